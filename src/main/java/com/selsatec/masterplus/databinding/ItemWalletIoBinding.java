/*
 * Binds a BalanceIOViewModel to one item_wallet_io row, putting its observed title field in the
 * first TextView and its price text in the second. Two listener slots are registered through
 * updateRegistration: slot 1 on the item itself in setItem, and slot 0 on whatever title field the
 * item holds, renewed during each pass. A change on either marks a dirty bit through
 * onFieldChange, and executeBindings then rereads only what that bit needs. The static factories
 * check the root tag and reach the constructor, which schedules the first full pass.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binding for the item_wallet_io layout, one row of the balance history: what the entry was for
 * (the observed item.title) and the signed amount with its unit (item.priceText, read again only
 * when the item changes).
 */
public class ItemWalletIoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * Title view, then the amount view.
     */
    private final android.widget.TextView mboundView2;
    // variables
    private com.selsatec.masterplus.model.BalanceIOViewModel mItem;

    public ItemWalletIoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 2 observed fields: 0 is item.title, 1 the item itself.
        super(bindingComponent, root, 2);
        // 3 slots, all reached by tag: the row at 0, then the title and amount views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so a full pass refreshes both the title and
                // the price text.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case BR.item :
                setItem((com.selsatec.masterplus.model.BalanceIOViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.selsatec.masterplus.model.BalanceIOViewModel Item) {
        // Moves the slot 1 listener from the old item to the new one; passing null just drops it.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies in both masks, so a new item rereads its title field and its price text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.BalanceIOViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateRegistration: 0 for the title field, 1 for
        // the item.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((com.selsatec.masterplus.model.BalanceIOViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(android.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        switch (fieldId) {
            // 0x1 lies only in the 0x7 mask, so a title change refreshes the title alone and
            // leaves the price text untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItem(com.selsatec.masterplus.model.BalanceIOViewModel Item, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notice counts; a notice for a single property of the item
            // returns false and leaves the flags unchanged.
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
        // Flags are taken and zeroed under one lock, so a change arriving mid-pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGet = null;
        java.lang.String itemPriceText = null;
        com.selsatec.masterplus.model.BalanceIOViewModel item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {


            // Repeats the outer 0x7 test, so this branch is always entered here.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    // A new item may bring another title field, so slot 0 is registered anew.
                    updateRegistration(0, itemTitle);


                    // A null item or a null title field leaves the title text null.
                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            // The price text depends only on the item, so for flags 0x1 (title only), 0x1 & 0x6 is
            // 0 and this read is skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.priceText
                        itemPriceText = item.getPriceText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleGet);
        }
        // Same mask as the read above, so the amount view is written only when the item changed or
        // on a full pass.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPriceText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemWalletIoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWalletIoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil build the binding from the layout id and optionally attach it to
        // root.
        return android.databinding.DataBindingUtil.<ItemWalletIoBinding>inflate(inflater, R.layout.item_wallet_io, root, attachToRoot, bindingComponent);
    }
    public static ItemWalletIoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWalletIoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.item_wallet_io, null, false), bindingComponent);
    }
    public static ItemWalletIoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWalletIoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in a RuntimeException that names the tag found.
        if (!"layout/item_wallet_io_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWalletIoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
