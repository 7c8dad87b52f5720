/*
 * Binds the live-detail screen layout to a LiveDetailViewModel and a LiveDetailActivity.Listener.
 * The constructor maps the inflated views and one included chat binding. The setters record which
 * inputs changed as bits in mDirtyFlags, and executeBindings later reads the model and pushes
 * nickname, city, uid, avatar and follow state into the views. Observable changes on the view
 * model and its master field arrive through onFieldChange, which only sets more dirty bits and
 * leaves the view updates to the next binding pass. Clicks on seven views share one callback class
 * and come back to _internalCallbackOnClick, keyed by a small source id.
 */
package com.selsatec.masterplus.databinding;

import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class ActivityLivedetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of binding slots; view_live_chat is included inside the view in
        // slot 1 (contentLayout), and its binding lands in slot 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
            new String[]{"view_live_chat"},
            new int[]{12},
            new int[]{com.selsatec.masterplus.R.layout.view_live_chat});
        // Views that no expression binds but that still need fields are found by id and put into
        // slots 13 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.live_video, 13);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.hint_unread, 14);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.container_conv, 15);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.container_chat, 16);
    }
    // views
    public final android.widget.FrameLayout containerChat;
    public final android.widget.FrameLayout containerConv;
    public final android.widget.ImageView hintUnread;
    public final android.widget.FrameLayout layoutLiveDetail;
    /**
     * Nested binding for the included chat layout; each pass may hand it the listener and the
     * model, and always flushes it at the end.
     */
    public final com.selsatec.masterplus.databinding.ViewLiveChatBinding liveChatView;
    public final com.pili.pldroid.player.widget.PLVideoView liveVideo;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.ImageView gift;
    private final android.widget.ImageView share;
    private final android.widget.ImageView avatar;
    private final android.widget.TextView nickname;
    private final android.widget.TextView city;
    private final android.widget.TextView userId;
    private final android.widget.TextView followButton;
    private final android.widget.ImageView close;
    private final android.widget.ImageView chat;
    private final android.widget.ImageView msg;
    // variables
    private com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener mListener;
    /**
     * Observed through registration slot 2, so property changes on it reach onFieldChange.
     */
    private com.selsatec.masterplus.model.LiveDetailViewModel mLiveDetail;
    // listeners
    private final android.view.View.OnClickListener mGiftCallback;
    private final android.view.View.OnClickListener mMsgCallback;
    private final android.view.View.OnClickListener mShareCallback;
    private final android.view.View.OnClickListener mMasterCallback;
    private final android.view.View.OnClickListener mChatCallback;
    private final android.view.View.OnClickListener mWatchCallback;
    private final android.view.View.OnClickListener mCloseCallback;

    // Other fields
    private long mDirtyFlags = -1L;

    public ActivityLivedetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots: 0 for liveDetail.master, 1 for the chat binding and
        // 2 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.containerChat = (android.widget.FrameLayout) bindings[16];
        this.containerConv = (android.widget.FrameLayout) bindings[15];
        this.hintUnread = (android.widget.ImageView) bindings[14];
        this.layoutLiveDetail = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings read to find this view.
        this.layoutLiveDetail.setTag(null);
        this.liveChatView = (com.selsatec.masterplus.databinding.ViewLiveChatBinding) bindings[12];
        this.liveVideo = (com.pili.pldroid.player.widget.PLVideoView) bindings[13];
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.gift = (android.widget.ImageView) bindings[10];
        this.gift.setTag(null);
        this.share = (android.widget.ImageView) bindings[11];
        this.share.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[2];
        this.avatar.setTag(null);
        this.nickname = (android.widget.TextView) bindings[3];
        this.nickname.setTag(null);
        this.city = (android.widget.TextView) bindings[4];
        this.city.setTag(null);
        this.userId = (android.widget.TextView) bindings[5];
        this.userId.setTag(null);
        this.followButton = (android.widget.TextView) bindings[6];
        this.followButton.setTag(null);
        this.close = (android.widget.ImageView) bindings[7];
        this.close.setTag(null);
        this.chat = (android.widget.ImageView) bindings[8];
        this.chat.setTag(null);
        this.msg = (android.widget.ImageView) bindings[9];
        this.msg.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mGiftCallback = new android.databinding.generated.callback.OnClickListener(this, 6);
        mMsgCallback = new android.databinding.generated.callback.OnClickListener(this, 5);
        mShareCallback = new android.databinding.generated.callback.OnClickListener(this, 7);
        mMasterCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mChatCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        mWatchCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCloseCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass; until that pass runs, none of the click listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every mask tested in
                // executeBindings, so the pass redoes everything, and the click listeners are
                // attached only under this bit.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        liveChatView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested chat binding also counts, because executeBindings flushes it.
        if (liveChatView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.listener or BR.liveDetail, so a caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.listener :
                setListener((com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener) variable);
                break;
            case BR.liveDetail :
                setLiveDetail((com.selsatec.masterplus.model.LiveDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The listener is not observable, so nothing is registered; 0x8 makes the next pass hand it to
     * the chat binding. Click callbacks read mListener at click time, so a new listener takes
     * effect without reattaching them.
     */
    public void setListener(com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener getListener() {
        return mListener;
    }
    public void setLiveDetail(com.selsatec.masterplus.model.LiveDetailViewModel LiveDetail) {
        // Moves observable slot 2 to the new model and stops observing the old one. With null,
        // nothing is observed, the master texts become null, the follow button becomes VISIBLE and
        // it shows the watch string.
        updateRegistration(2, LiveDetail);
        this.mLiveDetail = LiveDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveDetail);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.LiveDetailViewModel getLiveDetail() {
        return mLiveDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration; returning true
        // asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMaster((android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel>) object, fieldId);
            case 1 :
                return onChangeLiveChatView((com.selsatec.masterplus.databinding.ViewLiveChatBinding) object, fieldId);
            case 2 :
                return onChangeLiveDetail((com.selsatec.masterplus.model.LiveDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaster(android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel> Master, int fieldId) {
        switch (fieldId) {
            // 0: any property changed
            case BR._all: {
                synchronized(this) {
                        // 0x1 reruns only the master text group (mask 0x25), not the follow state.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveChatView(com.selsatec.masterplus.databinding.ViewLiveChatBinding LiveChatView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // No mask in executeBindings includes 0x2. The chat binding is refreshed
                        // by the unconditional executePendingBindings at the end of each pass, and
                        // until that pass this bit keeps hasPendingBindings true.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveDetail(com.selsatec.masterplus.model.LiveDetailViewModel LiveDetail, int fieldId) {
        switch (fieldId) {
            // Property BR.followed sets only 0x10. Under mask 0x34 that re-reads just the follow state and
            // leaves the master texts alone.
            case BR.followed: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR._all: {
                synchronized(this) {
                        // A whole-object change is treated like replacing the model: it redoes
                        // both read groups and the chat binding's liveBase.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Changes to any other single property return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String masterNickname = null;
        java.lang.String masterCity = null;
        java.lang.String masterUid = null;
        int followButtonAndroidViewVisibleGo = 0;
        java.lang.String masterAvatar = null;
        java.lang.String kuserIdNumLiveDetailMasterUid = null;
        java.lang.String verifybuttonCancelWatchWatch = null;
        com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener listener = mListener;
        com.selsatec.masterplus.model.LiveDetailViewModel liveDetail = mLiveDetail;
        com.selsatec.domain.model.user.ProfileModel liveDetailMasterGet = null;
        android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel> liveDetailMaster = null;
        boolean liveDetailFollowed = false;

        // 0x35 joins the two read groups below; a pass triggered only by 0x8 (listener replaced)
        // skips all model reads.
        if ((dirtyFlags & 0x35L) != 0) {


            // Master group, mask 0x25: runs when the master field changed, when the model was
            // replaced, or on a full rebind.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (liveDetail != null) {
                        // read liveDetail.master
                        liveDetailMaster = liveDetail.master;
                    }
                    // Re-registers slot 0 on the current master field each time this group runs,
                    // so after a model swap the new field is the one observed; with a null master
                    // nothing is observed.
                    updateRegistration(0, liveDetailMaster);


                    if (liveDetailMaster != null) {
                        // read liveDetail.master.get()
                        liveDetailMasterGet = liveDetailMaster.get();
                    }


                    // A null model, master field or profile leaves all four values null, so the
                    // texts are cleared and the uid string is formatted with a null uid.
                    if (liveDetailMasterGet != null) {
                        // read liveDetail.master.get().nickname
                        masterNickname = liveDetailMasterGet.getNickname();
                        // read liveDetail.master.get().city
                        masterCity = liveDetailMasterGet.getCity();
                        // read liveDetail.master.get().uid
                        masterUid = liveDetailMasterGet.getUid();
                        // read liveDetail.master.get().avatar
                        masterAvatar = liveDetailMasterGet.getAvatar();
                    }


                    // read @string/user_id_num formatted with the master's uid
                    kuserIdNumLiveDetailMasterUid = userId.getResources().getString(R.string.user_id_num, masterUid);
            }
            // Follow group, mask 0x34: runs on a followed change, a model change or a full rebind,
            // but not when only the master field changed.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (liveDetail != null) {
                        // read liveDetail.isFollowed()
                        liveDetailFollowed = liveDetail.isFollowed();
                    }
                // The bits 0x40 to 0x200 are set only on the local copy and record which branch of
                // followed was taken; no later test in this method reads them.
                if((dirtyFlags & 0x34L) != 0) {
                    // Example: followed true gives View.GONE and the cancel_watch string; followed
                    // false, or a null model, gives View.VISIBLE and the watch string.
                    if(liveDetailFollowed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read followed ? View.GONE : View.VISIBLE
                    followButtonAndroidViewVisibleGo = ((liveDetailFollowed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read followed ? @string/cancel_watch : @string/watch
                    verifybuttonCancelWatchWatch = ((liveDetailFollowed) ? (followButton.getResources().getString(R.string.cancel_watch)) : (followButton.getResources().getString(R.string.watch)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

                // Mask 0x28: the chat binding receives the listener when it is replaced or on a
                // full rebind.
                this.liveChatView.setListeners(listener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // Mask 0x24: the chat binding's liveBase follows replacement of the model, not
                // changes to master or followed.
                this.liveChatView.setLiveBase(liveDetail);
        }
        // The callbacks never change, so they are attached only on a full rebind; the first pass
        // after construction is one, so every instance gets them.
        if ((dirtyFlags & 0x20L) != 0) {

                this.gift.setOnClickListener(mGiftCallback);
                this.share.setOnClickListener(mShareCallback);
                this.avatar.setOnClickListener(mMasterCallback);
                this.followButton.setOnClickListener(mWatchCallback);
                this.close.setOnClickListener(mCloseCallback);
                this.chat.setOnClickListener(mChatCallback);
                this.msg.setOnClickListener(mMsgCallback);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // loadImage receives the ic_avatar_default drawable together with the avatar
                // value, which is null whenever the model, master field or profile is null.
                com.selsatec.uikit.MasterBindAdapter.loadImage(this.avatar, android.databinding.DynamicUtil.getDrawableFromResource(this.avatar, com.selsatec.masterplus.R.drawable.ic_avatar_default), masterAvatar);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, masterNickname);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.city, masterCity);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.userId, kuserIdNumLiveDetailMasterUid);
        }
        // Text and visibility are both written even when the button ends up hidden, so the text is
        // already current if followed later flips back.
        if ((dirtyFlags & 0x34L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, verifybuttonCancelWatchWatch);
                this.followButton.setVisibility(followButtonAndroidViewVisibleGo);
        }
        // Runs on every pass whatever the flags are, so pending work in the chat binding is
        // flushed together with this one.
        liveChatView.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor: 1 avatar, 2 follow
        // button, 3 close, 4 chat, 5 msg, 6 gift, 7 share.
        switch(sourceId) {
            case 6: {
                // listener.onGift()
                com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                // Reading mListener once into a local means the null check and the call see the
                // same object; a click before any listener is set does nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onGift();
                }
                break;
            }
            case 5: {
                // listener.onMsg()
                com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onMsg();
                }
                break;
            }
            case 7: {
                // listener.onShare(view)
                com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener listenerOnShare = listener;
                    // Only the share case passes the clicked view on to the listener.
                    listenerOnShare.onShare(callbackArg_0);
                }
                break;
            }
            case 1: {
                // listener.onMasterClick()
                com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onMasterClick();
                }
                break;
            }
            case 4: {
                // listener.onChat()
                com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onChat();
                }
                break;
            }
            case 2: {
                // liveDetail.watch()
                com.selsatec.masterplus.model.LiveDetailViewModel liveDetail = mLiveDetail;
                boolean liveDetailJavaLangObjectNull = false;

                // The follow toggle goes to the view model, not the listener, so it works with no
                // listener set; with no model the click is ignored.
                liveDetailJavaLangObjectNull = (liveDetail) != (null);
                if (liveDetailJavaLangObjectNull) {




                    liveDetail.watch();
                }
                break;
            }
            case 3: {
                // listener.close()
                com.selsatec.masterplus.view.business.live.LiveDetailActivity.Listener listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.close();
                }
                break;
            }
        }
    }
    public static com.selsatec.masterplus.databinding.ActivityLivedetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.selsatec.masterplus.databinding.ActivityLivedetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.selsatec.masterplus.databinding.ActivityLivedetailBinding)android.databinding.DataBindingUtil.<com.selsatec.masterplus.databinding.ActivityLivedetailBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_livedetail, root, attachToRoot, bindingComponent);
    }
    public static com.selsatec.masterplus.databinding.ActivityLivedetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.selsatec.masterplus.databinding.ActivityLivedetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nowhere before binding, so the caller must add the
        // root to a hierarchy itself.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_livedetail, null, false), bindingComponent);
    }
    public static com.selsatec.masterplus.databinding.ActivityLivedetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.selsatec.masterplus.databinding.ActivityLivedetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException naming the tag found, any root whose tag is not this
        // layout's marker, such as a view inflated from another layout.
        if (!"layout/activity_livedetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.selsatec.masterplus.databinding.ActivityLivedetailBinding(bindingComponent, view);
    }
}
