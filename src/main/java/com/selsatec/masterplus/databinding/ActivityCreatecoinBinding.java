/*
 * Binds the coin recharge screen layout to a WalletViewModel, showing the wallet's coin count as
 * formatted text under a fixed toolbar title. Setting the wallet, a change to it or a change to
 * its coin observable ORs a bit into mDirtyFlags and requests a rebind. executeBindings clears the
 * mask, re-reads wallet.coin and re-registers that observable in slot 2, so later coin updates
 * trigger another pass. The toolbar title comes from a string resource and is written only on full
 * invalidation.
 */
package com.selsatec.masterplus.databinding;

import android.view.View;
import com.selsatec.uikit.BR;

public class ActivityCreatecoinBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: root at 0, coin text at 1, the included toolbar at 2 and the id-only
        // RecyclerView at 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.selsatec.masterplus.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.paycoin_recycle, 3);
    }
    // views
    public final com.selsatec.masterplus.databinding.ViewToolbarBinding mainToolbar;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.support.v7.widget.RecyclerView paycoinRecycle;
    // variables
    private com.selsatec.masterplus.model.WalletViewModel mWallet;
    /**
     * Starts fully set, then narrowed to 0x8 by the constructor's invalidateAll; bit meanings are
     * in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1;

    public ActivityCreatecoinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed slots, matching onFieldChange: 0 wallet, 1 toolbar, 2 wallet.coin.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainToolbar = (com.selsatec.masterplus.databinding.ViewToolbarBinding) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.paycoinRecycle = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xd and 0x8 tests in executeBindings, so the coin text and
                // the toolbar title are both written.
                mDirtyFlags = 0x8L;
        }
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
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id BR.wallet is accepted; any other id returns false.
            case BR.wallet :
                setWallet((com.selsatec.masterplus.model.WalletViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setWallet(com.selsatec.masterplus.model.WalletViewModel Wallet) {
        // Observes the new wallet in slot 0 in place of the old one, so its whole-object changes
        // reach onChangeWallet.
        updateRegistration(0, Wallet);
        this.mWallet = Wallet;
        synchronized(this) {
            // 0x1 is within mask 0xd, so a new wallet recomputes the coin text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.WalletViewModel getWallet() {
        return mWallet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWallet((com.selsatec.masterplus.model.WalletViewModel) object, fieldId);
            case 1 :
                return onChangeMainToolbar((com.selsatec.masterplus.databinding.ViewToolbarBinding) object, fieldId);
            case 2 :
                return onChangeCoinWallet((android.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallet(com.selsatec.masterplus.model.WalletViewModel Wallet, int fieldId) {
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
    private boolean onChangeMainToolbar(com.selsatec.masterplus.databinding.ViewToolbarBinding MainToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // 0x2 is not tested in executeBindings; the toolbar applies its own changes
                    // through executePendingBindings.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCoinWallet(android.databinding.ObservableLong CoinWallet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // A new coin value sets 0x4, which is also in mask 0xd.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.model.WalletViewModel wallet = mWallet;
        long coinWalletGet = 0;
        java.lang.String walletCoinM = null;
        android.databinding.ObservableLong coinWallet = null;

        // 0xd combines the wallet (0x1), the coin observable (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (wallet != null) {
                    // read wallet.coin
                    coinWallet = wallet.coin;
                }


                // Re-points slot 2 at the current wallet's coin observable, or clears it when the
                // wallet or coin is null, so coin changes keep arriving as 0x4.
                updateRegistration(2, coinWallet);


                // With no coin observable the count stays 0, so the account_coin_num text is
                // formatted with 0.
                if (coinWallet != null) {
                    // read wallet.coin.get()
                    coinWalletGet = coinWallet.get();
                }


                // read @string/account_coin_num formatted with wallet.coin.get()
                walletCoinM = this.mboundView1.getResources().getString(com.selsatec.masterplus.R.string.account_coin_num, coinWalletGet);
        }

        // The title is a constant resource string, so it only needs writing on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

                this.mainToolbar.setTitle(getRoot().getResources().getString(com.selsatec.masterplus.R.string.wallet_reChange));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, walletCoinM);
        }
        // Applies the toolbar's pending title in the same pass as this binding.
        mainToolbar.executePendingBindings();
    }

    public static ActivityCreatecoinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreatecoinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCreatecoinBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_createcoin, root, attachToRoot, bindingComponent);
    }
    public static ActivityCreatecoinBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreatecoinBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_createcoin, null, false), bindingComponent);
    }
    public static ActivityCreatecoinBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged as inflated from activity_createcoin is accepted; any other view throws a
     * RuntimeException naming its tag.
     */
    public static ActivityCreatecoinBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_createcoin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreatecoinBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): mainToolbar
        flag 2 (0x4L): wallet.coin
        flag 3 (0x8L): null
    flag mapping end*/
}
