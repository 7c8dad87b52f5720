/*
 * Binds the popup_live_more layout to a LiverShowViewModel and a StreamRoomFragment.Listener. Two
 * clickable rows pass their clicks to the listener, and each row's icon and label follow one
 * ObservableBoolean of the model. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. The model is observed in slot 0, its onAudio field in slot 1 and its
 * onAutorespond field in slot 2, so a change to any of them arrives through onFieldChange.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.LiverShowViewModel;
import com.selsatec.masterplus.view.business.live.StreamRoomFragment;
import com.selsatec.uikit.BR;

public class PopupLiveMoreBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both are null, so mapBindings takes every bound view from its tag index and none from an id
     * lookup.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicks on this row go to the listener's onAutorespond; mboundView2 and mboundView3 show the
     * autorespond state.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Clicks on this row go to the listener's onAudio; mboundView5 and mboundView6 show the audio
     * state.
     */
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private StreamRoomFragment.Listener mListener;
    /**
     * Observed in slot 0 through updateRegistration in setLiverShow; its onAudio and onAutorespond
     * fields are observed in slots 1 and 2 during executeBindings.
     */
    private LiverShowViewModel mLiverShow;
    // listeners
    private final View.OnClickListener mCallback183;
    /**
     * mCallback182 carries id 1 and mCallback183 carries id 2; both call _internalCallbackOnClick,
     * which picks the listener method by that id.
     */
    private final View.OnClickListener mCallback182;
    /**
     * Bits: 0x1 model replaced or notified as a whole, 0x2 onAudio changed, 0x4 onAutorespond
     * changed, 0x8 listener replaced, 0x10 full invalidation. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public PopupLiveMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots and matches local ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 7 tagged views of the layout into an array indexed by their tag number, 0
        // being the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback183 = new OnClickListener(this, 2);
        mCallback182 = new OnClickListener(this, 1);
        // Sets only 0x10, which every mask in executeBindings includes, so the first pass fills
        // both icons and both texts and attaches the click listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 already makes every section of
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including branch bits left by a pass in progress, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for an id this layout does not declare, so the caller can tell the value was
     * not taken.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.listener == variableId) {
                setListener((StreamRoomFragment.Listener) variable);
            }
            else if (BR.liverShow == variableId) {
                setLiverShow((LiverShowViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setListener(StreamRoomFragment.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is tested by no mask in executeBindings, so a new listener changes no view;
            // the click handlers read mListener only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public StreamRoomFragment.Listener getListener() {
        return mListener;
    }
    public void setLiverShow(LiverShowViewModel LiverShow) {
        // Points slot 0 at the new model before it is stored, so later notifications from that
        // model mark 0x1 through onChangeLiverShow.
        updateRegistration(0, LiverShow);
        this.mLiverShow = LiverShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liverShow);
        super.requestRebind();
    }
    public LiverShowViewModel getLiverShow() {
        return mLiverShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot number passed to updateRegistration: 0 for the model, 1 for
        // onAudio, 2 for onAutorespond.
        switch (localFieldId) {
            case 0 :
                return onChangeLiverShow((LiverShowViewModel) object, fieldId);
            case 1 :
                return onChangeOnAudioLiver((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOnAutorespon((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiverShow(LiverShowViewModel LiverShow, int fieldId) {
        switch (fieldId) {
            // Only field id BR._all marks liverShow dirty; other property ids from the model are
            // ignored.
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
     * An ObservableBoolean reports its changes with BR._all, so any change of onAudio sets 0x2;
     * returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeOnAudioLiver(android.databinding.ObservableBoolean OnAudioLiver, int fieldId) {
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
     * Same as for onAudio, but sets 0x4 so that only the autorespond views are refreshed.
     */
    private boolean onChangeOnAutorespon(android.databinding.ObservableBoolean OnAutorespon, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean livershowOnAudioGet = false;
        boolean livershowOnAutoresponGet = false;
        android.databinding.ObservableBoolean livershowOnAudio = null;
        android.databinding.ObservableBoolean livershowOnAutorespond = null;
        android.graphics.drawable.Drawable mboundView5Java1setImageDrawableLiveshowOnAudioGetIcLiveAudioOpenMboundView5AndroidDrawableIcLiveAudioClose = null;
        android.graphics.drawable.Drawable mboundView2Java1setImageDrawableLiveshowOnAutoresponGetIcLiveAutoOpenMboundView2AndroidDrawableIcLiveAutoClose = null;
        String livershowOnAudioGetBooleanOpenMboundView6AndroidResourcesGetStringLiveAudioOpenMboundView6AndroidResourcesGetStringLiveAudioClose = null;
        StreamRoomFragment.Listener listener = mListener;
        String livershowOnAutoresponGetBooleanOpenMboundView3AndroidResourcesGetStringLiveAutorespondOpenMboundView3AndroidResourcesGetStringLiveAutorespondClose = null;
        LiverShowViewModel liverShow = mLiverShow;
        // 0x17 is 0x1 | 0x2 | 0x4 | 0x10. A pass caused only by setListener (0x8) skips every
        // model read.
        if ((dirtyFlags & 0x17L) != 0) {



                // 0x13 is 0x1 | 0x2 | 0x10: the model was replaced, onAudio changed, or everything
                // is invalid.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (liverShow != null) {
                            // read liverShow.onAudio
                            livershowOnAudio = liverShow.onAudio;
                        }
                        // Registering again on each pass keeps slot 1 on the ObservableBoolean the
                        // current model holds. When the model is null, null is registered here.
                        updateRegistration(1, livershowOnAudio);

                        // With a null model or field, livershowOnAudioGet stays false. For
                        // example, liverShow == null gives ic_live_audio_close and the
                        // live_audio_close string.
                        if (livershowOnAudio != null) {
                            livershowOnAudioGet = livershowOnAudio.get();
                        }


                        if((dirtyFlags & 0x13L) != 0) {
                            if(livershowOnAudioGet) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read livershow.onAudio.get() ? @drawable/ic_live_audio_open : @drawable/ic_live_audio_close
                        mboundView5Java1setImageDrawableLiveshowOnAudioGetIcLiveAudioOpenMboundView5AndroidDrawableIcLiveAudioClose = livershowOnAudioGet ? DynamicUtil.getDrawableFromResource(mboundView5, R.drawable.ic_live_audio_open) : DynamicUtil.getDrawableFromResource(mboundView5, R.drawable.ic_live_audio_close);
                        // read livershow.onAudio.get() ? @string/live_audio_open : @string/live_audio_close
                        livershowOnAudioGetBooleanOpenMboundView6AndroidResourcesGetStringLiveAudioOpenMboundView6AndroidResourcesGetStringLiveAudioClose = livershowOnAudioGet ? mboundView6.getResources().getString(R.string.live_audio_open) : mboundView6.getResources().getString(R.string.live_audio_close);
                }
                // 0x15 is 0x1 | 0x4 | 0x10: the model was replaced, onAutorespond changed, or
                // everything is invalid.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (liverShow != null) {
                            // read liverShow.onAutorespond
                            livershowOnAutorespond = liverShow.onAutorespond;
                        }
                        // Keeps slot 2 on the model's current onAutorespond. A false or null value
                        // selects ic_live_auto_close and live_autorespond_close.
                        updateRegistration(2, livershowOnAutorespond);

                        if (livershowOnAutorespond != null) {
                            livershowOnAutoresponGet = livershowOnAutorespond.get();
                        }


                        if((dirtyFlags & 0x15L) != 0) {
                            if(livershowOnAutoresponGet) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read livershow.onAutorespond.get() ? @string/live_autorespond_open : @string/live_autorespond_close
                        livershowOnAutoresponGetBooleanOpenMboundView3AndroidResourcesGetStringLiveAutorespondOpenMboundView3AndroidResourcesGetStringLiveAutorespondClose = livershowOnAutoresponGet ? mboundView3.getResources().getString(R.string.live_autorespond_open) : mboundView3.getResources().getString(R.string.live_autorespond_close);
                        // read livershow.onAutorespond.get() ? @drawable/ic_live_auto_open : @drawable/ic_live_auto_close
                        mboundView2Java1setImageDrawableLiveshowOnAutoresponGetIcLiveAutoOpenMboundView2AndroidDrawableIcLiveAutoClose = livershowOnAutoresponGet ? DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.ic_live_auto_open) : DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.ic_live_auto_close);
                }
        }
        // Click listeners are attached only on a full invalidation. They never need rebinding
        // because they read mListener at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback182);
            this.mboundView4.setOnClickListener(mCallback183);
        }
        // Uses the same mask as the block that computed these values. Outside that mask the locals
        // are still null and must not be written to the views.
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Java1setImageDrawableLiveshowOnAutoresponGetIcLiveAutoOpenMboundView2AndroidDrawableIcLiveAutoClose);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, livershowOnAutoresponGetBooleanOpenMboundView3AndroidResourcesGetStringLiveAutorespondOpenMboundView3AndroidResourcesGetStringLiveAutorespondClose);
        }
        // Applies the audio icon and text only when 0x13 computed them, for the same reason.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Java1setImageDrawableLiveshowOnAudioGetIcLiveAudioOpenMboundView5AndroidDrawableIcLiveAudioClose);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, livershowOnAudioGetBooleanOpenMboundView6AndroidResourcesGetStringLiveAudioOpenMboundView6AndroidResourcesGetStringLiveAudioClose);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 1 for mboundView1 and 2
        // for mboundView4.
        switch(sourceId) {
            case 2: {
                // listener
                StreamRoomFragment.Listener listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click is dropped.
                if (listenerJavaLangObjectNull) {




                    // Reached from a click on mboundView4.
                    listener.onAudio(callbackArg_0);
                }
                break;
            }
            case 1: {
                // listener
                StreamRoomFragment.Listener listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Reached from a click on mboundView1.
                    listener.onAutorespond(callbackArg_0);
                }
                break;
            }
        }
    }
    public static PopupLiveMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupLiveMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupLiveMoreBinding>inflate(inflater, R.layout.popup_live_more, root, attachToRoot, bindingComponent);
    }
    public static PopupLiveMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupLiveMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then passes the root through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.popup_live_more, null, false), bindingComponent);
    }
    public static PopupLiveMoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupLiveMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other view, or one with no tag, causes a
        // RuntimeException that shows the tag it found.
        if (!"layout/popup_live_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupLiveMoreBinding(bindingComponent, view);
    }

}
