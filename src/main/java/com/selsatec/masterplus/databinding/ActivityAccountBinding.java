/*
 * Binds the account screen's views to a wallet model and a listeners object. The constructor looks
 * up the views once. Setters and observable callbacks set bits in a shared dirty mask, and
 * executeBindings later reads and clears that mask so it refreshes only the affected texts and
 * click handlers. Coin and brilliant counts come from two ObservableLong fields of the wallet and
 * are formatted through string resources; each re-read also moves observation to the current field
 * objects. Four click listeners route by source id through one callback method to the matching
 * listeners method, and every access to the dirty mask is synchronized on the binding.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class ActivityAccountBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two views that have an id but no bound expression to slots 7 and 8 of the array
        // mapBindings returns; the constructor reads them back from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
    }
    // views
    @NonNull
    public final android.support.v7.widget.Toolbar mainToolbar;
    @NonNull
        private final android.widget.LinearLayout accountRoot;
    @NonNull
        private final android.widget.Button accountIoButton;
    @NonNull
        private final android.widget.TextView coinNumView;
    @NonNull
        private final android.widget.LinearLayout depositLayout;
    @NonNull
        private final android.widget.TextView brilliantNumView;
    @NonNull
        private final android.widget.Button reChangeButton;
    @NonNull
        private final android.widget.Button withDrawButton;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    // variables
    private com.selsatec.masterplus.view.business.user.AccountActivity.Listeners mListeners;
    private com.selsatec.masterplus.model.WalletViewModel mWallet;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener;
    private final View.OnClickListener mAndroidViewViewOnClickListener1;
    private final View.OnClickListener mAndroidViewViewOnClickListener2;
    private final View.OnClickListener mAndroidViewViewOnClickListener3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAccountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding can register, matching the local
        // field ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // 9 is the total slot count: the root at 0, the expression-bound views at 1 to 6, and the
        // id-only views at 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mainToolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.accountRoot = (android.widget.LinearLayout) bindings[0];
        // Only the views at slots 0 to 6 have their tag cleared after mapping; mainToolbar and
        // toolbarTitle at 7 and 8 keep theirs.
        this.accountRoot.setTag(null);
        this.accountIoButton = (android.widget.Button) bindings[1];
        this.accountIoButton.setTag(null);
        this.coinNumView = (android.widget.TextView) bindings[2];
        this.coinNumView.setTag(null);
        this.depositLayout = (android.widget.LinearLayout) bindings[3];
        this.depositLayout.setTag(null);
        this.brilliantNumView = (android.widget.TextView) bindings[4];
        this.brilliantNumView.setTag(null);
        this.reChangeButton = (android.widget.Button) bindings[5];
        this.reChangeButton.setTag(null);
        this.withDrawButton = (android.widget.Button) bindings[6];
        this.withDrawButton.setTag(null);
        this.toolbarTitle = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener3 = new OnClickListener(this, 4);
        mAndroidViewViewOnClickListener2 = new OnClickListener(this, 3);
        mAndroidViewViewOnClickListener1 = new OnClickListener(this, 2);
        mAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        // Sets the 0x10 flag, so the first executeBindings attaches the click listeners. Because
        // 0x10 lies inside both the 0x13 and 0x15 masks, that pass also formats both counts, using
        // 0 while no wallet is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier pending bits are replaced. 0x10
                // alone is enough because every mask that executeBindings tests (0x17, 0x13, 0x15,
                // 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit from a setter, a field change or invalidateAll has not yet
            // been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.listeners goes to setListeners and BR.wallet to setWallet. notifyPropertyChanged in each setter
            // reuses the same id.
            case BR.listeners :
                setListeners((com.selsatec.masterplus.view.business.user.AccountActivity.Listeners) variable);
                break;
            case BR.wallet :
                setWallet((com.selsatec.masterplus.model.WalletViewModel) variable);
                break;
            default:
                // Unknown ids return false, so the caller can tell that the variable does not
                // belong to this layout.
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setListeners(@Nullable com.selsatec.masterplus.view.business.user.AccountActivity.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // The click callbacks read mListeners when a click happens, so a new listeners object
            // takes effect without re-attaching any view listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listeners);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.masterplus.view.business.user.AccountActivity.Listeners getListeners() {
        return mListeners;
    }
    public void setWallet(@Nullable com.selsatec.masterplus.model.WalletViewModel Wallet) {
        // Registering before assigning moves observation in local slot 0 from the old wallet to
        // the new one, so later changes reach onChangeWallet; passing null drops the observation.
        updateRegistration(0, Wallet);
        this.mWallet = Wallet;
        synchronized(this) {
            // Bit 0x1 sits in both the 0x13 and 0x15 masks, so a new wallet re-reads and reformats
            // both counts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.masterplus.model.WalletViewModel getWallet() {
        return mWallet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the wallet, 1 for its
        // brilliant field and 2 for its coin field. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeWallet((com.selsatec.masterplus.model.WalletViewModel) object, fieldId);
            case 1 :
                return onChangeBrilliantWal((android.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeCoinWallet((android.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallet(com.selsatec.masterplus.model.WalletViewModel Wallet, int fieldId) {
        switch (fieldId) {
            // Only fieldId BR._all marks the wallet dirty. Any other field id returns false and causes
            // no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBrilliantWal(android.databinding.ObservableLong brilliantWal, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x2 is only in the 0x13 mask, so a change to the brilliant value
                    // reformats just brilliantNumView.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCoinWallet(android.databinding.ObservableLong coinWallet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x4 is only in the 0x15 mask, so a change to the coin value reformats
                    // just coinNumView.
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
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so changes that arrive during this
            // pass set fresh bits for another pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.view.business.user.AccountActivity.Listeners listeners = mListeners;
        com.selsatec.masterplus.model.WalletViewModel wallet = mWallet;
        // These defaults cover a missing wallet or field: the count falls back to 0 and is still
        // formatted, so the text is always rewritten.
        android.databinding.ObservableLong brilliantWal = null;
        java.lang.String brilliantNumViewGetResourcesGetStringWalletBrilliantWalAndroidStringAccountBrillia = null;
        android.databinding.ObservableLong walletCoinWallet = null;
        long walletCoinWalletLong = 0L;
        long walletBrilliantWalLong = 0L;
        java.lang.String coinNumViewGetResourcesGetStringWalletCoinWalletAndroidStringAccountCoinNum = null;

        // 0x17 is the union of every bit that affects the texts: wallet 0x1, brilliant 0x2, coin
        // 0x4 and full refresh 0x10.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x13 means wallet, brilliant or full refresh. For example, a brilliant-only change
            // gives dirtyFlags 0x2. It passes this test (0x2 & 0x13 = 0x2) but fails the coin test
            // below (0x2 & 0x15 = 0).
            if ((dirtyFlags & 0x13L) != 0) {
                // read wallet.brilliant
                if (wallet != null) {
                    brilliantWal = wallet.brilliant;
                }
                // This call runs even when brilliantWal is null, so slot 1 follows the wallet's
                // current field, or is cleared when there is none.
                updateRegistration(1, brilliantWal);
                if (brilliantWal != null) {
                    walletBrilliantWalLong = brilliantWal.get();
                }
                // The long is passed as the format argument of the account_brilliant_num string;
                // with no wallet or field the argument is 0.
                brilliantNumViewGetResourcesGetStringWalletBrilliantWalAndroidStringAccountBrillia = brilliantNumView.getResources().getString(R.string.account_brilliant_num, walletBrilliantWalLong);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // read wallet.coin
                if (wallet != null) {
                    walletCoinWallet = wallet.coin;
                }
                // Points slot 2 at the current coin field, or clears it when the wallet or the
                // field is null.
                updateRegistration(2, walletCoinWallet);
                if (walletCoinWallet != null) {
                    walletCoinWalletLong = walletCoinWallet.get();
                }
                coinNumViewGetResourcesGetStringWalletCoinWalletAndroidStringAccountCoinNum = coinNumView.getResources().getString(R.string.account_coin_num, walletCoinWalletLong);
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh. They need no update later because
            // each one delegates to _internalCallbackOnClick.
            this.accountIoButton.setOnClickListener(mAndroidViewViewOnClickListener);
            this.depositLayout.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.reChangeButton.setOnClickListener(mAndroidViewViewOnClickListener2);
            this.withDrawButton.setOnClickListener(mAndroidViewViewOnClickListener3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // This uses the same 0x15 mask that computed the string, so the null initial value is
            // never written when the coin branch was skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinNumView, coinNumViewGetResourcesGetStringWalletCoinWalletAndroidStringAccountCoinNum);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brilliantNumView, brilliantNumViewGetResourcesGetStringWalletBrilliantWalAndroidStringAccountBrillia);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listeners
                com.selsatec.masterplus.view.business.user.AccountActivity.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                // mListeners was first copied to a local, so the null check and the call use the
                // same object. With no listeners set, the click is ignored.
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {


                    listeners.onClickToAccountIO();
                }
                break;
            }
            // Source id 2 comes from depositLayout and follows the same null-checked pattern.
            case 2: {
                // localize variables for thread safety
                // listeners != null
                boolean listenersJavaLangObjectNull = false;
                // listeners
                com.selsatec.masterplus.view.business.user.AccountActivity.Listeners listeners = mListeners;


                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {


                    listeners.onClickToDeposit();
                }
                break;
            }
            // Source id 3 comes from reChangeButton.
            case 3: {
                // localize variables for thread safety
                // listeners
                com.selsatec.masterplus.view.business.user.AccountActivity.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {


                    listeners.onClickToReChange();
                }
                break;
            }
            // Source id 4 comes from withDrawButton.
            case 4: {
                // localize variables for thread safety
                // listeners != null
                boolean listenersJavaLangObjectNull = false;
                // listeners
                com.selsatec.masterplus.view.business.user.AccountActivity.Listeners listeners = mListeners;


                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {


                    listeners.onClickToWithDraw();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; the four-argument overload lets
        // a caller supply its own.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAccountBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_account, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this exact marker string. Any other view, including one from a
        // different layout, throws a RuntimeException that reports the tag found, instead of
        // producing a mismatched binding.
        if (!"layout/activity_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): wallet.brilliant
        flag 2 (0x4L): wallet.coin
        flag 3 (0x8L): listeners
        flag 4 (0x10L): null
    flag mapping end*/
}
