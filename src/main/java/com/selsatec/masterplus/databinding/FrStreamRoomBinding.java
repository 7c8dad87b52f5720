/*
 * Binds the live stream room layout to a StreamRoomFragment.Listener and a LiverShowViewModel. It
 * keeps the icon drawables, the host's avatar, nickname and id text, and eight click targets in
 * step with them. Setting a variable, or a change reported by one of the model's observables, ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later takes those flags, reads
 * only the model parts whose masks match, re-registers their observables and writes the affected
 * views. Clicks on the eight icons reach _internalCallbackOnClick by id and are passed to the
 * listener when one is set, while the included live chat binding receives the listener and model
 * and is rebound in the same pass.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Implements the click callback interface so every icon's listener routes back into this one
 * object, carrying a small integer id.
 */
public class FrStreamRoomBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the one included layout: the view at index 1 holds view_live_chat, whose binding
     * is placed at index 13 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression; mapBindings stores them at indices 14 to 17
     * so the constructor can expose them as the public fields below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[] {"view_live_chat"}, new int[] {13}, new int[] {R.layout.view_live_chat});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.hint_unread, 15);
        sViewsWithIds.put(R.id.container_conv, 16);
        sViewsWithIds.put(R.id.container_chat, 17);
    }

    // views
    public final android.widget.FrameLayout containerChat;
    public final android.widget.FrameLayout containerConv;
    public final android.widget.ImageView hintUnread;
    public final android.widget.FrameLayout layoutBottom;
    public final com.selsatec.masterplus.databinding.ViewLiveChatBinding liveChatView;
    /**
     * Bound views, filled from fixed indices of the bindings array in the constructor and written
     * only by executeBindings.
     */
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.LinearLayout userInfoLayout;
    private final android.widget.ImageView musicView;
    private final android.widget.ImageView moreView;
    private final android.widget.ImageView shareView;
    private final android.widget.ImageView avatarView;
    private final android.widget.TextView nicknameView;
    private final android.widget.TextView userIdView;
    private final android.widget.ImageView fairView;
    private final android.widget.ImageView cameraView;
    private final android.widget.ImageView closeView;
    private final android.widget.ImageView chatView;
    private final android.widget.ImageView smsView;
    // variables
    private com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener mListener;
    private com.selsatec.masterplus.model.LiverShowViewModel mLiverShow;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback0 is built with id 8, not 0, so a shareView click arrives in
     * _internalCallbackOnClick as case 8 and calls onShare.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback0;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public FrStreamRoomBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, local ids 0 to 5, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // mapBindings walks the inflated tree and returns an 18-entry array, indexed as laid out
        // by the static include and id tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.containerChat = (android.widget.FrameLayout) bindings[17];
        this.containerConv = (android.widget.FrameLayout) bindings[16];
        this.hintUnread = (android.widget.ImageView) bindings[15];
        this.layoutBottom = (android.widget.FrameLayout) bindings[14];
        this.liveChatView = (com.selsatec.masterplus.databinding.ViewLiveChatBinding) bindings[13];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Once mapBindings has located a bound view, its tag is reset to null; the same is done
        // for each bound view below.
        this.rootLayout.setTag(null);
        this.userInfoLayout = (android.widget.LinearLayout) bindings[1];
        this.userInfoLayout.setTag(null);
        this.musicView = (android.widget.ImageView) bindings[10];
        this.musicView.setTag(null);
        this.moreView = (android.widget.ImageView) bindings[11];
        this.moreView.setTag(null);
        this.shareView = (android.widget.ImageView) bindings[12];
        this.shareView.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.userIdView = (android.widget.TextView) bindings[4];
        this.userIdView.setTag(null);
        this.fairView = (android.widget.ImageView) bindings[5];
        this.fairView.setTag(null);
        this.cameraView = (android.widget.ImageView) bindings[6];
        this.cameraView.setTag(null);
        this.closeView = (android.widget.ImageView) bindings[7];
        this.closeView.setTag(null);
        this.chatView = (android.widget.ImageView) bindings[8];
        this.chatView.setTag(null);
        this.smsView = (android.widget.ImageView) bindings[9];
        this.smsView.setTag(null);
        // Links this binding to the root view so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback0 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x80 is part of every mask tested in executeBindings, so setting this one bit
                // forces all branches, including the one-time click listener setup, on the next
                // pass; any bits set earlier are covered by it.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, since its state is not tracked by mDirtyFlags.
        liveChatView.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any local flag is set or while the included live chat binding has its own
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveChatView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // BR.listener and BR.liverShow are the variable ids for listener and liverShow. Any other id returns
            // false and stores nothing.
            if (BR.listener == variableId) {
                setListener((com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener) variable);
            }
            else if (BR.liverShow == variableId) {
                setLiverShow((com.selsatec.masterplus.model.LiverShowViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setListener(com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener Listener) {
        // The listener is not observable, so nothing is registered. Flag 0x40 reaches only the
        // 0xc0 branch of executeBindings, which passes the listener to the live chat binding. The
        // click callbacks read mListener at click time, so they see the new value without any
        // rewiring.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener getListener() {
        return mListener;
    }
    public void setLiverShow(com.selsatec.masterplus.model.LiverShowViewModel LiverShow) {
        // The model itself is registered under local id 1 before it is stored, so an
        // all-properties change on it (fieldId BR._all) sets 0x2 again through onChangeLiverShow.
        updateRegistration(1, LiverShow);
        this.mLiverShow = LiverShow;
        synchronized(this) {
            // 0x2 is part of all four model masks (0x83, 0x86, 0x92, 0xa2) and of 0x82, so a new
            // model re-reads and re-registers all four observables and is handed to the live chat
            // binding.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the liverShow property changed; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(BR.liverShow);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.LiverShowViewModel getLiverShow() {
        return mLiverShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change, with localFieldId being the slot
        // given to updateRegistration. Slots 0, 2, 4 and 5 hold the model's onMusicPlaying,
        // showMore, master and onFair, and slot 1 holds the model itself. Returning true asks for
        // a rebind, while false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeOnMusicPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLiverShow((com.selsatec.masterplus.model.LiverShowViewModel) object, fieldId);
            case 2 :
                return onChangeShowMore((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLiveChatView((com.selsatec.masterplus.databinding.ViewLiveChatBinding) object, fieldId);
            case 4 :
                return onChangeMaster((android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel>) object, fieldId);
            case 5 :
                return onChangeOnFair((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnMusicPlaying(android.databinding.ObservableBoolean OnMusicPlaying, int fieldId) {
        // Each handler reacts only to BR._all, the field id an ObservableBoolean or
        // ObservableField reports when its value is set; any other field id returns false and sets
        // no flag.
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLiverShow(com.selsatec.masterplus.model.LiverShowViewModel LiverShow, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeShowMore(android.databinding.ObservableBoolean ShowMore, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x8 when slot 3 reports a change.
     */
    private boolean onChangeLiveChatView(com.selsatec.masterplus.databinding.ViewLiveChatBinding LiveChatView, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Example: calling master.set(profile) reports BR._all here and sets 0x10, so the next
     * executeBindings runs only the 0x92 branches and rewrites the avatar, nickname and user id
     * text.
     */
    private boolean onChangeMaster(android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel> Master, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOnFair(android.databinding.ObservableBoolean OnFair, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass sees one listener and one
        // model.
        com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener listener = mListener;
        java.lang.String avatarUrl = null;
        android.graphics.drawable.Drawable moreViewDrawable = null;
        java.lang.String userUid = null;
        boolean liverShowOnMusicPlaying = false;
        com.selsatec.masterplus.model.LiverShowViewModel liverShow = mLiverShow;
        boolean liverShowShowMore = false;
        java.lang.String masterNickname = null;
        android.graphics.drawable.Drawable musicViewDrawable = null;
        android.databinding.ObservableBoolean liverShowOnMusicPlayingJavaLangObjectNull = null;
        com.selsatec.domain.model.user.ProfileModel master = null;
        android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel> liverShowMaster = null;
        java.lang.String userIdMasterUidJavaLangObjectNull = null;
        android.databinding.ObservableBoolean liverShowShowMoreJavaLangObjectNull = null;
        boolean liverShowOnFair = false;
        android.graphics.drawable.Drawable fairViewDrawable = null;
        android.databinding.ObservableBoolean liverShowOnFairJavaLangObjectNull = null;

        // 0xb7 is the union of the four model masks below, so flags 0x8 or 0x40 on their own skip
        // all model reads.
        if ((dirtyFlags & 0xb7L) != 0) {
            // Runs on a new model (0x2), a music state change (0x1) or a full invalidate (0x80).
            if ((dirtyFlags & 0x83L) != 0) {

                if (liverShow != null) {
                    // read liverShow.onMusicPlaying
                    liverShowOnMusicPlayingJavaLangObjectNull = liverShow.onMusicPlaying;
                }
                // Slot 0 is re-pointed to the current observable; with no model, null is passed,
                // the old registration is dropped and the value stays false.
                updateRegistration(0, liverShowOnMusicPlayingJavaLangObjectNull);


                if (liverShowOnMusicPlayingJavaLangObjectNull != null) {
                    // read liverShow.onMusicPlaying.get()
                    liverShowOnMusicPlaying = liverShowOnMusicPlayingJavaLangObjectNull.get();
                }
            if((dirtyFlags & 0x83L) != 0) {
                if(liverShowOnMusicPlaying) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read liverShowOnMusicPlaying ? @drawable/ic_live_music_close : @drawable/ic_live_music
                musicViewDrawable = liverShowOnMusicPlaying ? DynamicUtil.getDrawableFromResource(musicView, R.drawable.ic_live_music_close) : DynamicUtil.getDrawableFromResource(musicView, R.drawable.ic_live_music);
            }
            if ((dirtyFlags & 0x86L) != 0) {

                if (liverShow != null) {
                    // read liverShow.showMore
                    liverShowShowMoreJavaLangObjectNull = liverShow.showMore;
                }
                // Slot 2 follows the current showMore observable in the same way slot 0 follows
                // onMusicPlaying.
                updateRegistration(2, liverShowShowMoreJavaLangObjectNull);


                if (liverShowShowMoreJavaLangObjectNull != null) {
                    // read liverShow.showMore.get()
                    liverShowShowMore = liverShowShowMoreJavaLangObjectNull.get();
                }
            if((dirtyFlags & 0x86L) != 0) {
                if(liverShowShowMore) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read liverShowShowMore ? @drawable/ic_live_more_close : @drawable/ic_live_more_open
                moreViewDrawable = liverShowShowMore ? DynamicUtil.getDrawableFromResource(moreView, R.drawable.ic_live_more_close) : DynamicUtil.getDrawableFromResource(moreView, R.drawable.ic_live_more_open);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                if (liverShow != null) {
                    // read liverShow.master
                    liverShowMaster = liverShow.master;
                }
                // Slot 4 watches the master field, so setting a new profile into it reruns this
                // block.
                updateRegistration(4, liverShowMaster);


                if (liverShowMaster != null) {
                    // read liverShow.master.get()
                    master = liverShowMaster.get();
                }


                // With no model, no field or no profile, avatarUrl, userUid and masterNickname
                // stay null.
                if (master != null) {
                    // read liverShow.master.get().avatar
                    avatarUrl = master.getAvatar();
                    // read liverShow.master.get().uid
                    userUid = master.getUid();
                    // read liverShow.master.get().nickname
                    masterNickname = master.getNickname();
                }


                // read userIdView.getResources().getString(R.string.user_id_num, master.uid)
                userIdMasterUidJavaLangObjectNull = userIdView.getResources().getString(R.string.user_id_num, userUid);
            }
            if((dirtyFlags & 0xa2L) != 0) {
                if(liverShow != null) {
                    // read liverShow.onFair
                    liverShowOnFairJavaLangObjectNull = liverShow.onFair;
                }
                // Slot 5 follows onFair in the same way.
                updateRegistration(5, liverShowOnFairJavaLangObjectNull);


                if (liverShowOnFairJavaLangObjectNull != null) {
                    // read liverShow.onFair.get()
                    liverShowOnFair = liverShowOnFairJavaLangObjectNull.get();
                }
            if((dirtyFlags & 0xa2L) != 0) {
                if(liverShowOnFair) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read liverShowOnFair ? @drawable/ic_live_fair_open : @drawable/ic_live_fair_close
                fairViewDrawable = liverShowOnFair ? DynamicUtil.getDrawableFromResource(fairView, R.drawable.ic_live_fair_open) : DynamicUtil.getDrawableFromResource(fairView, R.drawable.ic_live_fair_close);
            }
        }
        // The live chat binding gets the listener on a listener change or a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {

                liveChatView.setListeners(listener);
        }
        // The live chat binding gets the model on a new model or a full invalidate, even when that
        // model is null.
        if ((dirtyFlags & 0x82L) != 0) {

                liveChatView.setLiveBase(liverShow);
        }
        // Click listeners are attached only on a full invalidate, first from the constructor; they
        // call back into this binding rather than the listener, so later listener changes need no
        // rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

                this.musicView.setOnClickListener(mCallback6);
                this.moreView.setOnClickListener(mCallback7);
                this.shareView.setOnClickListener(mCallback0);
                this.fairView.setOnClickListener(mCallback1);
                this.cameraView.setOnClickListener(mCallback2);
                this.closeView.setOnClickListener(mCallback3);
                this.chatView.setOnClickListener(mCallback4);
                this.smsView.setOnClickListener(mCallback5);
        }
        // Each view write uses the same mask as the read that computed its value, so a view is
        // touched only when its input may have changed.
        if ((dirtyFlags & 0x83L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.musicView, musicViewDrawable);
        }
        if ((dirtyFlags & 0x86L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.moreView, moreViewDrawable);
        }
        if ((dirtyFlags & 0x92L) != 0) {

                // The default avatar drawable is passed along with the URL, which is null when no
                // profile is present.
                com.selsatec.uikit.MasterBindAdapter.loadImage(this.avatarView, DynamicUtil.getDrawableFromResource(avatarView, R.drawable.ic_avatar_default), avatarUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, masterNickname);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.userIdView, userIdMasterUidJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.fairView, fairViewDrawable);
        }
        // Runs the included binding's pending work in this same pass so both layouts update
        // together.
        liveChatView.executePendingBindings();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int __internalId, android.view.View callbackArg_0) {
        // Ids map to icons as follows: 1 fairView to toggleBeauty, 2 cameraView to toggleCamera, 3
        // closeView to closeStream, 4 chatView to onChat, 5 smsView to onSMS, 6 musicView to
        // onMusic, 7 moreView to onMore, and 8 shareView to onShare.
        switch(__internalId) {
            case 2 : {
                    // listener_ != null
                    boolean listener_Mtoggle_camera0 = false;
                    // listener_
                    com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener listener = mListener;
                    // listener_ != null
                    listener_Mtoggle_camera0 = (listener != null);
                    if (listener_Mtoggle_camera0) {


                        listener.toggleCamera();
                    }
                    break;
                }
            case 7 : {
                    // listener_ != null
                    boolean listener_Monmore1 = false;
                    // listener_
                    com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener listener = mListener;
                    // listener_ != null
                    listener_Monmore1 = (listener != null);
                    if (listener_Monmore1) {


                        // onMore and onMusic also receive the clicked view, while the other
                        // handlers take no argument.
                        listener.onMore(callbackArg_0);
                    }
                    break;
                }
            case 1 : {
                    // listener_ != null
                    boolean listener_Mtoggle_beauty2 = false;
                    // listener_
                    com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener listener = mListener;
                    // listener_ != null
                    listener_Mtoggle_beauty2 = (listener != null);
                    if (listener_Mtoggle_beauty2) {


                        listener.toggleBeauty();
                    }
                    break;
                }
            case 6 : {
                    // listener_ != null
                    boolean listener_Monmusic3 = false;
                    // listener_
                    com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener listener = mListener;
                    // listener_ != null
                    listener_Monmusic3 = (listener != null);
                    if (listener_Monmusic3) {


                        listener.onMusic(callbackArg_0);
                    }
                    break;
                }
            case 8 : {
                    // listener_ != null
                    boolean listener_Monshare4 = false;
                    // listener_
                    com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener listener = mListener;
                    // listener_ != null
                    listener_Monshare4 = (listener != null);
                    if (listener_Monshare4) {


                        listener.onShare();
                    }
                    break;
                }
            case 5 : {
                    // listener_ != null
                    boolean listener_Monsms5 = false;
                    // listener_
                    com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener listener = mListener;
                    // listener_ != null
                    listener_Monsms5 = (listener != null);
                    if (listener_Monsms5) {


                        listener.onSMS();
                    }
                    break;
                }
            case 4 : {
                    // listener_ != null
                    boolean listener_Monchat6 = false;
                    // listener_
                    com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener listener = mListener;
                    // listener_ != null
                    listener_Monchat6 = (listener != null);
                    if (listener_Monchat6) {


                        listener.onChat();
                    }
                    break;
                }
            case 3 : {
                    // listener_ != null
                    boolean listener_Mclose_stream7 = false;
                    // listener_
                    com.selsatec.masterplus.view.business.live.StreamRoomFragment.Listener listener = mListener;
                    // listener_ != null
                    listener_Mclose_stream7 = (listener != null);
                    if (listener_Mclose_stream7) {


                        listener.closeStream();
                    }
                    break;
                }
        }
    }

    public static FrStreamRoomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrStreamRoomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fr_stream_room under the given parent and returns the binding
        // for its root.
        return android.databinding.DataBindingUtil.<FrStreamRoomBinding>inflate(inflater, com.selsatec.masterplus.R.layout.fr_stream_room, root, attachToRoot, bindingComponent);
    }
    public static FrStreamRoomBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrStreamRoomBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root directly.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.fr_stream_room, null, false), bindingComponent);
    }
    public static FrStreamRoomBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrStreamRoomBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fr_stream_room_0 is accepted; any other tag, including none,
        // throws a RuntimeException before a binding is created.
        if (!"layout/fr_stream_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrStreamRoomBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): liverShow.onMusicPlaying
        flag 1 (0x2L): liverShow
        flag 2 (0x4L): liverShow.showMore
        flag 3 (0x8L): liveChatView
        flag 4 (0x10L): liverShow.master
        flag 5 (0x20L): liverShow.onFair
        flag 6 (0x40L): listener
        flag 7 (0x80L): null
        flag 8 (0x100L): liverShow.showMore ? @drawable/ic_live_more_close : @drawable/ic_live_more_open
        flag 9 (0x200L): liverShow.showMore ? @drawable/ic_live_more_close : @drawable/ic_live_more_open
        flag 10 (0x400L): liverShow.onMusicPlaying ? @drawable/ic_live_music_close : @drawable/ic_live_music
        flag 11 (0x800L): liverShow.onMusicPlaying ? @drawable/ic_live_music_close : @drawable/ic_live_music
        flag 12 (0x1000L): liverShow.onFair ? @drawable/ic_live_fair_open : @drawable/ic_live_fair_close
        flag 13 (0x2000L): liverShow.onFair ? @drawable/ic_live_fair_open : @drawable/ic_live_fair_close
    flag mapping end*/
}
