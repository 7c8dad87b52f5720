/*
 * Binds the bottom gift dialog layout to a GiftSelectViewModel. It shows the coin count, switches
 * between a normal send button and a double send view, and forwards three clicks to the model. The
 * model and three of its observable fields each hold one observation slot, 0 to 3, and a change in
 * any slot ORs its bit into mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock, recomputes only the expressions whose mask matches, re-registers each
 * field observable as it reads it, then writes only the affected views. Clicks read mGiftSelect at
 * click time, so they do nothing until a model is set.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.GiftSelectViewModel;

import me.relex.circleindicator.CircleIndicator;
import com.selsatec.uikit.BR;

public class DialogBottomGiftBinding extends ViewDataBinding implements OnClickListener.Listener{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The pager and indicator have ids but no bound expressions; their indexes 5 and 6 follow
        // the five bound views 0-4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_gift_viewpager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }

    // views
    @NonNull
    public final ViewPager dialogGiftViewpager;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    private GiftSelectViewModel mGiftSelect;
    // listeners
    private final View.OnClickListener mCallback119;
    private final View.OnClickListener mCallback118;
    private final View.OnClickListener mCallback117;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogBottomGiftBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observation slots this binding uses.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dialogGiftViewpager = (ViewPager) bindings[5];
        this.indicator = (CircleIndicator) bindings[6];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts with flag 0x10 so the first pass computes every expression and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1f, 0x13, 0x15, 0x19), so one
                // pass after invalidation recomputes every expression and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Assumes success; only the default branch reports an unknown id.
        boolean variableSet = true;
            switch(variableId) {
                // Only id BR.giftSelect is accepted. Any other id returns false.
                case BR.giftSelect : // giftSelect
                    setGiftSelect((GiftSelectViewModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }
    public void setGiftSelect(@Nullable GiftSelectViewModel GiftSelect) {
        // Moves slot 0 to the new model before storing it. The field slots follow on the next
        // pass, because 0x1 is in every field mask.
        updateRegistration(0, GiftSelect);
        this.mGiftSelect = GiftSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftSelect);
        super.requestRebind();
    }
    @Nullable
    public GiftSelectViewModel getGiftSelect() {
        return mGiftSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 the model, 1 coins, 2 isDoubleModel,
        // 3 doubleTime.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftSelect((GiftSelectViewModel) object, fieldId);
            case 1 :
                return onChangeCoinsGiftSel((android.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeIsDoubleMode((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDoubleTimeGi((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftSelect(GiftSelectViewModel GiftSelect, int fieldId) {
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
     * A change in coins sets 0x2, which only mask 0x13 contains, so only the coin text is
     * recomputed.
     */
    private boolean onChangeCoinsGiftSel(android.databinding.ObservableLong CoinsGiftSelect, int fieldId) {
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
     * A change in isDoubleModel sets 0x4, which only mask 0x15 contains, so only the two
     * visibilities are recomputed.
     */
    private boolean onChangeIsDoubleMode(android.databinding.ObservableBoolean IsDoubleModelGiftSelect, int fieldId) {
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
     * A change in doubleTime sets 0x8, which only mask 0x19 contains, so only the double send text
     * is rewritten.
     */
    private boolean onChangeDoubleTimeGi(android.databinding.ObservableField<java.lang.String> DoubleTimeGiftSelect, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes during the pass set new bits and schedule
            // another pass.
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are kept when the model or a field is null.
        int giftSelectDoubleModelViewGONEViewVISIBLE = 0;
        int giftSelectDoubleModelViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfGiftSelectCoins = null;
        com.selsatec.masterplus.model.GiftSelectViewModel giftSelect = mGiftSelect;
        // Stays 0 with no model or no coins field, so the coin text then reads "0".
        long giftSelectCoinsGet = 0L;
        java.lang.String giftSelectDoubleTimeGet = null;
        ObservableField<java.lang.String> giftSelectDoubleTime = null;
        ObservableBoolean giftSelectIsDoubleModel = null;
        boolean giftSelectIsDoubleModelGet = false;
        ObservableLong giftSelectCoins = null;

        // 0x1f covers bits 0 to 4; the inner masks then choose which expressions are recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = model, coins or full invalidation. Example: coins alone changes, flags are
            // 0x2, 0x2 & 0x13 is nonzero while 0x2 & 0x15 and 0x2 & 0x19 are zero, so only the
            // coin text is redone.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (giftSelect != null) {
                        // read giftSelect.coins
                        giftSelectCoins = giftSelect.coins;
                    }
                    // Registering the field each time it is read keeps slot 1 on the coins
                    // observable of the current model.
                    updateRegistration(1, giftSelectCoins);

                    if(giftSelectCoins != null) {
                        // read giftSelect.coins.get()
                        giftSelectCoinsGet = giftSelectCoins.get();
                    }
                    // read String.valueOf(giftSelect.coins.get())
                    stringValueOfGiftSelectCoins = String.valueOf(giftSelectCoinsGet);

            }
            // Example: isDoubleModel true gives GONE for the normal send button and VISIBLE for
            // the double send view; false gives the opposite, so only one of the two is made
            // visible.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (giftSelect != null) {
                        // read giftSelect.isDoubleModel
                        giftSelectIsDoubleModel = giftSelect.isDoubleModel;
                    }
                    updateRegistration(2, giftSelectIsDoubleModel);

                    if(giftSelectIsDoubleModel != null) {
                        // read giftSelect.isDoubleModel.get()
                        giftSelectIsDoubleModelGet = giftSelectIsDoubleModel.get();
                    }
                    // mark the taken branches of the two visibility expressions
                    if (giftSelectIsDoubleModelGet) {
                        // Bits 0x20 to 0x100 mark which branch of the two visibility expressions
                        // was taken; they are set only in the local copy and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x40L | 0x100L;
                    } else {
                        dirtyFlags |= 0x20L | 0x80L;
                    }
                // read giftSelect.isDoubleModel.get() ? View.GONE : View.VISIBLE
                giftSelectDoubleModelViewGONEViewVISIBLE = ((giftSelectIsDoubleModelGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read giftSelect.isDoubleModel.get() ? View.VISIBLE : View.GONE
                giftSelectDoubleModelViewVISIBLEViewGONE = ((giftSelectIsDoubleModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (giftSelect != null) {
                        // read giftSelect.doubleTime
                        giftSelectDoubleTime = giftSelect.doubleTime;
                    }
                    // Slot 3 follows the doubleTime field of the current model; with no model or
                    // field the text is set to null.
                    updateRegistration(3, giftSelectDoubleTime);

                    if(giftSelectDoubleTime != null) {
                        // read giftSelect.doubleTime.get()
                        giftSelectDoubleTimeGet = giftSelectDoubleTime.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on full invalidation; the callbacks are final and look
            // up mGiftSelect when clicked.
            this.mboundView1.setOnClickListener(mCallback117);
            this.mboundView3.setOnClickListener(mCallback118);
            this.mboundView4.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfGiftSelectCoins);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mboundView3 and mboundView4 get opposite visibilities from the same boolean.
            this.mboundView3.setVisibility(giftSelectDoubleModelViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(giftSelectDoubleModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, giftSelectDoubleTimeGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the LinearLayout and calls chargeCoins with the clicked view, id 2 is the button
        // calling normalSend, and id 3 is the double send text calling doubleSend.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // giftSelect
                com.selsatec.masterplus.model.GiftSelectViewModel giftSelect = mGiftSelect;
                // giftSelect != null
                boolean giftSelectJavaLangObjectNull = false;



                // The model is copied to a local before the null check, so a reset on another
                // thread cannot null it between check and call; with no model the click is
                // ignored.
                giftSelectJavaLangObjectNull = (giftSelect) != (null);
                if (giftSelectJavaLangObjectNull) {



                    giftSelect.chargeCoins(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // giftSelect
                com.selsatec.masterplus.model.GiftSelectViewModel giftSelect = mGiftSelect;
                // giftSelect != null
                boolean giftSelectJavaLangObjectNull = false;



                giftSelectJavaLangObjectNull = (giftSelect) != (null);
                if (giftSelectJavaLangObjectNull) {



                    giftSelect.normalSend();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // giftSelect
                com.selsatec.masterplus.model.GiftSelectViewModel giftSelect = mGiftSelect;
                // giftSelect != null
                boolean giftSelectJavaLangObjectNull = false;



                giftSelectJavaLangObjectNull = (giftSelect) != (null);
                if (giftSelectJavaLangObjectNull) {



                    giftSelect.doubleSend();
                }
                break;
            }
        }
    }
    @NonNull
    public static DialogBottomGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBottomGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates the binding for its root and attaches it to
        // root when attachToRoot is true.
        return (DialogBottomGiftBinding)DataBindingUtil.<DialogBottomGiftBinding>inflate(inflater, R.layout.dialog_bottom_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBottomGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBottomGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root view.
        return bind(inflater.inflate(R.layout.dialog_bottom_gift, null, false), bindingComponent);
    }
    @NonNull
    public static DialogBottomGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBottomGiftBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of dialog_bottom_gift carries this tag, so any other view throws here
        // instead of failing on a cast in the constructor.
        if (!"layout/dialog_bottom_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBottomGiftBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): giftSelect
        flag 1 (0x2L): giftSelect.coins
        flag 2 (0x4L): giftSelect.isDoubleModel
        flag 3 (0x8L): giftSelect.doubleTime
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of giftSelect.isDoubleModel.get() visibility expressions
    flag mapping end*/
}
