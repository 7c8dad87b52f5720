/*
 * Connects the live-user dialog's views to a LiveUserViewModel and a click listener, redrawing
 * only the views whose inputs changed. Setters and observable-change callbacks set bits in the
 * shared mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears those bits, reads liveUser, then its user, then that user's fields, and re-subscribes
 * each observable it reads so later changes come back through onFieldChange. It writes results
 * only to views whose masks match. Six clickable views forward through numbered callbacks to the
 * current listener, and the static inflate and bind methods build instances from the
 * dialog_live_user layout.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.LiveUserViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

/**
 * Binds the live-user dialog layout to a LiveUserViewModel and a LiveUserDialog.Listeners. Bits
 * 0x1 to 0x200 of mDirtyFlags match registration ids 0 to 9 (nickname, liveUser, accountId,
 * avatar, isLiver, userLevel, isNoChat, isBlock, introduce, user). 0x400 is the listener, 0x800
 * and 0x1000 are user properties BR.showLevel and BR.followed, and 0x2000 means rebind everything.
 */
public class DialogLiveUserBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null here means mapBindings has no included layouts to resolve for this dialog.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView idProfile;
    /**
     * Each boundViewN holds bindings[N]; the public fields sit at idProfile = 5, nickProfile = 2
     * and signatureProfile = 6, so indices 0 to 16 are all taken.
     */
    private final android.widget.FrameLayout boundView0;
    private final android.widget.ImageView boundView1;
    private final android.widget.LinearLayout boundView10;
    private final android.widget.ImageView boundView11;
    private final android.widget.TextView boundView12;
    private final android.widget.LinearLayout boundView13;
    private final android.widget.LinearLayout boundView14;
    private final android.widget.ImageView boundView15;
    private final android.widget.TextView boundView16;
    private final android.widget.LinearLayout boundView3;
    private final android.widget.TextView boundView4;
    private final android.widget.Button boundView7;
    private final android.widget.Button boundView8;
    private final android.widget.LinearLayout boundView9;
    public final android.widget.TextView nickProfile;
    public final android.widget.TextView signatureProfile;
    // variables
    private com.selsatec.masterplus.model.LiveUserViewModel mLiveUser;
    private com.selsatec.masterplus.view.business.live.LiveUserDialog.Listeners mListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2000
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private OnClickListener mCallback5;
    private OnClickListener mCallback6;
    private OnClickListener mCallback3;
    private OnClickListener mCallback4;
    private OnClickListener mCallback1;
    private OnClickListener mCallback2;

    public DialogLiveUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the number of observable registration slots, ids 0 to 9, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 10);
        // 17 is the count of bound views, so the bindings array is indexed 0 to 16 below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.idProfile = (android.widget.TextView) bindings[5];
        // Each setTag(null) clears the tag the view carried for lookup, once the view is captured
        // in its field.
        this.idProfile.setTag(null);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.LinearLayout) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.ImageView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.LinearLayout) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.LinearLayout) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.ImageView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView7 = (android.widget.Button) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.Button) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.LinearLayout) bindings[9];
        this.boundView9.setTag(null);
        this.nickProfile = (android.widget.TextView) bindings[2];
        this.nickProfile.setTag(null);
        this.signatureProfile = (android.widget.TextView) bindings[6];
        this.signatureProfile.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Forces the first executeBindings to be a full pass, which is the only pass that attaches
        // the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x2000 is part of every mask that
                // executeBindings tests, so individual bits add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x400, even though no view
            // mask reads it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.liveUser and BR.listener are the same property ids passed to notifyPropertyChanged in the setters. Any
        // other id returns false so the caller knows the variable was not taken.
        if (BR.liveUser == variableId) {
            setLiveUser((com.selsatec.masterplus.model.LiveUserViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.selsatec.masterplus.view.business.live.LiveUserDialog.Listeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveUser(com.selsatec.masterplus.model.LiveUserViewModel LiveUser) {
        // Re-points slot 1 at the new model, dropping the old model's subscription, before the
        // field is replaced.
        updateRegistration(1, LiveUser);
        this.mLiveUser = LiveUser;
        synchronized(this) {
            // Bit 0x2 is in every view mask, so replacing liveUser redraws everything that depends
            // on the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveUser);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.LiveUserViewModel getLiveUser() {
        return mLiveUser;
    }
    /**
     * The listener is not subscribed to anything; callbacks read mListener at click time, so
     * setting it needs no view update.
     */
    public void setListener(com.selsatec.masterplus.view.business.live.LiveUserDialog.Listeners Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x400 is outside the 0x3bff gate and every other mask, so a listener-only change
            // makes executeBindings read and write nothing.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.live.LiveUserDialog.Listeners getListener() {
        return mListener;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the framework
        // schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNickname((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLiveUser((com.selsatec.masterplus.model.LiveUserViewModel) object, fieldId);
            case 2 :
                return onChangeAccountId((android.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeAvatar((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeIsLiver((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeUserLevel((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeIsNoChat((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeIsBlock((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeIntroduce((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeUser((com.selsatec.masterplus.model.UserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The Observable* fields notify with BR._all when set, so that is the only id acted on; any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeNickname(android.databinding.ObservableField<String> Nickname, int fieldId) {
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
     * Only a whole-object notification marks 0x2; a change to one named property of the model is
     * ignored and returns false.
     */
    private boolean onChangeLiveUser(com.selsatec.masterplus.model.LiveUserViewModel LiveUser, int fieldId) {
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
    private boolean onChangeAccountId(android.databinding.ObservableLong AccountId, int fieldId) {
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
    private boolean onChangeAvatar(android.databinding.ObservableField<String> Avatar, int fieldId) {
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
    private boolean onChangeIsLiver(android.databinding.ObservableBoolean IsLiver, int fieldId) {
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
    private boolean onChangeUserLevel(android.databinding.ObservableField<String> UserLevel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsNoChat(android.databinding.ObservableBoolean IsNoChat, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsBlock(android.databinding.ObservableBoolean IsBlock, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIntroduce(android.databinding.ObservableField<String> Introduce, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-user notification marks 0x200, which reruns every user-field branch but not the
     * isLiver, isNoChat or isBlock branches, whose masks lack 0x200.
     */
    private boolean onChangeUser(com.selsatec.masterplus.model.UserViewModel User, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // 0x1000 appears only in masks 0x3bff, 0x3b2f and 0x3202, so property BR.followed refreshes
            // just the follow button text and colour.
            case BR.followed: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // 0x800 appears only in masks 0x3bff, 0x3b2f and 0x2a02, so property BR.showLevel refreshes just
            // the level row visibility.
            case BR.showLevel: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setLiveUser runs on another thread
        // meanwhile.
        LiveUserViewModel liveUser = mLiveUser;
        ObservableBoolean liveUserIsLiver = null;
        boolean isLiverBoolean = false;
        int isLiverViewGone = 0;
        int isLiverViewVisible = 0;
        ObservableBoolean liveUserIsNoChat = null;
        boolean isNoChatBoolean = false;
        String noChatText = null;
        Drawable noChatDrawable = null;
        ObservableBoolean liveUserIsBlock = null;
        boolean blockBoolean = false;
        Drawable blockDrawable = null;
        String blockText = null;
        UserViewModel liveUserUser = null;
        ObservableField<String> userNickname = null;
        String userNicknameGet = null;
        ObservableLong userAccountId = null;
        long userAccountIdGet = 0;
        String idProfileText = null;
        ObservableField<String> userAvatar = null;
        String userAvatarGet = null;
        ObservableField<String> userLevel = null;
        String userLevelText = null;
        boolean followedBoolean = false;
        String followedText = null;
        int followedTextColor = 0;
        ObservableField<String> userIntroduce = null;
        String userIntroduceGet = null;
        boolean introduceIsEmpty = false;
        String signatureText = null;
        boolean showLevelBoolean = false;
        int showLevelVisibility = 0;

        // 0x3bff covers every source bit except the listener bit 0x400, so model reads are skipped
        // when only the listener changed.
        if ((dirtyFlags & 0x3bffL) != 0) {
            // 0x2012 is full rebind, liveUser replaced or isLiver changed; with a null liveUser
            // isLiverBoolean stays false.
            if ((dirtyFlags & 0x2012L) != 0) {
                if (liveUser != null) {
                    // read liveUser.isLiver
                    liveUserIsLiver = liveUser.isLiver;
                }
                // Passing null here, when the model or its field is missing, drops any earlier
                // subscription held in slot 4.
                updateRegistration(4, liveUserIsLiver);
                if (liveUserIsLiver != null) {
                    // read liveUser.isLiver.get()
                    isLiverBoolean = liveUserIsLiver.get();
                }
                if((dirtyFlags & 0x2012L) != 0) {
                    if(isLiverBoolean) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read isLiver ? View.GONE : View.VISIBLE
                isLiverViewGone = isLiverBoolean ? View.GONE : View.VISIBLE;
                // read isLiver ? View.VISIBLE : View.GONE
                isLiverViewVisible = isLiverBoolean ? View.VISIBLE : View.GONE;
            }
            // Same pattern for isNoChat under mask 0x2042, subscribed in slot 6; a missing model
            // or field counts as false.
            if ((dirtyFlags & 0x2042L) != 0) {
                if (liveUser != null) {
                    // read liveUser.isNoChat
                    liveUserIsNoChat = liveUser.isNoChat;
                }
                updateRegistration(6, liveUserIsNoChat);
                if (liveUserIsNoChat != null) {
                    // read liveUser.isNoChat.get()
                    isNoChatBoolean = liveUserIsNoChat.get();
                }
                if((dirtyFlags & 0x2042L) != 0) {
                    if(isNoChatBoolean) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Text comes from boundView16's resources: live_user_nochated when true,
                // live_user_nochat when false.
                noChatText = isNoChatBoolean ? boundView16.getResources().getString(R.string.live_user_nochated) : boundView16.getResources().getString(R.string.live_user_nochat);
                // The icon switches between ic_nochat_done and ic_nochat; the drawable is resolved
                // against boundView15, the view that shows it.
                noChatDrawable = isNoChatBoolean ? DynamicUtil.getDrawableFromResource(boundView15, R.drawable.ic_nochat_done) : DynamicUtil.getDrawableFromResource(boundView15, R.drawable.ic_nochat);
            }
            // Same pattern for isBlock under mask 0x2082, subscribed in slot 7.
            if ((dirtyFlags & 0x2082L) != 0) {
                if (liveUser != null) {
                    // read liveUser.isBlock
                    liveUserIsBlock = liveUser.isBlock;
                }
                updateRegistration(7, liveUserIsBlock);
                if (liveUserIsBlock != null) {
                    // read liveUser.isBlock.get()
                    blockBoolean = liveUserIsBlock.get();
                }
                if((dirtyFlags & 0x2082L) != 0) {
                    if(blockBoolean) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // True gives ic_block_done and the live_user_blocked text; false gives ic_block
                // and live_user_block.
                blockDrawable = blockBoolean ? DynamicUtil.getDrawableFromResource(boundView11, R.drawable.ic_block_done) : DynamicUtil.getDrawableFromResource(boundView11, R.drawable.ic_block);
                blockText = blockBoolean ? boundView12.getResources().getString(R.string.live_user_blocked) : boundView12.getResources().getString(R.string.live_user_block);
            }
            // 0x3b2f joins every user-dependent bit (nickname, accountId, avatar, userLevel,
            // introduce, user, showLevel, followed) with liveUser and full rebind, so user is read
            // only when one of them is set.
            if ((dirtyFlags & 0x3b2fL) != 0) {
                if (liveUser != null) {
                    // read liveUser.user
                    liveUserUser = liveUser.getUser();
                }
                // Slot 9 must follow the current user, or property BR.followed and BR.showLevel changes from a
                // replaced user would still arrive here.
                updateRegistration(9, liveUserUser);

                // 0x2203 is full rebind, user, liveUser or nickname; a missing user or field
                // leaves the nickname null.
                if ((dirtyFlags & 0x2203L) != 0) {
                    if (liveUserUser != null) {
                        // read liveUser.user.nickname
                        userNickname = liveUserUser.nickname;
                    }
                    // Slot 0 must track the current user's nickname object, or edits to a replaced
                    // user's nickname would still reach this binding.
                    updateRegistration(0, userNickname);
                    if (userNickname != null) {
                        // read liveUser.user.nickname.get()
                        userNicknameGet = userNickname.get();
                    }
                }
                // 0x2206 adds the accountId bit; a missing user or field leaves userAccountIdGet
                // at 0.
                if ((dirtyFlags & 0x2206L) != 0) {
                    if (liveUserUser != null) {
                        // read liveUser.user.accountId
                        userAccountId = liveUserUser.accountId;
                    }
                    updateRegistration(2, userAccountId);
                    if (userAccountId != null) {
                        // read liveUser.user.accountId.get()
                        userAccountIdGet = userAccountId.get();
                    }
                    // The id label is the user_id_num resource formatted with the long value, so a
                    // missing account still formats with 0 rather than showing nothing.
                    idProfileText = idProfile.getResources().getString(R.string.user_id_num, userAccountIdGet);
                }
                // 0x220a adds the avatar bit, subscribed in slot 3; the avatar string stays null
                // when no user is bound.
                if ((dirtyFlags & 0x220aL) != 0) {
                    if (liveUserUser != null) {
                        // read liveUser.user.avatar
                        userAvatar = liveUserUser.avatar;
                    }
                    updateRegistration(3, userAvatar);
                    if (userAvatar != null) {
                        // read liveUser.user.avatar.get()
                        userAvatarGet = userAvatar.get();
                    }
                }
                // 0x2222 adds the userLevel bit, subscribed in slot 5; the level text stays null
                // without a user.
                if ((dirtyFlags & 0x2222L) != 0) {
                    if (liveUserUser != null) {
                        // read liveUser.user.userLevel
                        userLevel = liveUserUser.userLevel;
                    }
                    updateRegistration(5, userLevel);
                    if (userLevel != null) {
                        // read liveUser.user.userLevel.get()
                        userLevelText = userLevel.get();
                    }
                }
                // followed is a plain getter with no slot of its own; its changes arrive as the
                // user's BR.followed notification in slot 9, setting 0x1000.
                if ((dirtyFlags & 0x3202L) != 0) {
                    if (liveUserUser != null) {
                        // read liveUser.user.followed
                        followedBoolean = liveUserUser.isFollowed();
                    }
                    if((dirtyFlags & 0x3202L) != 0) {
                        if(followedBoolean) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x200000000L;
                        } else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    // Followed true shows the watched text in color_black_40; false, including no
                    // user, shows watch in colorAccent.
                    followedText = followedBoolean ? boundView7.getResources().getString(R.string.watched) : boundView7.getResources().getString(R.string.watch);
                    followedTextColor = followedBoolean ? DynamicUtil.getColorFromResource(boundView7, R.color.color_black_40) : DynamicUtil.getColorFromResource(boundView7, R.color.colorAccent);
                }
                // 0x2302 adds the introduce bit, subscribed in slot 8.
                if ((dirtyFlags & 0x2302L) != 0) {
                    if (liveUserUser != null) {
                        // read liveUser.user.introduce
                        userIntroduce = liveUserUser.introduce;
                    }
                    updateRegistration(8, userIntroduce);
                    if (userIntroduce != null) {
                        // read liveUser.user.introduce.get()
                        userIntroduceGet = userIntroduce.get();
                    }
                    // read TextUtils.isEmpty(liveUser.user.introduce.get())
                    introduceIsEmpty = TextUtils.isEmpty(userIntroduceGet);
                    if((dirtyFlags & 0x2302L) != 0) {
                        if(introduceIsEmpty) {
                                dirtyFlags |= 0x80000000L;
                        } else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                // showLevel also has no slot and refreshes through the user's BR.showLevel
                // notification, bit 0x800; a missing user hides the level row.
                if ((dirtyFlags & 0x2a02L) != 0) {
                    if (liveUserUser != null) {
                        // read liveUser.user.showLevel
                        showLevelBoolean = liveUserUser.isShowLevel();
                    }
                    if((dirtyFlags & 0x2a02L) != 0) {
                        if(showLevelBoolean) {
                                dirtyFlags |= 0x20000000L;
                        } else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // Controls boundView3, the row that holds the level text in boundView4.
                    showLevelVisibility = showLevelBoolean ? View.VISIBLE : View.GONE;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2302L) != 0) {
            // an empty introduction falls back to the default text
            signatureText = introduceIsEmpty ? signatureProfile.getResources().getString(R.string.empty_intro) : userIntroduceGet;
        }
        // batch finished
        if ((dirtyFlags & 0x2206L) != 0) {
            // Each write below repeats its read branch's mask, so a view is touched only when one
            // of its inputs changed or a full rebind is pending.
            TextViewBindingAdapter.setText(this.idProfile, idProfileText);
        }
        if ((dirtyFlags & 0x220aL) != 0) {
            // loadImage receives the default avatar drawable together with the avatar string,
            // which is null when the user or its avatar field is missing.
            MasterBindAdapter.loadImage(this.boundView1, DynamicUtil.getDrawableFromResource(boundView1, R.drawable.ic_avatar_default), userAvatarGet);
        }
        // Callbacks are attached only on a full rebind; since they read mListener when clicked,
        // later listener changes need no re-attachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.boundView10.setOnClickListener(mCallback4);
            this.boundView13.setOnClickListener(mCallback5);
            this.boundView14.setOnClickListener(mCallback6);
            this.boundView7.setOnClickListener(mCallback1);
            this.boundView8.setOnClickListener(mCallback2);
            this.boundView9.setOnClickListener(mCallback3);
        }
        // Report and block rows take isLiverViewGone while drop and no-talk take
        // isLiverViewVisible, so the two pairs are never visible together.
        if ((dirtyFlags & 0x2012L) != 0) {
            this.boundView10.setVisibility(isLiverViewGone);
            this.boundView13.setVisibility(isLiverViewVisible);
            this.boundView14.setVisibility(isLiverViewVisible);
            this.boundView9.setVisibility(isLiverViewGone);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            // Icon and label for block are set together under 0x2082 so they never disagree.
            ImageViewBindingAdapter.setImageDrawable(this.boundView11, blockDrawable);
            TextViewBindingAdapter.setText(this.boundView12, blockText);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            // Icon and label for no-chat are likewise written together under 0x2042.
            ImageViewBindingAdapter.setImageDrawable(this.boundView15, noChatDrawable);
            TextViewBindingAdapter.setText(this.boundView16, noChatText);
        }
        if ((dirtyFlags & 0x2a02L) != 0) {
            this.boundView3.setVisibility(showLevelVisibility);
        }
        if ((dirtyFlags & 0x2222L) != 0) {
            TextViewBindingAdapter.setText(this.boundView4, userLevelText);
        }
        if ((dirtyFlags & 0x3202L) != 0) {
            // Text and colour are written together so the follow button never shows one state's
            // text in the other's colour.
            TextViewBindingAdapter.setText(this.boundView7, followedText);
            this.boundView7.setTextColor(followedTextColor);
        }
        if ((dirtyFlags & 0x2203L) != 0) {
            TextViewBindingAdapter.setText(this.nickProfile, userNicknameGet);
        }
        if ((dirtyFlags & 0x2302L) != 0) {
            // signatureText holds either the introduction or the empty_intro text from the
            // fallback above.
            TextViewBindingAdapter.setText(this.signatureProfile, signatureText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener got in the constructor; every case forwards
        // to one listener method and does nothing when no listener is set.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // listener
                com.selsatec.masterplus.view.business.live.LiveUserDialog.Listeners listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Case 5 comes from boundView13 and calls onDrop.
                    listener.onDrop();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.selsatec.masterplus.view.business.live.LiveUserDialog.Listeners listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Only the follow click, from boundView7, passes the clicked view on; the
                    // other callbacks call their method with no argument.
                    listener.onFollow(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.selsatec.masterplus.view.business.live.LiveUserDialog.Listeners listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Case 2 comes from boundView8 and calls onIM.
                    listener.onIM();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                com.selsatec.masterplus.view.business.live.LiveUserDialog.Listeners listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Case 6 comes from boundView14 and calls onNOTalk.
                    listener.onNOTalk();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.selsatec.masterplus.view.business.live.LiveUserDialog.Listeners listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Case 3 comes from boundView9 and calls onReport.
                    listener.onReport();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.selsatec.masterplus.view.business.live.LiveUserDialog.Listeners listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Case 4 comes from boundView10 and calls onBlock.
                    listener.onBlock();
                }
                break;
            }
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent; the overload below takes one explicitly.
     */
    public static DialogLiveUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogLiveUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_live_user under root, attaching it only when
        // attachToRoot is true, and returns the binding for it.
        return (DialogLiveUserBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.selsatec.masterplus.R.layout.dialog_live_user, root, attachToRoot, bindingComponent);
    }
    public static DialogLiveUserBinding inflate(android.view.LayoutInflater inflater) {
        // The parentless form also falls back to the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogLiveUserBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then runs the tag check in bind before
        // building the binding.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.dialog_live_user, null, false), bindingComponent);
    }
    public static DialogLiveUserBinding bind(android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogLiveUserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout/dialog_live_user_0 tag; any other layout's view, or one
        // with no tag, throws with the tag found.
        if (!"layout/dialog_live_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLiveUserBinding(bindingComponent, view);
    }
}
