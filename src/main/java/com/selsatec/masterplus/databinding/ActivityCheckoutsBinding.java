/*
 * Binds the checkout screen layout to a CheckoutsViewModel and a CheckoutsActivity.Listeners,
 * tracking in the bitmask mDirtyFlags which inputs changed since the last rebind. Setters and
 * observable-change callbacks OR bits into that mask and request a rebind. executeBindings then
 * takes and clears the mask under the lock and updates only the views whose mask bits are set. The
 * model's checkouts boolean picks which radio button is checked and which views are visible, money
 * fills the amount field and the balance text, and title and payBtnText feed the included toolbar
 * and the pay view. Text edits go to the model's onMoneyTextChanged, and clicks on the pay view go
 * to listener.onClickToPay.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnTextChangedListener;
import android.view.View;
import com.selsatec.uikit.BR;

public class ActivityCheckoutsBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener, OnTextChangedListener.Listener {

    /**
     * Ten binding slots in all; the root (index 0) includes the view_toolbar layout, whose binding
     * lands in slot 7.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {7},
            new int[] {com.selsatec.masterplus.R.layout.view_toolbar});
        // Views that carry an id but no binding expression are found by id and placed in slots 8
        // and 9, so mapBindings can return them in the same array as the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.rg_platform, 8);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.checkouts_aiplay, 9);
    }
    // views
    public final android.widget.RadioButton checkoutsAiplay;
    public final android.widget.RadioButton checkoutsBalance;
    public final android.widget.RadioButton checkoutsWechat;
    public final android.widget.EditText etMCheckouts;
    public final com.selsatec.masterplus.databinding.ViewToolbarBinding mainToolbar;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.view.View mboundView4;
    private final android.widget.TextView mboundView6;
    public final android.widget.RadioGroup rgPlatform;
    // variables
    private com.selsatec.masterplus.view.business.user.CheckoutsActivity.Listeners mListener;
    private com.selsatec.masterplus.model.CheckoutsViewModel mCheckouts;
    // listeners
    private final android.view.View.OnClickListener mCallbackOnClick;
    private final com.selsatec.uikit.OnTextChangedListener mCallbackOnTextChanged;
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x80; the
     * meaning of each bit is in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1;

    public ActivityCheckoutsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed-object slots that onFieldChange switches on: 0 toolbar,
        // 1 checkouts.money, 2 the model.
        super(bindingComponent, root, 3);
        // The returned array is indexed by binding slot: tagged layout views at 0 to 6, the
        // included toolbar at 7, and the id-only views at 8 and 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.checkoutsAiplay = (android.widget.RadioButton) bindings[9];
        this.checkoutsBalance = (android.widget.RadioButton) bindings[3];
        // Clearing the tag that was used to locate the view during mapping leaves the view's tag
        // free for other use.
        this.checkoutsBalance.setTag(null);
        this.checkoutsWechat = (android.widget.RadioButton) bindings[5];
        this.checkoutsWechat.setTag(null);
        this.etMCheckouts = (android.widget.EditText) bindings[1];
        this.etMCheckouts.setTag(null);
        this.mainToolbar = (com.selsatec.masterplus.databinding.ViewToolbarBinding) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rgPlatform = (android.widget.RadioGroup) bindings[8];
        setRootTag(root);
        // listeners
        mCallbackOnClick = new OnClickListener(this, 2);
        mCallbackOnTextChanged = new OnTextChangedListener(this, 1);
        // Schedules the first full bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing replaces other bits, which loses nothing: 0x80
                // is in every mask tested by executeBindings (0xf6, 0xa4, 0x86, 0x94, 0xc4, 0x80),
                // so the next pass refreshes every view and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar counts as pending for this binding too.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returning false for an unknown id tells the caller this binding did not take the
        // variable.
        boolean variableSet = true;
        switch(variableId) {
            case BR.listener :
                setListener((com.selsatec.masterplus.view.business.user.CheckoutsActivity.Listeners) variable);
                break;
            case BR.checkouts :
                setCheckouts((com.selsatec.masterplus.model.CheckoutsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setListener(com.selsatec.masterplus.view.business.user.CheckoutsActivity.Listeners Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is in none of the masks that executeBindings tests, so no view is rewritten;
            // the click handler reads mListener at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.user.CheckoutsActivity.Listeners getListener() {
        return mListener;
    }
    public void setCheckouts(com.selsatec.masterplus.model.CheckoutsViewModel Checkouts) {
        // Moves the slot-2 observation to the new model, and drops the old one, so the model's
        // property changes reach onFieldChange case 2.
        updateRegistration(2, Checkouts);
        this.mCheckouts = Checkouts;
        synchronized(this) {
            // 0x4 is part of all four model masks, so a new model refreshes every model-driven
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkouts);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.CheckoutsViewModel getCheckouts() {
        return mCheckouts;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, which decides the type the
        // object is cast to.
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((com.selsatec.masterplus.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMoneyCheckou((android.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeCheckouts((com.selsatec.masterplus.model.CheckoutsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.selsatec.masterplus.databinding.ViewToolbarBinding MainToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // No mask in executeBindings includes 0x1; the toolbar's own changes are
                    // applied by its executePendingBindings at the end of each pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMoneyCheckou(android.databinding.ObservableDouble MoneyCheckou, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // 0x2 is only in mask 0x86, so a new money value refreshes just the amount
                    // field and the balance text.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckouts(com.selsatec.masterplus.model.CheckoutsViewModel Checkouts, int fieldId) {
        switch (fieldId) {
            // Field id BR._all means the whole object changed; 0x4 is in every checkouts mask, so all
            // dependent views refresh.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Property ids map to single bits: BR.checkouts to 0x20 (checkouts), BR.title to 0x10 (title), BR.payBtnText to
            // 0x40 (payBtnText).
            case BR.checkouts: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.payBtnText: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.title: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Any other property id is not used by this layout, so the change is ignored and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringMoneyM = null;
        boolean checkoutsCheckouts = false;
        int checkoutsCheckoutsGone = 0;
        double checkoutsMoney = 0;
        boolean notCheckoutsCheckouts = false;
        android.databinding.ObservableDouble checkoutsMoneyCheckouts = null;
        java.lang.String title = null;
        java.lang.String checkoutPayBtnTextM = null;
        com.selsatec.masterplus.model.CheckoutsViewModel checkouts = mCheckouts;
        java.lang.String walletBalanceM = null;
        int checkoutsCheckoutsVisible = 0;

        // 0xf6 is the union of the read masks below; when only 0x1 or 0x8 is set, no model value
        // is read.
        if ((dirtyFlags & 0xf6L) != 0) {


            // 0xa4 combines the model itself (0x4), its checkouts property (0x20) and full
            // invalidation (0x80).
            if ((dirtyFlags & 0xa4L) != 0) {

                    // With no model, checkoutsCheckouts stays false, which gives the
                    // wechat-checked layout: balance button and balance text hidden, amount field
                    // visible.
                    if (checkouts != null) {
                        // read checkouts.checkouts
                        checkoutsCheckouts = checkouts.isCheckouts();
                    }
                if ((dirtyFlags & 0xa4L) != 0) {
                    // These bits mark on the local copy which side of the checkouts conditionals
                    // was taken, as listed in the flag mapping.
                    if (checkoutsCheckouts) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read checkouts.checkouts ? View.GONE : View.VISIBLE
                    checkoutsCheckoutsGone = ((checkoutsCheckouts) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !checkouts.checkouts
                    notCheckoutsCheckouts = !checkoutsCheckouts;
                    // read checkouts.checkouts ? View.VISIBLE : View.GONE
                    checkoutsCheckoutsVisible = ((checkoutsCheckouts) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (checkouts != null) {
                        // read checkouts.money
                        checkoutsMoneyCheckouts = checkouts.money;
                    }
                    // Re-points slot 1 at the current model's money observable, or clears it when
                    // there is none, so a money object replaced on the model is still tracked.
                    updateRegistration(1, checkoutsMoneyCheckouts);


                    // With no money observable the value stays 0, so the field shows "0.0"; a
                    // value of 12.5 gives "12.5" here and is also passed to the wallet_balance_num
                    // format.
                    if (checkoutsMoneyCheckouts != null) {
                        // read checkouts.money.get()
                        checkoutsMoney = checkoutsMoneyCheckouts.get();
                    }


                    // read String.valueOf(checkouts.money.get())
                    stringMoneyM = java.lang.String.valueOf(checkoutsMoney);
                    // read @string/wallet_balance_num formatted with checkouts.money.get()
                    walletBalanceM = this.mboundView2.getResources().getString(com.selsatec.masterplus.R.string.wallet_balance_num, checkoutsMoney);
            }
            // 0x94 covers the model, its title property and full invalidation.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (checkouts != null) {
                        // read checkouts.title
                        title = checkouts.getTitle();
                    }
            }
            // 0xc4 covers the model, its payBtnText property and full invalidation.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (checkouts != null) {
                        // read checkouts.payBtnText
                        checkoutPayBtnTextM = checkouts.getPayBtnText();
                    }
            }
        }

        // Example: checkouts true checks balance, unchecks wechat, hides the amount field and
        // shows the balance button, balance text and mboundView4; false gives the reverse of each.
        if ((dirtyFlags & 0xa4L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkoutsBalance, checkoutsCheckouts);
                this.checkoutsBalance.setVisibility(checkoutsCheckoutsVisible);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkoutsWechat, notCheckoutsCheckouts);
                this.etMCheckouts.setVisibility(checkoutsCheckoutsGone);
                this.mboundView2.setVisibility(checkoutsCheckoutsVisible);
                this.mboundView4.setVisibility(checkoutsCheckoutsVisible);
        }
        // The callback objects are final and never change, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            com.selsatec.uikit.MasterBindAdapter.setOnTextChanged(this.etMCheckouts, mCallbackOnTextChanged);
            this.mboundView6.setOnClickListener(mCallbackOnClick);
        }
        if ((dirtyFlags & 0x86L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etMCheckouts, stringMoneyM);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walletBalanceM);
        }
        if ((dirtyFlags & 0x94L) != 0) {

                this.mainToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, checkoutPayBtnTextM);
        }
        // Runs the toolbar's pending updates, including the title just set, in the same pass.
        mainToolbar.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onClickToPay()
        boolean listenerJavaLangObjectNull = false;
        // Reading mListener once means the null check and the call use the same reference even if
        // setListener runs in between.
        com.selsatec.masterplus.view.business.user.CheckoutsActivity.Listeners listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClickToPay();
        }
    }
    /**
     * Forwards all five text-change arguments to the current model; when no model is set the edit
     * is ignored.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , android.widget.EditText callbackArg_0, java.lang.CharSequence callbackArg_1, int callbackArg_2, int callbackArg_3, int callbackArg_4) {
        // localize variables for thread safety
        // checkouts != null
        boolean checkoutsJavaLangObjectNull = false;
        // checkouts
        com.selsatec.masterplus.model.CheckoutsViewModel checkouts = mCheckouts;
        // checkouts.onMoneyTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, callbackArg_4)
        checkoutsJavaLangObjectNull = (checkouts) != (null);
        if (checkoutsJavaLangObjectNull) {




            checkouts.onMoneyTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, callbackArg_4);
        }
    }

    /**
     * The inflate and bind overloads without a component fall back to DataBindingUtil's default
     * component.
     */
    public static ActivityCheckoutsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCheckoutsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCheckoutsBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_checkouts, root, attachToRoot, bindingComponent);
    }
    public static ActivityCheckoutsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCheckoutsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached, then wraps it through bind.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_checkouts, null, false), bindingComponent);
    }
    public static ActivityCheckoutsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCheckoutsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag marks it as inflated from activity_checkouts is accepted; any
        // other view fails with a RuntimeException naming the tag.
        if (!"layout/activity_checkouts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckoutsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): checkouts.money
        flag 2 (0x4L): checkouts
        flag 3 (0x8L): listener
        flag 4 (0x10L): checkouts.title
        flag 5 (0x20L): checkouts.checkouts
        flag 6 (0x40L): checkouts.payBtnText
        flag 7 (0x80L): null
        flag 8 (0x100L), flag 10 (0x400L): checkouts.checkouts is false
        flag 9 (0x200L), flag 11 (0x800L): checkouts.checkouts is true
    flag mapping end*/
}
