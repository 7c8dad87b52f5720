/*
 * Binds one gift cell, a FrameLayout with an image, two labels, a check icon and a price text, to
 * a GiftViewModel and a GiftSelectViewModel. Setting the gift sets bit 0x4, which every
 * gift-related mask contains, while each of the gift's five observable fields is registered under
 * its own local id during executeBindings so that a change to one field refreshes only its view.
 * executeBindings snapshots and clears the dirty bits, reads the needed values with false, 0.0 or
 * null as defaults, then writes visibility, text and image only where bits match. Clicking the
 * cell calls giftSelected on the select model with the current gift when a select model is set.
 */
package com.selsatec.masterplus.databinding;

import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class ItemGiftBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.ImageView giftImage;
    private final android.widget.TextView doubleLabel;
    private final android.widget.ImageView checkedIcon;
    private final android.widget.TextView nameText;
    private final android.widget.TextView priceText;
    // variables
    private com.selsatec.masterplus.model.GiftSelectViewModel mGiftSelect;
    private com.selsatec.masterplus.model.GiftViewModel mGift;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * Replaced by 0x80 in the constructor's invalidateAll; bit meanings are listed in the flag
     * mapping at the end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGiftBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots, local ids 0 to 6, while mapBindings is asked for
        // the 6 views of the layout.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftImage = (android.widget.ImageView) bindings[1];
        this.giftImage.setTag(null);
        this.doubleLabel = (android.widget.TextView) bindings[2];
        this.doubleLabel.setTag(null);
        this.checkedIcon = (android.widget.ImageView) bindings[3];
        this.checkedIcon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask checked in executeBindings, so the first pass
                // fills every view and attaches the click listener.
                mDirtyFlags = 0x80L;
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
        // Returns false for any variable id other than giftSelect and gift.
        boolean variableSet = true;
        if (BR.giftSelect == variableId) {
            setGiftSelect((com.selsatec.masterplus.model.GiftSelectViewModel) variable);
        }
        else if (BR.gift == variableId) {
            setGift((com.selsatec.masterplus.model.GiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftSelect(com.selsatec.masterplus.model.GiftSelectViewModel GiftSelect) {
        // Slot 0 observes the select model, but its bit 0x1 lies outside 0xfe and every other
        // mask, so a new select model changes no view and is read only when the cell is clicked.
        updateRegistration(0, GiftSelect);
        this.mGiftSelect = GiftSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftSelect);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.GiftSelectViewModel getGiftSelect() {
        return mGiftSelect;
    }
    public void setGift(com.selsatec.masterplus.model.GiftViewModel Gift) {
        // The gift takes slot 2; its nested observables take slots 1 and 3 to 6 inside
        // executeBindings.
        updateRegistration(2, Gift);
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.GiftViewModel getGift() {
        return mGift;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to the slots used by updateRegistration; each handler returns true when
        // the change should trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftSelect((com.selsatec.masterplus.model.GiftSelectViewModel) object, fieldId);
            case 1 :
                return onChangeIsCheckedGif((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGift((com.selsatec.masterplus.model.GiftViewModel) object, fieldId);
            case 3 :
                return onChangePriceGift((android.databinding.ObservableDouble) object, fieldId);
            case 4 :
                return onChangeIsDoubleGift((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNameGift((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIconGift((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id BR._all marks the cell dirty; every other change id returns false.
     */
    private boolean onChangeGiftSelect(com.selsatec.masterplus.model.GiftSelectViewModel GiftSelect, int fieldId) {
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
     * A checked-state change sets 0x2, which only the 0x86 mask contains, so only the check icon's
     * visibility is recomputed.
     */
    private boolean onChangeIsCheckedGif(android.databinding.ObservableBoolean IsCheckedGif, int fieldId) {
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
    private boolean onChangeGift(com.selsatec.masterplus.model.GiftViewModel Gift, int fieldId) {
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
     * A price change sets 0x8, matched only by 0x8c, so only the price text updates.
     */
    private boolean onChangePriceGift(android.databinding.ObservableDouble PriceGift, int fieldId) {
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
    /**
     * An isDouble change sets 0x10, matched only by 0x94, so only the double label's visibility
     * updates.
     */
    private boolean onChangeIsDoubleGift(android.databinding.ObservableBoolean IsDoubleGift, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A name change sets 0x20, matched only by 0xa4, so only the name text updates.
     */
    private boolean onChangeNameGift(android.databinding.ObservableField<java.lang.String> NameGift, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * An icon change sets 0x40, matched only by 0xc4, so only the image reload runs.
     */
    private boolean onChangeIconGift(android.databinding.ObservableField<java.lang.String> IconGift, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes made during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.model.GiftSelectViewModel giftSelect = mGiftSelect;
        com.selsatec.masterplus.model.GiftViewModel gift = mGift;
        int isDoubleGiftViewVISIBLEViewGONE = 0;
        android.databinding.ObservableDouble priceGift = null;
        java.lang.String nameGiftGet = null;
        int isCheckedGifViewVISIBLEViewGONE = 0;
        java.lang.String priceGiftGetJavaLangStringValueOf = null;
        java.lang.String iconGiftGet = null;
        boolean isCheckedGifGetViewIsCheckedGif = false;
        boolean isDoubleGiftGet = false;
        android.databinding.ObservableBoolean isCheckedGif = null;
        android.databinding.ObservableField<java.lang.String> nameGift = null;
        double priceGiftGet = 0.0;
        android.databinding.ObservableField<java.lang.String> iconGift = null;
        android.databinding.ObservableBoolean isDoubleGift = null;

        // 0xfe covers bits 1 to 7, so a change to the select model alone (0x1) skips all value
        // reading.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Example: replacing the gift sets 0x4; that bit is in 0x86, 0x8c, 0x94, 0xa4 and
            // 0xc4, so all five gift-derived views are recomputed in one pass.
            if ((dirtyFlags & 0x86L) != 0) {

                    if(gift != null) {
                        // read gift.isChecked
                        isCheckedGif = gift.isChecked;
                    }
                    // Slot 1 now tracks the current gift's isChecked object, or nothing when the
                    // gift or the field is null.
                    updateRegistration(1, isCheckedGif);

                // With no gift or no isChecked object the value stays false, so the check icon
                // ends up GONE.
                if(isCheckedGif != null) {
                    // read gift.isChecked.get()
                    isCheckedGifGetViewIsCheckedGif = isCheckedGif.get();
                }
                if((dirtyFlags & 0x86L) != 0) {
                    if(isCheckedGifGetViewIsCheckedGif) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read gift.isChecked.get() ? View.VISIBLE : View.GONE
                    isCheckedGifViewVISIBLEViewGONE = ((isCheckedGifGetViewIsCheckedGif) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if(gift != null) {
                        // read gift.price
                        priceGift = gift.price;
                    }
                    // Slot 3 follows the current price observable so later price changes set 0x8.
                    updateRegistration(3, priceGift);


                    // A missing gift or price leaves priceGiftGet at 0.0, which String.valueOf
                    // renders as "0.0".
                    if (priceGift != null) {
                        // read gift.price.get()
                        priceGiftGet = priceGift.get();
                    }


                    // read String.valueOf(gift.price.get())
                    priceGiftGetJavaLangStringValueOf = java.lang.String.valueOf(priceGiftGet);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if(gift != null) {
                        // read gift.isDouble
                        isDoubleGift = gift.isDouble;
                    }
                    // Slot 4 follows the current isDouble observable; when it is absent the value
                    // stays false and the label is hidden.
                    updateRegistration(4, isDoubleGift);


                    if (isDoubleGift != null) {
                        // read gift.isDouble.get()
                        isDoubleGiftGet = isDoubleGift.get();
                    }
                if((dirtyFlags & 0x94L) != 0) {
                    if(isDoubleGiftGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read gift.isDouble.get() ? View.VISIBLE : View.GONE
                    isDoubleGiftViewVISIBLEViewGONE = ((isDoubleGiftGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only gift (0x4), name (0x20) or the initial bit (0x80) reach this block.
            if ((dirtyFlags & 0xa4L) != 0) {
                if(gift != null) {
                    // read gift.name
                    nameGift = gift.name;
                }
                // Slot 5 follows the current name observable; without one nameGiftGet stays null
                // and that null is what setText receives.
                updateRegistration(5, nameGift);

                if (nameGift != null) {
                    // read gift.name.get()
                    nameGiftGet = nameGift.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if(gift != null) {
                    // read gift.icon
                    iconGift = gift.icon;
                }
                // Slot 6 follows the current icon observable; without one iconGiftGet stays null.
                updateRegistration(6, iconGift);

                if (iconGift != null) {
                    // read gift.icon.get()
                    iconGiftGet = iconGift.get();
                }
            }
        }
        // Only the initial pass carries 0x80, so the click listener is attached once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the icon string along with the img_lotus drawable resolved from this view's
            // resources to the uikit loader.
            com.selsatec.uikit.MasterBindAdapter.loadImageRect(this.giftImage, android.databinding.DynamicUtil.getDrawableFromResource(this.giftImage, R.drawable.img_lotus), iconGiftGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // VISIBLE when isDouble is true, GONE when it is false or missing.
            this.doubleLabel.setVisibility(isDoubleGiftViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // VISIBLE when isChecked is true, GONE when it is false or missing.
            this.checkedIcon.setVisibility(isCheckedGifViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameGiftGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // Shows the price as plain String.valueOf output, for example 12.5 becomes "12.5".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceGiftGetJavaLangStringValueOf);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selsatec.masterplus.model.GiftViewModel gift = mGift;
        // Both fields are read at click time; gift may be null and is passed to giftSelected as
        // is.
        com.selsatec.masterplus.model.GiftSelectViewModel giftSelect = mGiftSelect;
        // giftSelect != null
        boolean giftSelectJavaLangObjectNull = false;



        giftSelectJavaLangObjectNull = (giftSelect) != (null);
        if (giftSelectJavaLangObjectNull) {


            giftSelect.giftSelected(gift);
        }
    }
    /**
     * These overloads use the default binding component; those taking a parent delegate to
     * DataBindingUtil, the parentless ones inflate without a parent and then go through bind.
     */
    public static ItemGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemGiftBinding>inflate(inflater, com.selsatec.masterplus.R.layout.item_gift, root, attachToRoot, bindingComponent);
    }
    public static ItemGiftBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGiftBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.item_gift, null, false), bindingComponent);
    }
    public static ItemGiftBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGiftBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_gift_0"; any other tag, including none, throws
        // a RuntimeException.
        if (!"layout/item_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGiftBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): giftSelect
        flag 1 (0x2L): gift.isChecked
        flag 2 (0x4L): gift
        flag 3 (0x8L): gift.price
        flag 4 (0x10L): gift.isDouble
        flag 5 (0x20L): gift.name
        flag 6 (0x40L): gift.icon
        flag 7 (0x80L): null
        flag 8 (0x100L): gift.isDouble.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): gift.isDouble.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): gift.isChecked.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): gift.isChecked.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
