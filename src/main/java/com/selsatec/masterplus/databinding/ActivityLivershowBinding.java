/*
 * Binds the live-show screen layout to a LiverShowViewModel and a LiverShowActivity.Listener, with
 * an included chat layout bound through its own ViewLiveChatBinding. Setters and observable
 * callbacks only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose bits are set. The view model's
 * showMore and onFair ObservableBooleans pick the drawables of the more and fair images, and the
 * listener and view model are also passed on to the chat binding. Clicks on five image views come
 * back through numbered callbacks to _internalCallbackOnClick, which forwards them to the
 * listener.
 */
package com.selsatec.masterplus.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Bits in mDirtyFlags: 0x1 liverShow, 0x2 liverShow.showMore, 0x4 liveChatView, 0x8
 * liverShow.onFair, 0x10 listener, 0x20 full invalidation; executeBindings tests unions of them,
 * for example 0x23 means full pass, showMore or liverShow changed.
 */
public class ActivityLivershowBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight bound slots in all; slot 1, the content LinearLayout, holds an include of
        // view_live_chat, and mapBindings puts that child binding in slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_live_chat"},
            new int[] {7},
            new int[] {com.selsatec.masterplus.R.layout.view_live_chat});
        // With no id map, mapBindings fills the array only from the tagged views and the include.
        sViewsWithIds = null;
    }
    /**
     * Receives the click callbacks and is handed to the chat binding; while it is null, clicks do
     * nothing.
     */
    private com.selsatec.masterplus.view.business.live.LiverShowActivity.Listener mListener;
    // views
    public final com.selsatec.masterplus.databinding.ViewLiveChatBinding liveChatView;
    private final android.widget.FrameLayout frameRoot;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.ImageView fairImage;
    private final android.widget.ImageView closeImage;
    private final android.widget.ImageView chatImage;
    private final android.widget.ImageView smsImage;
    private final android.widget.ImageView moreImage;
    // variables
    private com.selsatec.masterplus.model.LiverShowViewModel mLiverShow;
    // listeners
    private final android.view.View.OnClickListener moreClickListener;
    private final android.view.View.OnClickListener smsClickListener;
    private final android.view.View.OnClickListener chatClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener fairClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLivershowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves local observable ids 0 to 3, the ids that onFieldChange switches on.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.liveChatView = (com.selsatec.masterplus.databinding.ViewLiveChatBinding) bindings[7];
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so each tagged view's tag is cleared
        // once it has been found.
        this.frameRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.fairImage = (android.widget.ImageView) bindings[2];
        this.fairImage.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[3];
        this.closeImage.setTag(null);
        this.chatImage = (android.widget.ImageView) bindings[4];
        this.chatImage.setTag(null);
        this.smsImage = (android.widget.ImageView) bindings[5];
        this.smsImage.setTag(null);
        this.moreImage = (android.widget.ImageView) bindings[6];
        this.moreImage.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        moreClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        smsClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        chatClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        closeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        fairClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings sets every view, including
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 is part of every mask tested in
                // executeBindings and so a full pass covers any pending bits.
                mDirtyFlags = 0x20L;
        }
        // The chat binding is invalidated as well because executeBindings runs it at the end of
        // each pass.
        liveChatView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if the included chat
            // binding has work of its own.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for the two variable ids this layout uses, listener and liverShow, and
        // false for any other id.
        if (BR.listener == variableId) {
            setListener((com.selsatec.masterplus.view.business.live.LiverShowActivity.Listener) variable);
        }
        else if (BR.liverShow == variableId) {
            setLiverShow((com.selsatec.masterplus.model.LiverShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@android.support.annotation.Nullable com.selsatec.masterplus.view.business.live.LiverShowActivity.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener is a plain interface with no change notifications, so it is not
            // registered; only bit 0x10 marks it, and that bit drives liveChatView.setListeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.selsatec.masterplus.view.business.live.LiverShowActivity.Listener getListener() {
        return mListener;
    }
    public void setLiverShow(@android.support.annotation.Nullable com.selsatec.masterplus.model.LiverShowViewModel LiverShow) {
        // Registers the view model as local field 0 and drops any earlier one, so its whole-object
        // notifications reach onChangeLiverShow.
        updateRegistration(0, LiverShow);
        this.mLiverShow = LiverShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liverShow);
        // Only schedules executeBindings; the views are not touched here.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.selsatec.masterplus.model.LiverShowViewModel getLiverShow() {
        return mLiverShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is the view model, 1 its showMore, 3 its
        // onFair. A true return means a bit was set and a rebind is wanted; ids outside 0 to 3
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiverShow((com.selsatec.masterplus.model.LiverShowViewModel) object, fieldId);
            case 1 :
                return onChangeShowMoreLive((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLiveChatView((com.selsatec.masterplus.databinding.ViewLiveChatBinding) object, fieldId);
            case 3 :
                return onChangeOnFairLiverS((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id BR._all, a whole-object change, marks liverShow dirty. Notifications for a single
     * property return false and trigger no rebind.
     */
    private boolean onChangeLiverShow(com.selsatec.masterplus.model.LiverShowViewModel LiverShow, int fieldId) {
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
     * ObservableBoolean reports its changes with field id BR._all, so each change of showMore lands
     * here.
     */
    private boolean onChangeShowMoreLive(android.databinding.ObservableBoolean ShowMoreLive, int fieldId) {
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
     * A whole-object change of the chat binding sets bit 0x4.
     */
    private boolean onChangeLiveChatView(com.selsatec.masterplus.databinding.ViewLiveChatBinding LiveChatView, int fieldId) {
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
     * Every change of onFair sets bit 0x8, which makes executeBindings recompute the fair
     * drawable.
     */
    private boolean onChangeOnFairLiverS(android.databinding.ObservableBoolean OnFairLiverS, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean liverShowShowMore = null;
        // Fields are read once into locals so the whole pass uses one listener and one view model
        // even if a setter runs meanwhile.
        com.selsatec.masterplus.view.business.live.LiverShowActivity.Listener listener = mListener;
        Drawable fairImageOnFairLiverShowAndroidDrawableIcLiveFairCloseAndroidDrawableIcLiveFairOpen = null;
        com.selsatec.masterplus.model.LiverShowViewModel liverShow = mLiverShow;
        Drawable moreImageShowMoreLiveIcLiveMoreCloseIcLiveMoreOpen = null;
        android.databinding.ObservableBoolean liverShowOnFair = null;
        boolean liverShowShowMoreLiverShow = false;
        boolean liverShowOnFairLiverShow = false;

        // 0x2b combines the full, liverShow, showMore and onFair bits, the only bits that can
        // change either drawable.
        if ((dirtyFlags & 0x2bL) != 0) {

            // Example: with liverShow.showMore true the more image gets ic_live_more_close; with
            // it false, or with no view model, it gets ic_live_more_open.
            if ((dirtyFlags & 0x23L) != 0) {

                if (liverShow != null) {
                    // read liverShow.showMore
                    liverShowShowMore = liverShow.showMore;
                }
                // Re-registers showMore as local field 1 on every read, so replacing the view
                // model moves the observation to the new ObservableBoolean; a null view model
                // registers null and leaves the flag false.
                updateRegistration(1, liverShowShowMore);

                if (liverShowShowMore != null) {
                    // read liverShow.showMore.get()
                    liverShowShowMoreLiverShow = liverShowShowMore.get();
                }

                if((dirtyFlags & 0x23L) != 0) {
                    if(liverShowShowMoreLiverShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // liverShow.showMore.get() ? @drawable/ic_live_more_close : @drawable/ic_live_more_open
                moreImageShowMoreLiveIcLiveMoreCloseIcLiveMoreOpen = liverShowShowMoreLiverShow ? android.databinding.DynamicUtil.getDrawableFromResource(moreImage, R.drawable.ic_live_more_close) : android.databinding.DynamicUtil.getDrawableFromResource(moreImage, R.drawable.ic_live_more_open);
            }
            // Same steps for onFair, observed as local field 3: true gives ic_live_fair_open,
            // while false or a null view model gives ic_live_fair_close.
            if ((dirtyFlags & 0x29L) != 0) {

                if (liverShow != null) {
                    // read liverShow.onFair
                    liverShowOnFair = liverShow.onFair;
                }
                updateRegistration(3, liverShowOnFair);

                if (liverShowOnFair != null) {
                    // read liverShow.onFair.get()
                    liverShowOnFairLiverShow = liverShowOnFair.get();
                }

                if((dirtyFlags & 0x29L) != 0) {
                    if(liverShowOnFairLiverShow) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // liverShow.onFair.get() ? @drawable/ic_live_fair_open : @drawable/ic_live_fair_close
                fairImageOnFairLiverShowAndroidDrawableIcLiveFairCloseAndroidDrawableIcLiveFairOpen = liverShowOnFairLiverShow ? android.databinding.DynamicUtil.getDrawableFromResource(fairImage, R.drawable.ic_live_fair_open) : android.databinding.DynamicUtil.getDrawableFromResource(fairImage, R.drawable.ic_live_fair_close);
            }
        }
        // The chat binding gets the listener on a listener change or a full pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.liveChatView.setListeners(listener);
        }
        // The chat binding gets the view model, which may be null, on a view model change or a
        // full pass.
        if ((dirtyFlags & 0x21L) != 0) {

            this.liveChatView.setLiveBase(liverShow);
        }
        // The click listeners are final and never change, so they are attached only on a full
        // pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fairImage.setOnClickListener(fairClickListener);
            this.closeImage.setOnClickListener(closeClickListener);
            this.chatImage.setOnClickListener(chatClickListener);
            this.smsImage.setOnClickListener(smsClickListener);
            this.moreImage.setOnClickListener(moreClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The 0x29 test matches the one that computed the fair drawable above, so the value
            // set here is always the one just computed.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fairImage, fairImageOnFairLiverShowAndroidDrawableIcLiveFairCloseAndroidDrawableIcLiveFairOpen);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Same pairing for the more image under mask 0x23.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreImage, moreImageShowMoreLiveIcLiveMoreCloseIcLiveMoreOpen);
        }
        // The included chat binding runs last, after this pass has given it the listener and the
        // view model.
        liveChatView.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.selsatec.masterplus.view.business.live.LiverShowActivity.Listener listener = mListener;
        // Source ids set in the constructor: 1 fair, 2 close, 3 chat, 4 SMS, 5 more; only onMore
        // receives the clicked view.
        boolean listenerNotNull3 = false;
        boolean listenerNotNull2 = false;
        boolean listenerNotNull4 = false;
        boolean listenerNotNull1 = false;
        boolean listenerNotNull0 = false;
        // mListener was read once above, so the null check and the call always use the same
        // reference.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerNotNull3 = (listener) != (null);
                if (listenerNotNull3) {



                    listener.onFair();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerNotNull2 = (listener) != (null);
                if (listenerNotNull2) {



                    listener.onClose();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerNotNull4 = (listener) != (null);
                if (listenerNotNull4) {



                    listener.onChat();
                }
                break;
            }
            case 4: {
                // listener != null
                listenerNotNull1 = (listener) != (null);
                if (listenerNotNull1) {



                    listener.onSMS();
                }
                break;
            }
            case 5: {
                // listener != null
                listenerNotNull0 = (listener) != (null);
                if (listenerNotNull0) {



                    listener.onMore(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityLivershowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityLivershowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_livershow, attaches it to root when attachToRoot is
        // true, and returns the binding it creates for that layout.
        return (ActivityLivershowBinding)android.databinding.DataBindingUtil.<ActivityLivershowBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_livershow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLivershowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityLivershowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and then bound through the tag check in bind.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_livershow, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLivershowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityLivershowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from activity_livershow carries this tag; a view with any other tag, or
        // none, makes this throw RuntimeException.
        if (!"layout/activity_livershow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLivershowBinding(bindingComponent, view);
    }
}
