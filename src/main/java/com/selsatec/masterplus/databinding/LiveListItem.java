/*
 * Binds one item_live row to a LiveViewModel and the UserViewModel it holds. From the live model
 * it shows city, cover, tag, topic, title, status and watch count; from the user it shows
 * nickname, avatar, introduction, level and master badge. Each observable it reads is registered
 * under a local id 0 to 12, and a change sets that id's bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, reads only the values whose masks match and
 * writes only the affected views. Bits 2 (the live model) and 32768 (full invalidation) are in
 * every mask, so a new model refreshes the whole row.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.LiveViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

/**
 * Five views are public for other code to reach and seven are private; all twelve come from the
 * same mapBindings array in the constructor.
 */
public class LiveListItem extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivItemLiveAvatar;
    public final ImageView ivItemLivePreview;
    public final TextView tvItemLiveNickname;
    public final TextView tvItemLivePlace;
    public final TextView tvItemLiveType;
    /**
     * Current model, possibly null; every read in executeBindings then falls back to null, 0 or
     * false.
     */
    private LiveViewModel mLive;
    /**
     * Created on the first bind that has a user and reused afterwards; setValue switches the user
     * it forwards clicks to.
     */
    private LiveListItem.OnClickListenerImpl mOnClickListener;
    /**
     * Bits 0 to 12 are 1 << local id as set in onFieldChange, bits 13 and 14 the user's master and
     * showLevel properties, bit 15 full invalidation; read and written only under this object's
     * lock.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootView;
    private final TextView titleView;
    private final ImageView masterBadgeView;
    private final TextView levelView;
    private final TextView watchingView;
    private final TextView introduceView;
    private final ImageView statusView;

    static {
        // No included layouts and no extra id lookups are passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LiveListItem(DataBindingComponent bindingComponent, View root) {
        // 13 is the number of observable slots, the local ids 0 to 12 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 13);
        this.mDirtyFlags = -1L;
        // Array indexes 0 to 11 hold the row's views, each cast below to its widget type.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivItemLiveAvatar = (ImageView) bindings[1];
        // Each view's tag is cleared once its reference is held.
        this.ivItemLiveAvatar.setTag(null);
        this.ivItemLivePreview = (ImageView) bindings[8];
        this.ivItemLivePreview.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (TextView) bindings[11];
        this.titleView.setTag(null);
        this.masterBadgeView = (ImageView) bindings[2];
        this.masterBadgeView.setTag(null);
        this.levelView = (TextView) bindings[4];
        this.levelView.setTag(null);
        this.watchingView = (TextView) bindings[5];
        this.watchingView.setTag(null);
        this.introduceView = (TextView) bindings[6];
        this.introduceView.setTag(null);
        this.statusView = (ImageView) bindings[9];
        this.statusView.setTag(null);
        this.tvItemLiveNickname = (TextView) bindings[3];
        this.tvItemLiveNickname.setTag(null);
        this.tvItemLivePlace = (TextView) bindings[10];
        this.tvItemLivePlace.setTag(null);
        this.tvItemLiveType = (TextView) bindings[7];
        this.tvItemLiveType.setTag(null);
        // Stores this binding on the root view.
        this.setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 32768 alone; because every mask in executeBindings includes it, all
            // reads and view writes run, and the title step follows once the topic step sets its
            // derived bit.
            this.mDirtyFlags = 32768L;
        }

        // Schedules executeBindings rather than running it here.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a change notification until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.live is the same id passed to notifyPropertyChanged in setLive. Any other id is
            // reported as not handled.
            case BR.live:
                this.setLive((LiveViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Replaces the bound model, moves the change listener to it and sets bit 2, which every mask
     * contains, so the row is refreshed from the new model; null is accepted and empties the row.
     */
    public void setLive(LiveViewModel Live) {
        // Local id 1 sends the model's own change events to onChangeLive.
        this.updateRegistration(1, Live);
        this.mLive = Live;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Tells observers of this binding that its live variable changed.
        this.notifyPropertyChanged(BR.live);
        super.requestRebind();
    }

    public LiveViewModel getLive() {
        return this.mLive;
    }

    /**
     * Receives a change from a registered observable with the local id it was registered under;
     * returning true reports that a bit was set so the base class schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCityLive((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeLive((LiveViewModel) object, fieldId);
            case 2:
                return this.onChangeUserLive((UserViewModel) object, fieldId);
            case 3:
                return this.onChangeNicknameUser((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeUserLive1((ObservableField<UserViewModel>) object, fieldId);
            case 5:
                return this.onChangeTagLive((ObservableField<String>) object, fieldId);
            case 6:
                return this.onChangeAvatarUserLi((ObservableField<String>) object, fieldId);
            case 7:
                return this.onChangeIntroduceUse((ObservableField<String>) object, fieldId);
            case 8:
                return this.onChangeTopicLive((ObservableField<String>) object, fieldId);
            case 9:
                return this.onChangeCoverLive((ObservableField<String>) object, fieldId);
            case 10:
                return this.onChangeUserLevelUse((ObservableField<String>) object, fieldId);
            case 11:
                return this.onChangeTitleLive((ObservableField<String>) object, fieldId);
            case 12:
                return this.onChangeWatchNumberL((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 feeds only mask 32771, so a city change rewrites tvItemLivePlace and nothing else.
     */
    private boolean onChangeCityLive(ObservableField<String> CityLive, int fieldId) {
        switch (fieldId) {
            // Field id BR._all stands for the whole observable having changed, the only notification an
            // ObservableField sends.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * A property-specific id from the model returns false, so such a notification alone causes no
     * rebind.
     */
    private boolean onChangeLive(LiveViewModel Live, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeUserLive(UserViewModel UserLive, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            // Of the user's own properties, only BR.master and BR.showLevel are tracked. Any other id is ignored
            // without a rebind.
            case BR.master:
                synchronized (this) {
                    this.mDirtyFlags |= 8192L;
                    return true;
                }
            case BR.showLevel:
                synchronized (this) {
                    this.mDirtyFlags |= 16384L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeNicknameUser(ObservableField<String> NicknameUser, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * A new user object in Live.user sets bit 16, which is in every user-dependent mask, so all
     * user views and the avatar listener are refreshed.
     */
    private boolean onChangeUserLive1(ObservableField<UserViewModel> UserLive, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeTagLive(ObservableField<String> TagLive, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeAvatarUserLi(ObservableField<String> AvatarUserLi, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeIntroduceUse(ObservableField<String> IntroduceUse, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeTopicLive(ObservableField<String> TopicLive, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeCoverLive(ObservableField<String> CoverLive, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeUserLevelUse(ObservableField<String> UserLevelUse, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeTitleLive(ObservableField<String> TitleLive, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2048L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Bit 4096 is only in mask 36866, so a count change rewrites just the watching text.
     */
    private boolean onChangeWatchNumberL(ObservableInt WatchNumberL, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4096L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Runs in two phases: reads and derived values first, each guarded by a mask of the dirty bits
     * it depends on, then view writes guarded by the same masks. A view is written only when
     * something it shows may have changed. Locals start as null, 0 or false, and that is what a
     * view receives when Live or a nested field is null.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        Drawable drawableFromResourcestatusView = null;
        String tagLive = null;
        ObservableField<String> cityField = null;
        String nickname = null;
        int levelVisibility = 0;
        View.OnClickListener avatarClickListener = null;
        String title = null;
        int status = 0;
        LiveViewModel Live = this.mLive;
        UserViewModel user = null;
        boolean showLevel = false;
        ObservableField<String> nicknameField = null;
        String city = null;
        ObservableField<UserViewModel> userField = null;
        ObservableField<String> tagField = null;
        ObservableField<String> avatarField = null;
        ObservableField<String> introduceField = null;
        String topic = null;
        String cover = null;
        String titleText = null;
        boolean topicEmpty = false;
        ObservableField<String> topicField = null;
        String avatar = null;
        ObservableField<String> coverField = null;
        ObservableField<String> userLevelField = null;
        String watchingText = null;
        String introduce = null;
        int masterVisibility = 0;
        boolean introduceEmpty = false;
        int watchNumber = 0;
        String topicTitleText = null;
        ObservableField<String> titleField = null;
        boolean master = false;
        ObservableInt watchNumberField = null;
        String introduceText = null;
        int tagVisibility = 0;
        String userLevel = null;

        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each mask selects the bindings that depend on the observables marked dirty.
        if ((65535L & dirtyFlags) != 0L) {
            // 32771 is 32768 + 2 + 1: full invalidation, a new model or a city change.
            if ((32771L & dirtyFlags) != 0L) {
                if (Live != null) {
                    cityField = Live.city;
                }

                // Registers the current city field, or null, under id 0 so its later changes reach
                // onChangeCityLive; repeating this each pass follows a field that a new model
                // replaced.
                this.updateRegistration(0, cityField);
                if (cityField != null) {
                    city = cityField.get();
                }
            }

            if ((32770L & dirtyFlags) != 0L) {
                if (Live != null) {
                    status = Live.getStatus();
                }

                // Status 0 selects ic_live_ing and any other value ic_live_replay; with a null
                // model status stays 0.
                boolean statusIsLive = status == 0;
                if ((32770L & dirtyFlags) != 0L) {
                    if (statusIsLive) {
                        // The branch taken is recorded as a bit above bit 15.
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }

                drawableFromResourcestatusView = statusIsLive
                        ? DynamicUtil.getDrawableFromResource(this.statusView, R.drawable.ic_live_ing)
                        : DynamicUtil.getDrawableFromResource(this.statusView, R.drawable.ic_live_replay);
            }

            // 58590 joins every bit a user-derived view depends on: full invalidation, the model,
            // Live.user, the user object, its nickname, avatar, introduction and level fields, and
            // master and showLevel.
            if ((58590L & dirtyFlags) != 0L) {
                if (Live != null) {
                    userField = Live.user;
                }

                // Id 4 watches Live.user for a new user object; id 2 then watches that user for
                // its master and showLevel properties.
                this.updateRegistration(4, userField);
                if (userField != null) {
                    user = userField.get();
                }

                this.updateRegistration(2, user);
                // Mask 32790 omits the nickname, avatar and other field bits, so the listener is
                // rebuilt only when the model, Live.user or the user object changes; with a null
                // user it stays null.
                if ((32790L & dirtyFlags) != 0L && user != null) {
                    LiveListItem.OnClickListenerImpl listener;
                    if (this.mOnClickListener == null) {
                        listener = new LiveListItem.OnClickListenerImpl();
                        this.mOnClickListener = listener;
                    } else {
                        listener = this.mOnClickListener;
                    }

                    // The same listener instance is reused; setValue points it at the current
                    // user.
                    avatarClickListener = listener.setValue(user);
                }

                if ((49174L & dirtyFlags) != 0L) {
                    if (user != null) {
                        showLevel = user.isShowLevel();
                    }

                    if ((49174L & dirtyFlags) != 0L) {
                        if (showLevel) {
                            dirtyFlags |= 524288L;
                        } else {
                            dirtyFlags |= 262144L;
                        }
                    }

                    // 0 and 8 are View.VISIBLE and View.GONE; a null user leaves showLevel false,
                    // hiding the level.
                    levelVisibility = showLevel ? 0 : 8;
                }

                if ((32798L & dirtyFlags) != 0L) {
                    if (user != null) {
                        nicknameField = user.nickname;
                    }

                    this.updateRegistration(3, nicknameField);
                    if (nicknameField != null) {
                        nickname = nicknameField.get();
                    }
                }

                if ((32854L & dirtyFlags) != 0L) {
                    if (user != null) {
                        avatarField = user.avatar;
                    }

                    this.updateRegistration(6, avatarField);
                    if (avatarField != null) {
                        avatar = avatarField.get();
                    }
                }

                if ((32918L & dirtyFlags) != 0L) {
                    if (user != null) {
                        introduceField = user.introduce;
                    }

                    this.updateRegistration(7, introduceField);
                    if (introduceField != null) {
                        introduce = introduceField.get();
                    }

                    // Null and empty introductions both count as empty.
                    introduceEmpty = TextUtils.isEmpty(introduce);
                    if ((32918L & dirtyFlags) != 0L) {
                        if (introduceEmpty) {
                            dirtyFlags |= 33554432L;
                        } else {
                            dirtyFlags |= 16777216L;
                        }
                    }
                }

                if ((33814L & dirtyFlags) != 0L) {
                    if (user != null) {
                        userLevelField = user.userLevel;
                    }

                    this.updateRegistration(10, userLevelField);
                    if (userLevelField != null) {
                        userLevel = userLevelField.get();
                    }
                }

                // 40982 adds 8192 to 32790, so user property BR.master drives the master badge.
                if ((40982L & dirtyFlags) != 0L) {
                    if (user != null) {
                        master = user.isMaster();
                    }

                    if ((40982L & dirtyFlags) != 0L) {
                        if (master) {
                            dirtyFlags |= 8388608L;
                        } else {
                            dirtyFlags |= 4194304L;
                        }
                    }

                    // A null user leaves master false, so the badge is hidden.
                    masterVisibility = master ? 0 : 8;
                }
            }

            if ((32802L & dirtyFlags) != 0L) {
                if (Live != null) {
                    tagField = Live.tag;
                }

                this.updateRegistration(5, tagField);
                if (tagField != null) {
                    tagLive = tagField.get();
                }

                // Only null hides the tag view; an empty string keeps it visible with no text.
                boolean tagIsNull = tagLive == null;
                if ((32802L & dirtyFlags) != 0L) {
                    if (tagIsNull) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }

                tagVisibility = tagIsNull ? 8 : 0;
            }

            // 35074 is 32768 + 2048 + 256 + 2; the title bit 2048 is included because the title
            // text is built only after this step decides whether a topic exists.
            if ((35074L & dirtyFlags) != 0L) {
                if (Live != null) {
                    topicField = Live.topic;
                }

                this.updateRegistration(8, topicField);
                if (topicField != null) {
                    topic = topicField.get();
                }

                topicEmpty = TextUtils.isEmpty(topic);
                if ((35074L & dirtyFlags) != 0L) {
                    if (topicEmpty) {
                        dirtyFlags |= 2097152L;
                    } else {
                        // Bits 1048576 (topic present) and 2097152 (topic empty) are read later by
                        // the title step.
                        dirtyFlags |= 1048576L;
                    }
                }
            }

            if ((33282L & dirtyFlags) != 0L) {
                if (Live != null) {
                    coverField = Live.cover;
                }

                this.updateRegistration(9, coverField);
                if (coverField != null) {
                    cover = coverField.get();
                }
            }

            if ((36866L & dirtyFlags) != 0L) {
                if (Live != null) {
                    watchNumberField = Live.watchNumber;
                }

                this.updateRegistration(12, watchNumberField);
                if (watchNumberField != null) {
                    watchNumber = watchNumberField.get();
                }

                // A null model or field formats 0; a count of 25, for example, is passed as the
                // single argument of live_item_watchingNumber.
                watchingText = this.watchingView.getResources().getString(R.string.live_item_watchingNumber, new Object[]{Integer.valueOf(watchNumber)});
            }
        }

        // 3145728 is 1048576 + 2097152, so the title is read only when the topic step ran in this
        // pass; a title change sets 2048, the topic step runs and sets one of the two bits, then
        // this block follows.
        if ((3145728L & dirtyFlags) != 0L) {
            if (Live != null) {
                titleField = Live.title;
            }

            this.updateRegistration(11, titleField);
            if (titleField != null) {
                title = titleField.get();
            }

            if ((1048576L & dirtyFlags) != 0L) {
                // Topic and title are passed to live_item_title in that order, only when the topic
                // is non-empty.
                topicTitleText = this.titleView.getResources().getString(R.string.live_item_title, new Object[]{topic, title});
            }
        }

        if ((32918L & dirtyFlags) != 0L) {
            // A null or empty introduction shows the empty_intro string instead.
            introduceText = introduceEmpty ? this.introduceView.getResources().getString(R.string.empty_intro) : introduce;
        }

        if ((35074L & dirtyFlags) != 0L) {
            // With no topic the raw title is shown, otherwise the formatted topic and title text.
            titleText = topicEmpty ? title : topicTitleText;
        }

        if ((32790L & dirtyFlags) != 0L) {
            // With no user the listener is null, which clears any earlier one.
            this.ivItemLiveAvatar.setOnClickListener(avatarClickListener);
        }

        if ((32854L & dirtyFlags) != 0L) {
            // The default avatar drawable is passed along with the avatar string, which is null
            // when the user or its field is.
            MasterBindAdapter.loadImage(this.ivItemLiveAvatar, DynamicUtil.getDrawableFromResource(this.ivItemLiveAvatar, R.drawable.ic_avatar_default), avatar);
        }

        if ((33282L & dirtyFlags) != 0L) {
            // Same pattern for the cover, with the default live drawable and a cover string that
            // is null when Live or its field is.
            MasterBindAdapter.loadImageRect(this.ivItemLivePreview, DynamicUtil.getDrawableFromResource(this.ivItemLivePreview, R.drawable.ic_default_live), cover);
        }

        if ((35074L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }

        if ((40982L & dirtyFlags) != 0L) {
            this.masterBadgeView.setVisibility(masterVisibility);
        }

        if ((33814L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.levelView, userLevel);
        }

        if ((49174L & dirtyFlags) != 0L) {
            this.levelView.setVisibility(levelVisibility);
        }

        if ((36866L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.watchingView, watchingText);
        }

        if ((32918L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.introduceView, introduceText);
        }

        if ((32770L & dirtyFlags) != 0L) {
            // The drawable was picked in the status step from the same mask.
            ImageViewBindingAdapter.setImageDrawable(this.statusView, drawableFromResourcestatusView);
        }

        if ((32798L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvItemLiveNickname, nickname);
        }

        if ((32771L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvItemLivePlace, city);
        }

        if ((32802L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvItemLiveType, tagLive);
            // Text and visibility come from the same tag read, so they change together.
            this.tvItemLiveType.setVisibility(tagVisibility);
        }

    }

    /**
     * Inflates item_live into root through DataBindingUtil with the default component.
     */
    public static LiveListItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiveListItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding for item_live, cast to this class.
        return (LiveListItem) DataBindingUtil.inflate(inflater, R.layout.item_live, root, attachToRoot, bindingComponent);
    }

    public static LiveListItem inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LiveListItem inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the result, so the tag check in
        // bind applies.
        return bind(inflater.inflate(R.layout.item_live, null, false), bindingComponent);
    }

    public static LiveListItem bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view without this layout's expected tag is rejected with a RuntimeException before any
     * view is cast.
     */
    public static LiveListItem bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LiveListItem(bindingComponent, view);
        }
    }

    /**
     * Forwards avatar clicks to the stored user's onAvatar, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UserViewModel value;

        public OnClickListenerImpl() {
        }

        public LiveListItem.OnClickListenerImpl setValue(UserViewModel value) {
            this.value = value;
            // Returns null for a null user so the caller sets no listener, otherwise this
            // instance.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Uses whichever user the last setValue stored.
            this.value.onAvatar(arg0);
        }
    }
}
