/*
 * Connects the wallet screen layout to a WalletViewModel and a WalletActivity.Listeners object.
 * Setters and observable-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * bits are set. The balance text is rebuilt from wallet.balance, and that observable is
 * re-registered on each pass so later balance changes flow back through onFieldChange. Three
 * clickable views share one dispatcher that reads mListeners at click time, so the listeners
 * object may be set after the views are bound.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.WalletViewModel;
import com.selsatec.masterplus.view.business.user.WalletActivity;
import com.selsatec.uikit.BR;

public class ActivityWalletBinding extends ViewDataBinding implements OnClickListener.Listener{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions; their indexes 5 and 6 follow the
        // five bound views 0-4, which lets mapBindings place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
    }

    // views
    @NonNull
    public final Toolbar mainToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    public final TextView toolbarTitle;
    // variables
    private WalletActivity.Listeners mListeners;
    /**
     * Watched in observation slot 0 by setWallet; its balance field is watched in slot 1.
     */
    private WalletViewModel mWallet;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWalletBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observation slots this binding uses: 0 for wallet and 1 for
        // wallet.balance.
        super(bindingComponent, root, 2);
        // 7 is the size of the bindings array: indexes 0-4 for bound views and 5-6 for the id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mainToolbar = (Toolbar) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbarTitle = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so every view and callback field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no variable behind it. Both masks in executeBindings
                // include it, so a full pass rebinds the click listeners and the balance text
                // without setting the wallet or listeners bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter call or observed change.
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
                // Only ids BR.listeners and BR.wallet are accepted. Any other id returns false and leaves the
                // binding unchanged.
                case BR.listeners : // listeners
                    setListeners((WalletActivity.Listeners) variable);
                    break;
                case BR.wallet : // wallet
                    setWallet((WalletViewModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }
    public void setListeners(@Nullable WalletActivity.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // 0x4 is in neither mask tested by executeBindings (0xb and 0x8), so a new listeners
            // object changes no view; the click callbacks pick it up when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listeners);
        super.requestRebind();
    }
    @Nullable
    public WalletActivity.Listeners getListeners() {
        return mListeners;
    }
    public void setWallet(@Nullable WalletViewModel Wallet) {
        // Moves slot 0 to the new wallet before the field is assigned, so the wallet's
        // whole-object notifications reach onChangeWallet.
        updateRegistration(0, Wallet);
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    @Nullable
    public WalletViewModel getWallet() {
        return mWallet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 is the wallet, 1 is its
        // balance; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWallet((WalletViewModel) object, fieldId);
            case 1 :
                return onChangeBalanceWalle((android.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallet(WalletViewModel Wallet, int fieldId) {
        switch (fieldId) {
            // Only fieldId BR._all, the whole-object notification, marks the wallet dirty. Other field
            // ids return false and are ignored.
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
     * A whole-object change of the watched balance sets 0x2, which is inside mask 0xb, so the next
     * pass reformats the text.
     */
    private boolean onChangeBalanceWalle(android.databinding.ObservableDouble BalanceWalle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletBalanceNumMBalan = null;
        com.selsatec.masterplus.view.business.user.WalletActivity.Listeners listeners = mListeners;
        com.selsatec.masterplus.model.WalletViewModel wallet = mWallet;
        ObservableDouble walletBalance = null;
        // Kept when wallet or wallet.balance is null, so the text then shows the format string
        // filled with 0.0.
        double walletBalanceBalanceDefaultValue = 0.0;

        // 0xb = 0x1 | 0x2 | 0x8: the wallet, its balance or a full invalidation. Example: after
        // setWallet the flags are 0x1, and 0x1 & 0xb is nonzero, so the text is rebuilt.
        if ((dirtyFlags & 0xbL) != 0) {
            if(wallet != null) {
                // read wallet.balance
                walletBalance = wallet.balance;
            }
            // Re-registering slot 1 on each recompute keeps it on the balance of the current
            // wallet, so a replaced wallet or balance object is the one watched.
            updateRegistration(1, walletBalance);
            if(walletBalance != null) {
                // read wallet.balance.get()
                walletBalanceBalanceDefaultValue = walletBalance.get();
            }
            // read @string/wallet_balance_num formatted with wallet.balance.get()
            walletBalanceNumMBalan = mboundView2.getResources().getString(R.string.wallet_balance_num, Double.valueOf(walletBalanceBalanceDefaultValue));
        }
        // Click listeners are attached only on full invalidation; the three callbacks are final
        // fields and look up mListeners themselves.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, walletBalanceNumMBalan);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 match the callbacks attached to mboundView1, mboundView3 and mboundView4.
        // With no listeners object set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listeners
                com.selsatec.masterplus.view.business.user.WalletActivity.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                // mListeners is read into a local first, so a setListeners(null) on another thread
                // after the check cannot lead to a null dereference.
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.onClickToBalanceIO();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listeners
                com.selsatec.masterplus.view.business.user.WalletActivity.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.onClickToReChange();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listeners
                com.selsatec.masterplus.view.business.user.WalletActivity.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.onClickToWithdraw();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates the binding for its root and attaches it to
        // root when attachToRoot is true.
        return (ActivityWalletBinding)DataBindingUtil.<ActivityWalletBinding>inflate(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root view.
        return bind(inflater.inflate(R.layout.activity_wallet, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWalletBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_wallet carries this tag, so any other view is rejected with a
        // RuntimeException rather than failing on a cast in the constructor.
        if (!"layout/activity_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalletBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): wallet.balance
        flag 2 (0x4L): listeners
        flag 3 (0x8L): null
    flag mapping end*/
}
