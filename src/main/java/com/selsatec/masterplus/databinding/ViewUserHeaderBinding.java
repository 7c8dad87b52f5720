/*
 * Binds the eleven views of the user header layout to a UserViewModel and forwards four of their
 * clicks to a UserHeaderListener. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the object lock,
 * re-reads just the affected user fields and writes them into the views. Each observable child of
 * the user is registered under its own slot id, 0 to 8, so onFieldChange can map a change back to
 * its bit. Instances come from the static inflate and bind methods, and bind accepts only a view
 * carrying the layout's tag.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.UserHeaderListener;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

/**
 * Implements OnClickListener.Listener so the four click listeners built in the constructor call
 * back into _internalCallbackOnClick with their own source id.
 */
public class ViewUserHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Shows the uid formatted through R.string.user_id_num; like nickProfile and signatureProfile
     * it is public, so callers can reach the view directly.
     */
    @NonNull
    public final TextView idProfile;
    /**
     * Each of these four wraps this binding with a fixed source id (avatar 1, attention 2, fans 3,
     * free love 4); they are attached once, on a full rebind, and look up mListener only when a
     * click happens.
     */
    private final View.OnClickListener avatarClickListener;
    private final View.OnClickListener freeLoveClickListener;
    private final View.OnClickListener fansClickListener;
    private final View.OnClickListener attentionClickListener;
    /**
     * One bit per input: 0x1 followNum, 0x2 userLevel, 0x4 avatar, 0x8 fanNum, 0x10 nickname, 0x20
     * introduce, 0x40 uid, 0x80 user, 0x100 rejoice, 0x200 listener, 0x400 and 0x800 user
     * properties BR.master and BR.showLevel, 0x1000 full rebind.
     */
    private long mDirtyFlags;
    /**
     * Read at click time rather than during binding, so its bit 0x200 is left out of every mask in
     * executeBindings and setting it changes no view.
     */
    @Nullable
    private UserHeaderListener mListener;
    /**
     * The root observable, registered in slot 7; its child observables are registered in slots 0
     * to 6 and 8 while executeBindings runs.
     */
    @Nullable
    private UserViewModel mUser;
    /**
     * By what executeBindings writes: boundView1 gets the avatar image, boundView2 is shown only
     * for a master user, boundView4 only when showLevel holds, boundView5 gets the level text, and
     * boundView8, boundView9 and boundView10 the follow, fan and rejoice counts; boundView0 is the
     * root and gets no data.
     */
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final ImageView boundView1;
    @NonNull
    private final TextView boundView10;
    @NonNull
    private final ImageView boundView2;
    @NonNull
    private final LinearLayout boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView8;
    @NonNull
    private final TextView boundView9;
    @NonNull
    public final TextView nickProfile;
    @NonNull
    public final TextView signatureProfile;
    
    /**
     * Passes 9 as the number of observable slots, matching local field ids 0 to 8 in
     * onFieldChange, and asks mapBindings for 11 views, indexed 0 to 10 by their binding tags.
     */
    public ViewUserHeaderBinding(@NonNull final DataBindingComponent bindingComponent,
                                    @NonNull final View root) {
        
        super(bindingComponent, root, 9);
        
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // All bits set marks everything dirty until invalidateAll at the end narrows it to the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        this.idProfile = (TextView) bindings[6];
        // Each view's tag is cleared once mapBindings has used it to locate the view; the same
        // holds for every view below.
        this.idProfile.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView2 = (ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView4 = (LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.nickProfile = (TextView) bindings[3];
        this.nickProfile.setTag(null);
        this.signatureProfile = (TextView) bindings[7];
        this.signatureProfile.setTag(null);
        // Stores this binding on the root view so the framework can find it again from that view.
        this.setRootTag(root);
        this.freeLoveClickListener = new OnClickListener(this, 4);
        this.fansClickListener = new OnClickListener(this, 3);
        this.attentionClickListener = new OnClickListener(this, 2);
        this.avatarClickListener = new OnClickListener(this, 1);
        // Sets the full-rebind bit 0x1000 and requests the first pass, which is also the pass that
        // attaches the click listeners.
        this.invalidateAll();
    }
    
    /**
     * The rebind this requests writes no view, because 0x200 is outside 0x1DFF; the new listener
     * takes effect on the next click.
     */
    public void setListener(@Nullable final UserHeaderListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    
    @Nullable
    public UserHeaderListener getListener() {
        return this.mListener;
    }
    
    @Nullable
    public UserViewModel getUser() {
        return this.mUser;
    }
    
    /**
     * Returns false for ids this layout does not declare. BR.listener and BR.user are the same ids the setters
     * pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            this.setListener((UserHeaderListener) variable);
        }
        else if (BR.user == variableId) {
            this.setUser((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * updateRegistration(7, user) moves the observer from the previous user to this one, or drops
     * it for null, so later BR.master, BR.showLevel and BR._all changes reach onChangeUser. Bit
     * 0x80 is in every sub-mask of executeBindings, so a new user recomputes all texts and
     * re-registers all child observables.
     */
    public void setUser(@Nullable final UserViewModel user) {
        this.updateRegistration(7, user);
        this.mUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x1000 is part of every mask in executeBindings, so the pending
        // bits it overwrites would have been covered anyway.
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass has cleared the flags, and again after any setter or
        // field change.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true means a bit was set
        // and a rebind is wanted, while an unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeFollowNumUse((ObservableLong) object, fieldId);
            }
            case 1: {
                return this.onChangeUserLevelUse((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeAvatarUser((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return this.onChangeFanNumUser((ObservableLong) object, fieldId);
            }
            case 4: {
                return this.onChangeNicknameUser((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return this.onChangeIntroduceUse((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return this.onChangeUidUser((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return this.onChangeUser((UserViewModel) object, fieldId);
            }
            case 8: {
                return this.onChangeRejoiceUser((ObservableLong) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * ObservableLong and ObservableField report a new value with BR._all, so only that id marks
     * the field dirty and any other id returns false; slots 1 to 6 and 8 below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeFollowNumUse(final ObservableLong observableLong, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeUserLevelUse(final ObservableField<String> observableField, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeAvatarUser(final ObservableField<String> observableField, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeFanNumUser(final ObservableLong observableLong, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeNicknameUser(final ObservableField<String> observableField, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeIntroduceUse(final ObservableField<String> observableField, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeUidUser(final ObservableField<String> observableField, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * BR.master and BR.showLevel only set bits 0x400 and 0x800, which re-evaluate a single
     * visibility each without re-reading the other user fields.
     */
    private boolean onChangeUser(final UserViewModel userViewModel, final int fieldId) {
        switch (fieldId) {
            case BR.master: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                    return true;
                }
            }
            case BR.showLevel: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                    return true;
                }
            }
            // A change with fieldId BR._all means the whole object changed, so it is treated like a new
            // user.
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeRejoiceUser(final ObservableLong observableLong, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change arriving while the views
        // are written sets fresh bits and gets a pass of its own instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserHeaderListener listener = this.mListener;
        ObservableLong userFollowNum = null;
        long rejoiceValue = 0L;
        String followsText = null;
        String uidValue = null;
        ObservableField<String> userLevel = null;
        String fansText = null;
        int levelVisibility = 0;
        ObservableField<String> userAvatar = null;
        boolean introduceIsEmpty = false;
        ObservableLong userFanNum = null;
        int masterVisibility = 0;
        String nicknameValue = null;
        String introduceValue = null;
        ObservableField<String> userNickname = null;
        long followNumValue = 0L;
        ObservableField<String> userIntroduce = null;
        String avatarValue = null;
        ObservableField<String> userUid = null;
        String userLevelValue = null;
        String userIdText = null;
        boolean showLevel = false;
        long fanNumValue = 0L;
        String userLevelText = null;
        UserViewModel user = this.mUser;
        ObservableLong userRejoice = null;
        String rejoiceText = null;
        String signatureText = null;
        boolean master = false;
        // 0x1DFF joins every input bit except 0x200, the listener. Each block below tests its own
        // bit together with 0x80 (new user) and 0x1000 (full rebind); for example, if only fanNum
        // changed, dirtyFlags is 0x8, so only the 0x1088 block matches and only boundView9 gets
        // new text.
        if ((dirtyFlags & 0x1DFFL) != 0x0L) {
            if ((dirtyFlags & 0x1081L) != 0x0L) {
                if (user != null) {
                    userFollowNum = user.followNum;
                }
                // Registering even a null value swaps the observer from the old user's followNum
                // to the new one, or removes it; with no user or no field the count stays 0 and
                // the text shows 0.
                this.updateRegistration(0, userFollowNum);
                if (userFollowNum != null) {
                    followNumValue = userFollowNum.get();
                }
                followsText = this.boundView8.getResources()
                        .getString(R.string.num_follows, Long.valueOf(followNumValue));
            }
            if ((dirtyFlags & 0x1082L) != 0x0L) {
                if (user != null) {
                    userLevel = user.userLevel;
                }
                // Slot 1, observed the same way as slot 0.
                this.updateRegistration(1, userLevel);
                if (userLevel != null) {
                    userLevelValue = userLevel.get();
                }
                // On a null level, String.valueOf yields the text "null".
                userLevelText = String.valueOf(userLevelValue);
            }
            if ((dirtyFlags & 0x1084L) != 0x0L) {
                if (user != null) {
                    userAvatar = user.avatar;
                }
                // With no user or no avatar, avatarValue stays null and is passed on as null to
                // loadImage further down.
                this.updateRegistration(2, userAvatar);
                if (userAvatar != null) {
                    avatarValue = userAvatar.get();
                }
            }
            if ((dirtyFlags & 0x1088L) != 0x0L) {
                if (user != null) {
                    userFanNum = user.fanNum;
                }
                // Slot 3; a missing fanNum leaves the count at 0 for R.string.num_fans.
                this.updateRegistration(3, userFanNum);
                if (userFanNum != null) {
                    fanNumValue = userFanNum.get();
                }
                fansText = this.boundView9.getResources()
                        .getString(R.string.num_fans, Long.valueOf(fanNumValue));
            }
            if ((dirtyFlags & 0x1090L) != 0x0L) {
                if (user != null) {
                    userNickname = user.nickname;
                }
                // With no nickname, nickProfile is later given null text.
                this.updateRegistration(4, userNickname);
                if (userNickname != null) {
                    nicknameValue = userNickname.get();
                }
            }
            if ((dirtyFlags & 0x10A0L) != 0x0L) {
                if (user != null) {
                    userIntroduce = user.introduce;
                }
                this.updateRegistration(5, userIntroduce);
                if (userIntroduce != null) {
                    introduceValue = userIntroduce.get();
                }
                // TextUtils.isEmpty is true both for null and for an empty string, and either case
                // leads to the empty_intro placeholder further down.
                introduceIsEmpty = TextUtils.isEmpty(introduceValue);
                if ((dirtyFlags & 0x10A0L) != 0x0L) {
                    if (introduceIsEmpty) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10C0L) != 0x0L) {
                if (user != null) {
                    userUid = user.uid;
                }
                // The uid string, possibly null, is the only argument formatted into
                // R.string.user_id_num.
                this.updateRegistration(6, userUid);
                if (userUid != null) {
                    uidValue = userUid.get();
                }
                userIdText = this.idProfile.getResources().getString(R.string.user_id_num, uidValue);
            }
            if ((dirtyFlags & 0x1880L) != 0x0L) {
                if (user != null) {
                    // isShowLevel is read directly rather than through an observable field, so it
                    // only refreshes on the BR.showLevel case in onChangeUser (0x800), on a new
                    // user or on a full rebind.
                    showLevel = user.isShowLevel();
                }
                if ((dirtyFlags & 0x1880L) != 0x0L) {
                    if (showLevel) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so boundView4 takes no space when the
                // level is hidden; a missing user counts as hidden.
                if (showLevel) {
                    levelVisibility = 0;
                }
                else {
                    levelVisibility = 8;
                }
            }
            if ((dirtyFlags & 0x1180L) != 0x0L) {
                if (user != null) {
                    userRejoice = user.rejoice;
                }
                // Slot 8; a missing rejoice count leaves rejoiceValue at 0 for R.string.num_suixi.
                this.updateRegistration(8, userRejoice);
                if (userRejoice != null) {
                    rejoiceValue = userRejoice.get();
                }
                rejoiceText = this.boundView10.getResources()
                        .getString(R.string.num_suixi, Long.valueOf(rejoiceValue));
            }
            if ((dirtyFlags & 0x1480L) != 0x0L) {
                if (user != null) {
                    // Same scheme as showLevel: read directly, refreshed through BR.master
                    // (0x400), a new user or a full rebind, and a missing user counts as not
                    // master.
                    master = user.isMaster();
                }
                if ((dirtyFlags & 0x1480L) != 0x0L) {
                    if (master) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if (master) {
                    masterVisibility = 0;
                }
                else {
                    masterVisibility = 8;
                }
            }
        }
        // This runs outside the outer block, but 0x10A0 lies inside 0x1DFF, so introduceIsEmpty
        // and introduceValue have already been computed whenever this branch is taken.
        if ((dirtyFlags & 0x10A0L) != 0x0L) {
            if (introduceIsEmpty) {
                signatureText = this.signatureProfile.getResources().getString(R.string.empty_intro);
            }
            else {
                signatureText = introduceValue;
            }
        }
        if ((dirtyFlags & 0x10C0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.idProfile, userIdText);
        }
        // Only a full rebind attaches the listeners: they are fixed objects that resolve mListener
        // and mUser per click, so a change of listener or user never needs them reattached.
        if ((dirtyFlags & 0x1000L) != 0x0L) {
            this.boundView1.setOnClickListener(this.avatarClickListener);
            this.boundView10.setOnClickListener(this.freeLoveClickListener);
            this.boundView8.setOnClickListener(this.attentionClickListener);
            this.boundView9.setOnClickListener(this.fansClickListener);
        }
        if ((dirtyFlags & 0x1084L) != 0x0L) {
            // Passes boundView1, the default avatar drawable and the avatar string, which is null
            // when there is no user or no avatar.
            MasterBindAdapter.loadImage(this.boundView1,
                    DynamicUtil.getDrawableFromResource(this.boundView1, R.drawable.ic_avatar_default), avatarValue);
        }
        if ((dirtyFlags & 0x1180L) != 0x0L) {
            TextViewBindingAdapter.setText(this.boundView10, rejoiceText);
        }
        if ((dirtyFlags & 0x1480L) != 0x0L) {
            // Each view is written only when its own bits are set, so a change to one field leaves
            // the other views untouched.
            this.boundView2.setVisibility(masterVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0x0L) {
            this.boundView4.setVisibility(levelVisibility);
        }
        if ((dirtyFlags & 0x1082L) != 0x0L) {
            TextViewBindingAdapter.setText(this.boundView5, userLevelText);
        }
        if ((dirtyFlags & 0x1081L) != 0x0L) {
            TextViewBindingAdapter.setText(this.boundView8, followsText);
        }
        if ((dirtyFlags & 0x1088L) != 0x0L) {
            TextViewBindingAdapter.setText(this.boundView9, fansText);
        }
        if ((dirtyFlags & 0x1090L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nickProfile, nicknameValue);
        }
        if ((dirtyFlags & 0x10A0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.signatureProfile, signatureText);
        }
    }
    
    /**
     * Uses the default DataBindingComponent.
     */
    public static ViewUserHeaderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ViewUserHeaderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that names the tag it found.
        if ("layout/view_user_header_0".equals(view.getTag())) {
            return new ViewUserHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 4: {
                final UserHeaderListener listener = this.mListener;
                if (listener != null) {
                    listener.onFreeLove();
                }
                break;
            }
            case 3: {
                final UserHeaderListener listener = this.mListener;
                final UserViewModel user = this.mUser;
                if (listener != null) {
                    listener.onFans(user);
                }
                break;
            }
            case 2: {
                final UserHeaderListener listener = this.mListener;
                if (listener != null) {
                    listener.onAttention();
                }
                break;
            }
            case 1: {
                final UserHeaderListener listener = this.mListener;
                final UserViewModel user = this.mUser;
                if (listener != null) {
                    // Besides the user, the avatar callback also receives the clicked view.
                    listener.onAvatar(user, view);
                }
                break;
            }
        }
    }
    
    @NonNull
    public static ViewUserHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ViewUserHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.view_user_header into the given parent and
        // creates this binding for the root it returns.
        return (ViewUserHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_user_header, viewGroup, attachToParent, bindingComponent);
    }
    
    @NonNull
    public static ViewUserHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ViewUserHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root's tag and
        // builds the binding.
        return bind(layoutInflater.inflate(R.layout.view_user_header, null, false), dataBindingComponent);
    }
    
    static {
        // No included layouts and no views found only by id, so mapBindings locates all 11 views
        // through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
