/*
 * Binds the live chat layout to a LiveBaseViewModel. Three text views show the formatted watch
 * count, the stream time text and the formatted brilliant value, and the stream time view is shown
 * or hidden by streamMode; the other named views are only handed out as fields. setLiveBase
 * listens to the model at slot 3, and executeBindings listens to the model's streamMode,
 * watchNumber and brilliant observables at slots 0 to 2. Each change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits under the lock, then rewrites
 * only the views whose mask they hit.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class ViewLiveChatBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by id fill bindings slots 4 to 8, after slots 0 to 3, which hold the root
        // and the three bound text views; the constructor casts each slot back to its field.
        sViewsWithIds.put(R.id.live_currentUser_list, 4);
        sViewsWithIds.put(R.id.gift_layout, 5);
        sViewsWithIds.put(R.id.layout_gif, 6);
        sViewsWithIds.put(R.id.layout_live_chat_bullet, 7);
        sViewsWithIds.put(R.id.list_live_chat, 8);
    }
    // views
    public final com.selsatec.uikit.live.GiftLayout giftLayout;
    public final com.selsatec.masterplus.view.business.live.GifLayout layoutGif;
    public final android.widget.LinearLayout layoutLiveChatBullet;
    public final android.support.v7.widget.RecyclerView listLiveChat;
    public final android.support.v7.widget.RecyclerView liveCurrentUserList;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.selsatec.masterplus.model.LiveBaseViewModel mLiveBase;

    public ViewLiveChatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        // 9 is the length of the bindings array, one slot per view, indexed 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.giftLayout = (com.selsatec.uikit.live.GiftLayout) bindings[5];
        this.layoutGif = (com.selsatec.masterplus.view.business.live.GifLayout) bindings[6];
        this.layoutLiveChatBullet = (android.widget.LinearLayout) bindings[7];
        this.listLiveChat = (android.support.v7.widget.RecyclerView) bindings[8];
        this.liveCurrentUserList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is mapped, and setRootTag lets the binding be
        // found again from the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x40, which every
        // mask in executeBindings contains, so the first pass fills all four outputs.
        invalidateAll();
    }

    /**
     * Assigning 0x40 instead of OR-ing drops pending bits without losing work, because 0x40 sits
     * in every mask and the next pass redoes all reads and writes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings, which resets the field to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids BR.listeners and BR.liveBase are the only variables this layout accepts. Any other id returns false so
        // the caller knows it was not taken.
        if (BR.listeners == variableId) {
            setListeners((com.selsatec.masterplus.model.LiveBaseListener) variable);
        }
        else if (BR.liveBase == variableId) {
            setLiveBase((com.selsatec.masterplus.model.LiveBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts id BR.listeners so setVariable reports success, but stores nothing, so getListeners always
     * returns null.
     */
    public void setListeners(com.selsatec.masterplus.model.LiveBaseListener Listeners) {
        // not used, ignore
    }
    public com.selsatec.masterplus.model.LiveBaseListener getListeners() {
        return null;
    }

    public void setLiveBase(com.selsatec.masterplus.model.LiveBaseViewModel LiveBase) {
        // updateRegistration moves slot 3's listener from the previous model to this one, so the
        // old model's changes stop reaching onChangeLiveBase; null leaves the slot empty.
        updateRegistration(3, LiveBase);
        this.mLiveBase = LiveBase;
        synchronized(this) {
            // Bit 0x8 is in all four output masks, so a new model refreshes every text and the
            // visibility, and slots 0 to 2 are registered again against the new model's
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.liveBase);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.LiveBaseViewModel getLiveBase() {
        return mLiveBase;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 streamMode, 1 watchNumber, 2
        // brilliant, 3 the model. A true result makes the base class schedule a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStreamMode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWatchNumber((android.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeBrilliant((android.databinding.ObservableDouble) object, fieldId);
            case 3 :
                return onChangeLiveBase((com.selsatec.masterplus.model.LiveBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Observable primitives report a new value with fieldId BR._all. Any other id is ignored.
     */
    private boolean onChangeStreamMode(android.databinding.ObservableBoolean streamMode, int fieldId) {
        // Bit 0x1 appears only in output mask 0x49, so flipping streamMode changes just the stream
        // time view's visibility.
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
     * Bit 0x2 appears only in output mask 0x4a. For example, a watchNumber change from 10 to 11
     * rewrites just the first text view.
     */
    private boolean onChangeWatchNumber(android.databinding.ObservableLong watchNumber, int fieldId) {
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
     * Bit 0x4 appears only in output mask 0x4c, so a brilliant change rewrites just the third text
     * view.
     */
    private boolean onChangeBrilliant(android.databinding.ObservableDouble brilliant, int fieldId) {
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
    private boolean onChangeLiveBase(com.selsatec.masterplus.model.LiveBaseViewModel LiveBase, int fieldId) {
        // BR._all means the model reported every property as changed, so bit 0x8 refreshes all
        // outputs just as setLiveBase does.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field BR.streamTimeDes only sets 0x20, which appears in mask 0x68 alone. A streamTimeDes change
            // therefore rewrites just the stream time text.
            case BR.streamTimeDes: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The lock covers only swapping mDirtyFlags for zero, so a change that arrives mid-pass sets
     * fresh bits and triggers another pass instead of being wiped. The locals start at null, false
     * or 0, and those are the values the views get when liveBase or one of its observables is
     * null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveBaseStreamTimeDes = null;
        boolean liveBaseStreamModeGet = false;
        long liveBaseWatchNumberGet = 0;
        double liveBaseBrilliantGet = 0;
        int liveBaseStreamModeViewVISIBLEViewGONE = 0;
        java.lang.String liveBaseWatchNumberAndroidStringLiveWatchNumberLiveBaseWatchNumberGet = null;
        android.databinding.ObservableLong liveBaseWatchNumber = null;
        android.databinding.ObservableDouble liveBaseBrilliant = null;
        java.lang.String liveBaseBrilliantAndroidStringLiveBrilliantLiveBaseBrilliantGetD = null;
        com.selsatec.masterplus.model.LiveBaseViewModel liveBase = mLiveBase;
        android.databinding.ObservableBoolean liveBaseStreamMode = null;

        // 0x6f is the union of bits 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40. When none of them is set,
        // nothing is read, and every write below is skipped too, because each write mask lies
        // inside 0x6f.
        if ((dirtyFlags & 0x6fL) != 0) {


            // The stream time text is read when the model was replaced, its streamTimeDes changed,
            // or everything was invalidated.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (liveBase != null) {
                        // read liveBase.streamTimeDes
                        liveBaseStreamTimeDes = liveBase.getStreamTimeDes();
                    }
            }
            // Mask 0x49 covers a streamMode change, a new model and invalidateAll. A null model or
            // null streamMode leaves the flag false, so the stream time view gets View.GONE.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (liveBase != null) {
                        // read liveBase.streamMode
                        liveBaseStreamMode = liveBase.streamMode;
                    }
                    // Registering on each pass that reaches this branch keeps slot 0 attached to
                    // the current model's streamMode object; a null observable clears the slot.
                    updateRegistration(0, liveBaseStreamMode);


                    if ((dirtyFlags & 0x49L) != 0) {
                        if (liveBaseStreamMode != null) {
                            // read liveBase.streamMode.get()
                            liveBaseStreamModeGet = liveBaseStreamMode.get();
                        }
                if((dirtyFlags & 0x49L) != 0) {
                    if(liveBaseStreamModeGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    }


                    // read liveBase.streamMode.get() ? View.VISIBLE : View.GONE
                    liveBaseStreamModeViewVISIBLEViewGONE = ((liveBaseStreamModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The count is passed as a long to the live_watchNumber format. With watchNumber at 25
            // the resource is formatted with 25, and a missing model or observable formats 0.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (liveBase != null) {
                        // read liveBase.watchNumber
                        liveBaseWatchNumber = liveBase.watchNumber;
                    }
                    updateRegistration(1, liveBaseWatchNumber);


                    if (liveBaseWatchNumber != null) {
                        // read liveBase.watchNumber.get()
                        liveBaseWatchNumberGet = liveBaseWatchNumber.get();
                    }


                    // read @string/live_watchNumber
                    liveBaseWatchNumberAndroidStringLiveWatchNumberLiveBaseWatchNumberGet = mboundView1.getResources().getString(R.string.live_watchNumber, liveBaseWatchNumberGet);
            }
            // brilliant is passed as a double to the live_brilliant format, and it stays 0 when
            // the model or its observable is null.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (liveBase != null) {
                        // read liveBase.brilliant
                        liveBaseBrilliant = liveBase.brilliant;
                    }
                    updateRegistration(2, liveBaseBrilliant);


                    if (liveBaseBrilliant != null) {
                        // read liveBase.brilliant.get()
                        liveBaseBrilliantGet = liveBaseBrilliant.get();
                    }


                    // read @string/live_brilliant
                    liveBaseBrilliantAndroidStringLiveBrilliantLiveBaseBrilliantGetD = mboundView3.getResources().getString(R.string.live_brilliant, liveBaseBrilliantGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, liveBaseWatchNumberAndroidStringLiveWatchNumberLiveBaseWatchNumberGet);
        }
        // mboundView2 gets its text from mask 0x68 and its visibility from mask 0x49, so one can
        // change without the other being rewritten.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveBaseStreamTimeDes);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(liveBaseStreamModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveBaseBrilliantAndroidStringLiveBrilliantLiveBaseBrilliantGetD);
        }
    }

    /**
     * Overloads without a DataBindingComponent pass the default one. With a parent,
     * DataBindingUtil.inflate builds the binding for R.layout.view_live_chat and attaches the view
     * only if attachToRoot is true.
     */
    public static ViewLiveChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLiveChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewLiveChatBinding) DataBindingUtil.inflate(inflater, R.layout.view_live_chat, root, attachToRoot, bindingComponent);
    }

    public static ViewLiveChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies.
     */
    public static ViewLiveChatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_live_chat, null, false), bindingComponent);
    }

    public static ViewLiveChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLiveChatBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly layout/view_live_chat_0 is accepted. Any other tag,
        // null included, throws RuntimeException with the tag in the message.
        if (!"layout/view_live_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLiveChatBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveBase.streamMode
        flag 1 (0x2L): liveBase.watchNumber
        flag 2 (0x4L): liveBase.brilliant
        flag 3 (0x8L): liveBase
        flag 4 (0x10L): null
        flag 5 (0x20L): liveBase.streamTimeDes
        flag 6 (0x40L): null
        flag 7 (0x80L): liveBase.streamMode.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): liveBase.streamMode.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
