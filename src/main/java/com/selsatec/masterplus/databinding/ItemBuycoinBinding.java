/*
 * Binds one buy-coin row, a LinearLayout with two TextViews, to an ItemBuyCoinViewModel and a
 * CreateCoinActivity.Listeners. Setters and observable callbacks only record which inputs changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * rebuilds just the texts whose inputs changed, and attaches the row click handler on the first
 * pass. The price and coin observables of the current view model are registered under local ids 1
 * and 2, so a change to either one refreshes only its own text. A click passes the current view
 * model to the listener's onClickToPay, and only when a listener is set.
 */
package com.selsatec.masterplus.databinding;

import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class ItemBuycoinBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView accountText;
    private final android.widget.TextView walletBalanceText;
    // variables
    private com.selsatec.masterplus.model.ItemBuyCoinViewModel mBuy;
    private com.selsatec.masterplus.view.business.user.CreateCoinActivity.Listeners mListener;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding runs; bit meanings are listed in the flag mapping at the end of the
     * class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBuycoinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots, matching local field ids 0 (buy), 1 (price) and 2
        // (coin) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The returned array holds the layout's views by position, so indices 0 to 2 are the root
        // and the two text views cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText = (android.widget.TextView) bindings[1];
        this.accountText.setTag(null);
        this.walletBalanceText = (android.widget.TextView) bindings[2];
        this.walletBalanceText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 falls inside every mask tested in executeBindings
                // (0x17, 0x13, 0x15, 0x10), so the next pass recomputes both texts and attaches
                // the click listener.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.buy == variableId) {
            setBuy((com.selsatec.masterplus.model.ItemBuyCoinViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.selsatec.masterplus.view.business.user.CreateCoinActivity.Listeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(com.selsatec.masterplus.view.business.user.CreateCoinActivity.Listeners Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so a new listener changes no
            // view; it is read afresh on each click instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.user.CreateCoinActivity.Listeners getListener() {
        return mListener;
    }
    public void setBuy(com.selsatec.masterplus.model.ItemBuyCoinViewModel Buy) {
        // Moves the local-id-0 observation from the previous view model to the new one, so
        // property changes on it arrive in onFieldChange; a null argument leaves nothing observed
        // in that slot.
        updateRegistration(0, Buy);
        this.mBuy = Buy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buy);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.ItemBuyCoinViewModel getBuy() {
        return mBuy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBuy((com.selsatec.masterplus.model.ItemBuyCoinViewModel) object, fieldId);
            case 1 :
                return onChangePriceBuy((android.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeCoinBuy((android.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuy(com.selsatec.masterplus.model.ItemBuyCoinViewModel Buy, int fieldId) {
        // Only field id BR._all marks the row dirty; a change reported under any other id is ignored and
        // returns false.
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
    private boolean onChangePriceBuy(android.databinding.ObservableDouble PriceBuy, int fieldId) {
        // A price change sets 0x2, which only the 0x13 mask contains, so only the wallet balance
        // text is recomputed.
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
    private boolean onChangeCoinBuy(android.databinding.ObservableLong CoinBuy, int fieldId) {
        // A coin change sets 0x4, which only the 0x15 mask contains, so only the account text is
        // recomputed.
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.view.business.user.CreateCoinActivity.Listeners listener = mListener;
        java.lang.String accountRootLayoutGetResourcesGetStringAccountBuyCoinfBuyCoinPFloat = null;
        long buyCoinLong = 0;
        android.databinding.ObservableLong buyCoin = null;
        java.lang.String walletBalanceRootLayoutGetResourcesGetStringWalletBalanceNumPriceBuyPFloat = null;
        double pricePriceBuy = 0.0;
        com.selsatec.masterplus.model.ItemBuyCoinViewModel buy = mBuy;
        android.databinding.ObservableDouble price1 = null;

        // 0x17 covers buy, price, coin and the initial bit; a listener-only change (0x8) skips all
        // text work.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: a price change leaves dirtyFlags at 0x2; 0x2 & 0x13 is nonzero so the
            // wallet text is rebuilt, while 0x2 & 0x15 is zero so the account text is left alone.
            if ((dirtyFlags & 0x13L) != 0) {

                if (buy != null) {
                    // read buy.price
                    price1 = buy.price;
                }
                // Re-registers slot 1 to whatever price object the current view model holds, or
                // null, so a replaced view model's old price stops triggering rebinds.
                updateRegistration(1, price1);


                if (price1 != null) {
                    // read buy.price.get()
                    pricePriceBuy = price1.get();
                }
                // If buy or its price is null, pricePriceBuy stays 0.0 and that value is formatted
                // into wallet_balance_num.
                walletBalanceRootLayoutGetResourcesGetStringWalletBalanceNumPriceBuyPFloat = walletBalanceText.getResources().getString(R.string.wallet_balance_num, pricePriceBuy);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (buy != null) {
                    // read buy.coin
                    buyCoin = buy.coin;
                }
                // Slot 2 follows the current coin observable just as slot 1 follows price.
                updateRegistration(2, buyCoin);


                if (buyCoin != null) {
                    // read buy.coin.get()
                    buyCoinLong = buyCoin.get();
                }
                // A missing buy or coin leaves buyCoinLong at 0 for the account_buy_coinf format.
                accountRootLayoutGetResourcesGetStringAccountBuyCoinfBuyCoinPFloat = accountText.getResources().getString(R.string.account_buy_coinf, buyCoinLong);
            }
        }
        // Only the initial pass carries 0x10, so the click listener is attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, accountRootLayoutGetResourcesGetStringAccountBuyCoinfBuyCoinPFloat);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.walletBalanceText, walletBalanceRootLayoutGetResourcesGetStringWalletBalanceNumPriceBuyPFloat);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selsatec.masterplus.view.business.user.CreateCoinActivity.Listeners listener = mListener;
        // Both fields are read at click time, so the latest setters apply; buy may be null and is
        // handed to the listener as is.
        com.selsatec.masterplus.model.ItemBuyCoinViewModel buy = mBuy;
        // listener != null
        boolean listenerOnClickToPayJavaLangObjectNull = false;



        listenerOnClickToPayJavaLangObjectNull = (listener) != (null);
        if (listenerOnClickToPayJavaLangObjectNull) {


            listener.onClickToPay(buy);
        }
    }
    /**
     * These overloads use the default binding component; the ones taking a parent delegate to
     * DataBindingUtil, while the parentless ones inflate without a parent and then go through
     * bind.
     */
    public static ItemBuycoinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBuycoinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBuycoinBinding>inflate(inflater, com.selsatec.masterplus.R.layout.item_buycoin, root, attachToRoot, bindingComponent);
    }
    public static ItemBuycoinBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBuycoinBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.item_buycoin, null, false), bindingComponent);
    }
    public static ItemBuycoinBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBuycoinBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_buycoin_0"; any other tag, including none,
        // throws a RuntimeException rather than binding the wrong layout.
        if (!"layout/item_buycoin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBuycoinBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): buy
        flag 1 (0x2L): buy.price
        flag 2 (0x4L): buy.coin
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
