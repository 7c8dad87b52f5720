/*
 * Binds one person row to a UserViewModel, showing avatar, nickname, introduction, level, a master
 * icon and a follow button whose text and color follow the followed state. setPerson or
 * setVariable stores the model and registers for its property changes. Each change then comes back
 * through onFieldChange, sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads only the values whose masks are hit,
 * re-subscribes to the observable fields it reads and writes them to the views. Row clicks reach
 * the model's onAvatar through OnClickListenerImpl, and follow-button clicks reach onFollowClick
 * through _internalCallbackOnClick.
 */
package com.selsatec.masterplus.databinding;

import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

public class ItemPersonBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no views listed by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final android.widget.ImageView ivAnswerAvatar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView masterIcon;
    private final android.widget.LinearLayout levelLayout;
    private final android.widget.TextView levelText;
    private final android.widget.Button followButton;
    public final android.widget.TextView tvAnswerContent;
    public final android.widget.TextView tvAnswerNick;
    // variables
    private OnClickListenerImpl clickListenerImpl;
    /**
     * Current model, read once per executeBindings and once per follow click; when it is null
     * every derived value falls back to false, null or 0.
     */
    private UserViewModel mPerson;
    /**
     * Pending-change bits: 0x1 to 0x100 mark introduce, avatar, person, nickname, userLevel,
     * clickable, master, showLevel and followed in that order, and 0x200 marks a full refresh. It
     * starts at -1 (all bits) until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener callback;

    public ItemPersonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, 0 to 4, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5);
        // Collects the 8 bound views into an array indexed by binding position; the casts below
        // depend on that order, e.g. index 0 is the root LinearLayout and index 7 the introduction
        // text.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.ivAnswerAvatar = (android.widget.ImageView) bindings[1];
        this.ivAnswerAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.masterIcon = (android.widget.ImageView) bindings[2];
        this.masterIcon.setTag(null);
        this.levelLayout = (android.widget.LinearLayout) bindings[4];
        this.levelLayout.setTag(null);
        this.levelText = (android.widget.TextView) bindings[5];
        this.levelText.setTag(null);
        this.followButton = (android.widget.Button) bindings[6];
        this.followButton.setTag(null);
        this.tvAnswerContent = (android.widget.TextView) bindings[7];
        this.tvAnswerContent.setTag(null);
        this.tvAnswerNick = (android.widget.TextView) bindings[3];
        this.tvAnswerNick.setTag(null);
        setRootTag(root);
        // listeners
        callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every view, including the
        // follow button listener, which is set only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone hits every mask tested in executeBindings,
            // because each of them includes 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means the views are behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id BR.person goes to setPerson. Any other id returns false, so the caller can tell the
            // variable was not taken.
            case BR.person:
                setPerson((UserViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPerson(UserViewModel Person) {
        // Slot 2 now follows this model, so its property changes come back through onFieldChange
        // case 2.
        updateRegistration(2, Person);
        this.mPerson = Person;
        synchronized (this) {
            // Bit 0x4 is part of every value mask in executeBindings, so a new person refreshes
            // every view except the follow button listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    public UserViewModel getPerson() {
        return mPerson;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 introduce, 1 avatar, 2 the
        // person itself, 3 nickname, 4 userLevel. A true return reports that the change affects
        // the views; an unknown slot gives false.
        switch (localFieldId) {
            case 0:
                return onChangeIntroducePer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeAvatarPerson((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangePerson((com.selsatec.masterplus.model.UserViewModel) object, fieldId);
            case 3:
                return onChangeNicknamePers((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeUserLevelPer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIntroducePer(android.databinding.ObservableField<java.lang.String> IntroducePerson, int fieldId) {
        switch (fieldId) {
            // Only a whole-field change counts; it sets 0x1, which the 0x205 mask reads.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAvatarPerson(android.databinding.ObservableField<java.lang.String> AvatarPerson, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each bindable property of the person to its own bit, so a change to followed (0x100)
     * re-runs only the follow button block (mask 0x304). Other property ids return false and cause
     * no rebind.
     */
    private boolean onChangePerson(UserViewModel Person, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.clickable: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.master: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.showLevel: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.followed: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNicknamePers(android.databinding.ObservableField<java.lang.String> NicknamePerson, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserLevelPer(android.databinding.ObservableField<java.lang.String> UserLevelPerson, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at false, null or 0, which is what the views receive when person is
        // null.
        java.lang.String introducePersonGet = null;
        boolean personClickable = false;
        java.lang.String tvAnswerContentResourceStringEmptyIntro = null;
        com.selsatec.masterplus.model.UserViewModel person = mPerson;
        boolean personShowLevel = false;
        android.databinding.ObservableField<java.lang.String> avatarPerson = null;
        boolean isEmpty = false;
        int personShowLevelViewGONEViewVISIBLE = 0;
        java.lang.String avatarPersonGet = null;
        java.lang.String personUserLevel = null;
        int isMasterViewVISIBLEViewGONE = 0;
        int isFollowedViewCOLOR40DARKColorAccent = 0;
        java.lang.String nicknamePersonGet = null;
        boolean isFollowed = false;
        java.lang.String isFollowedViewStringWatchedViewStringWatch = null;
        android.view.View.OnClickListener personOnAvatarPerson = null;
        boolean isMaster = false;
        android.databinding.ObservableField<java.lang.String> introducePerson = null;
        android.databinding.ObservableField<java.lang.String> nicknamePerson = null;
        android.databinding.ObservableField<java.lang.String> userLevelPerson = null;

        // 0x3ff covers bits 0x1 through 0x200, so the reads are skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x205L) != 0) {
                // read person != null ? person.introduce : null
                introducePerson = ((person != null) ? person.introduce : null);

                // Re-points slot 0 at the introduce field the person holds now, so a replaced
                // field is still followed.
                updateRegistration(0, introducePerson);


                // With no field, introducePersonGet stays null and isEmpty is true, so the
                // empty_intro string is shown; an empty string gives the same result.
                if (introducePerson != null) {
                    // read person.introduce.get()
                    introducePersonGet = introducePerson.get();
                }
                // read TextUtils.isEmpty(person.introduce.get())
                isEmpty = android.text.TextUtils.isEmpty(introducePersonGet);
                if ((dirtyFlags & 0x205L) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read TextUtils.isEmpty(person.introduce.get()) ? tvAnswerContent.getResources().getString(R.string.empty_intro) : person.introduce.get()
                tvAnswerContentResourceStringEmptyIntro = ((isEmpty) ? (tvAnswerContent.getResources().getString(R.string.empty_intro)) : (introducePersonGet));
            }
            if ((dirtyFlags & 0x224L) != 0) {


                // With a null person the row gets a null listener and clickable false. One
                // OnClickListenerImpl is created on first use and reused, with setValue swapping
                // in the current person.
                if (person != null) {
                    // read person.isClickable()
                    personClickable = person.isClickable();
                    // read person::onAvatar
                    personOnAvatarPerson = ((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(person);

                }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                // A null person counts as not followed, so the button shows the watch text in
                // colorAccent.
                if (person != null) {
                    // read person.isFollowed()
                    isFollowed = person.isFollowed();
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (isFollowed) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read isFollowed ? @color/color_black_40 : @color/colorAccent
                isFollowedViewCOLOR40DARKColorAccent = ((isFollowed) ? (android.databinding.DynamicUtil.getColorFromResource(followButton, R.color.color_black_40)) : (android.databinding.DynamicUtil.getColorFromResource(followButton, R.color.colorAccent)));
                // read isFollowed ? @string/watched : @string/watch
                isFollowedViewStringWatchedViewStringWatch = ((isFollowed) ? (followButton.getResources().getString(R.string.watched)) : (followButton.getResources().getString(R.string.watch)));
            }
            if ((dirtyFlags & 0x206L) != 0) {


                if (person != null) {
                    // read person.avatar
                    avatarPerson = person.avatar;
                }
                // Slot 1 moves to the avatar field the person holds now, or to null when there is
                // no person.
                updateRegistration(1, avatarPerson);


                if (avatarPerson != null) {
                    // read person.avatar.get()
                    avatarPersonGet = avatarPerson.get();
                }
            }
            if ((dirtyFlags & 0x20cL) != 0) {


                if (person != null) {
                    // read person.nickname
                    nicknamePerson = person.nickname;
                }
                updateRegistration(3, nicknamePerson);


                if (nicknamePerson != null) {
                    // read person.nickname.get()
                    nicknamePersonGet = nicknamePerson.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {


                // A null person leaves personShowLevel false, which hides levelLayout with GONE.
                if (person != null) {
                    // read person.isShowLevel()
                    personShowLevel = person.isShowLevel();
                }
                if ((dirtyFlags & 0x284L) != 0) {
                    if (personShowLevel) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read person.isShowLevel() ? View.VISIBLE : View.GONE
                personShowLevelViewGONEViewVISIBLE = ((personShowLevel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x214L) != 0) {


                if (person != null) {
                    // read person.userLevel
                    userLevelPerson = person.userLevel;
                }
                updateRegistration(4, userLevelPerson);


                if (userLevelPerson != null) {
                    // read person.userLevel.get()
                    personUserLevel = userLevelPerson.get();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {


                // A null person leaves isMaster false, which hides masterIcon with GONE.
                if (person != null) {
                    // read person.isMaster()
                    isMaster = person.isMaster();
                }
                if ((dirtyFlags & 0x244L) != 0) {
                    if (isMaster) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read person.isMaster() ? View.VISIBLE : View.GONE
                isMasterViewVISIBLEViewGONE = ((isMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // Text color here and button text at the end share mask 0x304, so the button's look
            // changes together with followed.
            this.followButton.setTextColor(isFollowedViewCOLOR40DARKColorAccent);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // Gets either the introduce text or the empty_intro string, so this view never
            // receives null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerContent, tvAnswerContentResourceStringEmptyIntro);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // Passes the ic_avatar_default drawable along with the avatar string, which is null
            // when the person or its avatar field is null.
            MasterBindAdapter.loadImage(this.ivAnswerAvatar, android.databinding.DynamicUtil.getDrawableFromResource(ivAnswerAvatar, R.drawable.ic_avatar_default), avatarPersonGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // Sets the row listener and the clickable flag together under one mask.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, personOnAvatarPerson, personClickable);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.masterIcon.setVisibility(isMasterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only on a full refresh: the callback reads mPerson at click time, so a new person
            // needs no new listener.
            this.followButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.levelLayout.setVisibility(personShowLevelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, personUserLevel);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerNick, nicknamePersonGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, isFollowedViewStringWatchedViewStringWatch);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // person != null
        boolean personJavaLangObjectNull = false;
        // person
        com.selsatec.masterplus.model.UserViewModel person = mPerson;

        personJavaLangObjectNull = (person) != (null);
        // sourceId is not checked because 1 is the only source; with no person the click does
        // nothing.
        if (personJavaLangObjectNull) {


            // Followed is read at tap time and passed with the clicked view, so onFollowClick gets
            // the current state even if the views have not rebound yet.
            boolean isFollowed = person.isFollowed();

            person.onFollowClick(callbackArg_0, isFollowed);
        }
    }

    public static ItemPersonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPersonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_person through DataBindingUtil, attaching to root only when attachToRoot
        // is true.
        return (ItemPersonBinding) android.databinding.DataBindingUtil.<ItemPersonBinding>inflate(inflater, R.layout.item_person, root, attachToRoot, bindingComponent);
    }

    public static ItemPersonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPersonBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the new root's tag in bind.
        return bind(inflater.inflate(R.layout.item_person, null, false), bindingComponent);
    }

    public static ItemPersonBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPersonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_person_0; any other view, including an untagged
        // one, throws a RuntimeException before a binding is made.
        if (!"layout/item_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonBinding(bindingComponent, view);
    }

    /**
     * Row click listener that holds the person that clicks are forwarded to.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private UserViewModel value;

        public OnClickListenerImpl setValue(UserViewModel value) {
            this.value = value;
            // Returns null for a null person, so the row gets no listener instead of one that
            // would call onAvatar on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored person's onAvatar.
            this.value.onAvatar(arg0);
        }
    }
}
