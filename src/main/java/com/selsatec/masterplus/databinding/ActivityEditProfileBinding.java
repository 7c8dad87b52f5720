/*
 * Keeps the views of the edit-profile screen in step with a user model and sends their clicks to a
 * presenter. setUser and setPresenter store the two variables, and the observable fields of the
 * user report changes through onFieldChange. Each change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes those bits, reads only the values whose bit masks match, and
 * writes them into the views. Clicks on six rows arrive at _internalCallbackOnClick by source id
 * and are passed to whichever presenter is set at that moment.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Also serves as the listener behind all six click callbacks, so one switch on the source id
 * decides which presenter method a click runs.
 */
public class ActivityEditProfileBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag. Their slots, 17 and 18, come after
     * the sixteen tagged views in the 19-entry array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 17);
        sViewsWithIds.put(R.id.toolbar_title, 18);
    }

    // views
    public final android.support.v7.widget.Toolbar mainToolbar;
    /**
     * Each mboundViewN holds the view at index N of the bindings array. Index 0 is the root
     * layout.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView toolbarTitle;
    // variables
    private com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter mPresenter;
    private com.selsatec.masterplus.model.UserViewModel mUser;
    /**
     * Bits 0x1 to 0x10 track the user's five nested observable fields, 0x20 the user object, 0x40
     * the presenter, 0x80/0x100/0x200/0x400 user property ids BR.master/BR.birthday/BR.lunarDay/BR.age, and 0x800 a full
     * refresh. The field starts as all ones, so the binding reports pending work before
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback179;
    /**
     * Built once in the constructor and attached only on a full refresh. Because they are final,
     * the same listener objects stay on the views for the life of the binding.
     */
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback180;

    /**
     * Maps the views, clears their binding tags, creates the click callbacks and then schedules
     * the first full bind. The views stay empty until that pass runs.
     */
    public ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots. It matches the registration ids 0 to 5 used by
        // updateRegistration and onFieldChange: five nested user fields plus the user itself.
        super(bindingComponent, root, 6);
        // Fills an array of 19 views. Slots 0 to 16 come from the layout's binding tags, and slots
        // 17 and 18 come from the two ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // The toolbar is located by id, not by a binding tag, so its tag is left as it is and it
        // is never written to during binding.
        this.mainToolbar = (android.support.v7.widget.Toolbar) bindings[17];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapped, the layout's binding tag is cleared. Each tagged view below gets the same
        // treatment so that it no longer carries the layout's tag string.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbarTitle = (android.widget.TextView) bindings[18];
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback179 = new OnClickListener(this, 5);
        // Source ids map to rows as follows: 1 to view 1 (avatar), 2 to view 4 (nickname), 3 to
        // view 6 (sex), 4 to view 8 (birthday), 5 to view 12 (distance) and 6 to view 14
        // (introduction). The field names' numbers do not follow that order, so wiring goes by the
        // ids passed here.
        mCallback178 = new OnClickListener(this, 4);
        mCallback177 = new OnClickListener(this, 3);
        mCallback176 = new OnClickListener(this, 2);
        mCallback175 = new OnClickListener(this, 1);
        mCallback180 = new OnClickListener(this, 6);
        // Schedules a pass with only the full-refresh bit set. That bit alone makes every value be
        // read and every listener be attached on the first pass.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x800 instead of adding it. Nothing is lost by this, because
     * 0x800 is part of every view mask in executeBindings and so forces every block to run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x800L;
        }
        // Outside the lock, so the monitor is not held while the rebind is scheduled.
        requestRebind();
    }

    /**
     * Checks only this binding's own bits, since the layout has no included child bindings that
     * could also be pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than presenter or user, so a caller setting variables by id
     * can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter :
                setPresenter((com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter) variable);
                break;
            case BR.user :
                setUser((com.selsatec.masterplus.model.UserViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Click handlers read mPresenter when the click happens, so a new presenter takes effect on
     * the next click. Setting it to null makes clicks do nothing.
     */
    public void setPresenter(com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        // The rebind is requested after notifying listeners of the presenter property, so
        // observers of this binding see the change first.
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Marks the user bit 0x20, which is part of every user-related mask. Replacing the user
     * therefore re-reads all five nested fields and all four computed properties on the next pass.
     */
    public void setUser(com.selsatec.masterplus.model.UserViewModel User) {
        // Must run before the field is assigned. It detaches the property callback from the
        // previous user and attaches one to the new user in slot 5, so later changes arrive as
        // onChangeUser. A null user simply leaves slot 5 unregistered.
        updateRegistration(5, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.UserViewModel getUser() {
        return mUser;
    }

    /**
     * The localFieldId is the slot number passed to updateRegistration. Returning true tells the
     * base class that a bit was set and a rebind is needed. False, for an unknown slot or an
     * ignored property id, triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNicknameUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGenderUser((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCityUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIntroduceUse((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUser((com.selsatec.masterplus.model.UserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarUser(android.databinding.ObservableField<java.lang.String> AvatarUser, int fieldId) {
        // fieldId BR._all is the whole-value notification an observable field sends on set. Any other id
        // is ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Nickname changes set bit 0x2, which belongs only to mask 0x822, so only the nickname text
     * view is rewritten.
     */
    private boolean onChangeNicknameUser(android.databinding.ObservableField<java.lang.String> NicknameUser, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Gender changes set bit 0x4, which belongs to mask 0x824. That mask recomputes the man or
     * women string for view 7.
     */
    private boolean onChangeGenderUser(android.databinding.ObservableInt GenderUser, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * City changes set bit 0x8, which belongs only to mask 0x828, the city text view.
     */
    private boolean onChangeCityUser(android.databinding.ObservableField<java.lang.String> CityUser, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Introduction changes set bit 0x10, which belongs to mask 0x830. One change therefore updates
     * both the introduction text and its character-count text.
     */
    private boolean onChangeIntroduceUse(android.databinding.ObservableField<java.lang.String> IntroduceUse, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUser(com.selsatec.masterplus.model.UserViewModel User, int fieldId) {
        // Id BR._all refreshes everything derived from the user. Ids BR.age, BR.birthday, BR.lunarDay and BR.master each refresh only
        // the view whose mask includes their bit: age, birthday, lunar day and master
        // respectively.
        switch (fieldId) {
            // This is the same bit setUser sets, so a whole-user notification also re-reads and
            // re-registers every nested observable field.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.age: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.birthday: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.lunarDay: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.master: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases. It first computes every needed value from the user, then writes the
     * values into the views, with each step guarded by a mask of the bits it depends on. Any bit
     * not in a mask leaves that view untouched.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets bits for a new pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvatarGet = null;
        java.lang.String userNicknameGet = null;
        java.lang.String userAge = null;
        java.lang.String userCityGet = null;
        android.databinding.ObservableInt userGender = null;
        java.lang.String userIntroduceGet = null;
        java.lang.String userIntroduceMboundView15AndroidStringEmptyIntro = null;
        java.lang.String userLunarDay = null;
        android.databinding.ObservableField<java.lang.String> userCity = null;
        java.lang.String userBirthday = null;
        android.databinding.ObservableField<java.lang.String> userIntroduce = null;
        android.databinding.ObservableField<java.lang.String> userNickname = null;
        android.databinding.ObservableField<java.lang.String> userAvatar = null;
        java.lang.String userIntroduceMboundView16AndroidStringNumTxtLengthUserIntroduceGet = null;
        int userIntroduceGetLength = 0;
        java.lang.String mboundView7AndroidStringManMboundView7AndroidStringWomen = null;
        boolean userMaster = false;
        boolean userIsEmpty = false;
        int userIsEmptyUserIntroduceMboundView15AndroidStringEmptyIntroUserIntroduceGet = 0;
        // Copied into a local once. Every read in this pass then sees the same presenter and user,
        // even if the setters run on another thread meanwhile.
        com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter presenter = mPresenter;
        int userGenderGet = 0;
        boolean userGenderEqual1 = false;
        com.selsatec.masterplus.model.UserViewModel user = mUser;
        int userMasterViewVISIBLEViewGONE = 0;

        // 0xfbf is every bit from 0x1 to 0x800 except the presenter bit 0x40. A presenter change
        // alone therefore skips this lunar-day read, and no block below reads the presenter
        // either.
        if ((dirtyFlags & 0xfbfL) != 0) {

            // 0xa20 is full refresh, user replaced, or BR.lunarDay changed. A null user leaves
            // userLunarDay null, which blanks the text.
            if ((dirtyFlags & 0xa20L) != 0) {
                if (user != null) {
                    // read user.lunarDay
                    userLunarDay = user.getLunarDay();
                }
            }
        }
        // 0x821 is 0x800 (full refresh) plus 0x20 (user replaced) plus 0x1 (avatar field changed).
        // For example, after setUser only 0x20 is set, and 0x20 & 0x821 is non-zero, so the avatar
        // is read again.
        if ((dirtyFlags & 0x821L) != 0) {


                if (user != null) {
                    // read user.avatar
                    userAvatar = user.avatar;
                }
                // Re-registers slot 0 on each pass because a new user brings a new avatar field
                // object. A null value leaves the slot with nothing to observe.
                updateRegistration(0, userAvatar);


                if (userAvatar != null) {
                    // read user.avatar.get()
                    userAvatarGet = userAvatar.get();
                }
        }
        if ((dirtyFlags & 0x822L) != 0) {


                if (user != null) {
                    // read user.nickname
                    userNickname = user.nickname;
                }
                updateRegistration(1, userNickname);


                if (userNickname != null) {
                    // read user.nickname.get()
                    userNicknameGet = userNickname.get();
                }
        }
        // Gender uses an int observable. A null user or gender field leaves userGenderGet at 0, so
        // the comparison with 1 fails and the women string is chosen.
        if ((dirtyFlags & 0x824L) != 0) {


                if (user != null) {
                    // read user.gender
                    userGender = user.gender;
                }
                // Keeps slot 2 pointed at the current gender field, so a later set on it reaches
                // onChangeGenderUser.
                updateRegistration(2, userGender);


                if (userGender != null) {
                    // read user.gender.get()
                    userGenderGet = userGender.get();
                }


                // read user.gender.get() == 1
                userGenderEqual1 = (userGenderGet) == (1);
            if((dirtyFlags & 0x824L) != 0) {
                if(userGenderEqual1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read user.gender.get() == 1 ? @string/man : @string/women
                mboundView7AndroidStringManMboundView7AndroidStringWomen = ((userGenderEqual1) ? (mboundView7.getResources().getString(R.string.man)) : (mboundView7.getResources().getString(R.string.women)));
        }
        if ((dirtyFlags & 0x828L) != 0) {


                if (user != null) {
                    // read user.city
                    userCity = user.city;
                }
                // Same re-registration for the city field in slot 3.
                updateRegistration(3, userCity);


                if (userCity != null) {
                    // read user.city.get()
                    userCityGet = userCity.get();
                }
        }
        // For a null user or an empty introduction, userIsEmpty is true. That choice decides both
        // the shown text and the count below.
        if ((dirtyFlags & 0x830L) != 0) {


                if (user != null) {
                    // read user.introduce
                    userIntroduce = user.introduce;
                }
                // Same re-registration for the introduction field in slot 4.
                updateRegistration(4, userIntroduce);


                if (userIntroduce != null) {
                    // read user.introduce.get()
                    userIntroduceGet = userIntroduce.get();
                }


                // read TextUtils.isEmpty(user.introduce.get())
                userIsEmpty = android.text.TextUtils.isEmpty(userIntroduceGet);
            if((dirtyFlags & 0x830L) != 0) {
                // Only the non-empty branch sets 0x40000, which the step below tests so that the
                // length is read only when there is text to measure.
                if(userIsEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0x920 is full refresh, user replaced, or BR.birthday changed. The birthday comes from a
        // getter on the user, not from an observable field.
        if ((dirtyFlags & 0x920L) != 0) {
            if (user != null) {
                // read user.birthday
                userBirthday = user.getBirthday();
            }
        }
        // 0xc20 is full refresh, user replaced, or BR.age changed. The age comes from a getter as
        // well.
        if ((dirtyFlags & 0xc20L) != 0) {
            if (user != null) {
                // read user.age
                userAge = user.getAge();
            }
        }
        // 0x8a0 is full refresh, user replaced, or BR.master changed. A null user counts as not
        // master, so the icon is hidden.
        if ((dirtyFlags & 0x8a0L) != 0) {

                if (user != null) {
                    // read user.master
                    userMaster = user.isMaster();
                }
            if((dirtyFlags & 0x8a0L) != 0) {
                if(userMaster) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read user.master ? View.VISIBLE : View.GONE
                userMasterViewVISIBLEViewGONE = ((userMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x830L) != 0) {

                // read TextUtils.isEmpty(user.introduce.get()) ? @string/empty_intro : user.introduce.get()
                userIntroduceMboundView15AndroidStringEmptyIntro = ((userIsEmpty) ? (mboundView15.getResources().getString(R.string.empty_intro)) : (userIntroduceGet));
        }
        // This bit was set in this pass only, when the introduction was non-empty, so an empty or
        // null introduction never reaches length().
        if ((dirtyFlags & 0x40000L) != 0) {

                if (userIntroduceGet != null) {
                    // read user.introduce.get().length()
                    userIntroduceGetLength = userIntroduceGet.length();
                }
        }
        // For the introduction "hello", userIsEmpty is false, the count is 5, and num_txt_length
        // is formatted with 5. For an empty or null introduction the count is 0.
        if ((dirtyFlags & 0x830L) != 0) {

                // read TextUtils.isEmpty(user.introduce.get()) ? 0 : user.introduce.get().length()
                userIsEmptyUserIntroduceMboundView15AndroidStringEmptyIntroUserIntroduceGet = ((userIsEmpty) ? (0) : (userIntroduceGetLength));

                // read @string/num_txt_length, TextUtils.isEmpty(user.introduce.get()) ? 0 : user.introduce.get().length()
                userIntroduceMboundView16AndroidStringNumTxtLengthUserIntroduceGet = mboundView16.getResources().getString(R.string.num_txt_length, userIsEmptyUserIntroduceMboundView15AndroidStringEmptyIntroUserIntroduceGet);
        }

        // Listeners are attached only on a full refresh. This happens in the first pass from the
        // constructor and again after invalidateAll, because the callbacks never change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setOnClickListener(mCallback175);
            this.mboundView12.setOnClickListener(mCallback179);
            this.mboundView14.setOnClickListener(mCallback180);
            this.mboundView4.setOnClickListener(mCallback176);
            this.mboundView6.setOnClickListener(mCallback177);
            this.mboundView8.setOnClickListener(mCallback178);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            // Text is written only when its mask matches, so a change to one property leaves the
            // other views as they are.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userLunarDay);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userAge);
        }
        if ((dirtyFlags & 0x828L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, userCityGet);
        }
        if ((dirtyFlags & 0x830L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, userIntroduceMboundView15AndroidStringEmptyIntro);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, userIntroduceMboundView16AndroidStringNumTxtLengthUserIntroduceGet);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Passes the default avatar drawable along with the avatar string, which is null when
            // the user or avatar field is null. What is shown in that case is up to loadImage.
            com.selsatec.uikit.MasterBindAdapter.loadImage(this.mboundView2, android.databinding.DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.ic_avatar_default), userAvatarGet);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            // Shows or hides the master icon with View.GONE, so when hidden it also gives up its
            // space in the row.
            this.mboundView3.setVisibility(userMasterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userNicknameGet);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringManMboundView7AndroidStringWomen);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userBirthday);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter at click time. A null presenter means the click is ignored
        // rather than failing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.editAvatar()
                    presenter.editAvatar();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.editNickname()
                    presenter.editNickname();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.editSex()
                    presenter.editSex();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.editBirthday()
                    presenter.editBirthday();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.editDistance()
                    presenter.editDistance();
                }
                break;
            }
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.editIntroduction()
                    presenter.editIntroduction();
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default binding component. The other overloads differ only in whether a
     * root is given and which component is used.
     */
    public static ActivityEditProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because inflating this layout resource yields this binding class.
        return (ActivityEditProfileBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditProfileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditProfileBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_edit_profile, null, false), bindingComponent);
    }
    public static ActivityEditProfileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditProfileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag. A view from any other layout fails here with
        // a RuntimeException that quotes the tag found.
        if (!"layout/activity_edit_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditProfileBinding(bindingComponent, view);
    }

}
