/*
 * Connects a gift view model to a layout with avatar and gift images and with name, content and
 * count text views. Six observable slots are tracked: slot 4 is the model itself, and slots 0 to 3
 * and 5 are its iconUrl, count, content, nickName and avatar fields. setGift and each change
 * notification set one bit in mDirtyFlags and request a rebind. executeBindings later clears the
 * flags under the lock, updates only the views whose masks match, and re-registers field listeners
 * from the current model. The static inflate and bind methods build an instance from the
 * view_gift_show layout or from an inflated view.
 */
package com.selsatec.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.uikit.R;
import com.selsatec.uikit.model.GiftViewModel;
import com.selsatec.uikit.BR;

public class ViewGiftShowBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id gift_layout at binding index 6, so mapBindings returns it in
        // bindings[6] even though no expression is bound to it.
        sViewsWithIds.put(R.id.gift_layout, 6);
    }
    public final android.widget.ImageView giftIvAvatar;
    public final android.widget.ImageView giftIvGift;
    public final android.widget.LinearLayout giftLayout;
    public final android.widget.TextView giftTvContent;
    public final android.widget.TextView giftTvCount;
    public final android.widget.TextView giftTvName;
    private final android.widget.LinearLayout mboundView0;
    private GiftViewModel mGift;

    public ViewGiftShowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 7 entries, indexes 0 to 6: the root, the five bound views and
        // gift_layout. The 6 passed to super is the number of observable slots, 0 to 5.
        // gift_layout is the only view whose tag is not cleared.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.giftIvAvatar = (android.widget.ImageView) bindings[1];
        this.giftIvAvatar.setTag(null);
        this.giftIvGift = (android.widget.ImageView) bindings[4];
        this.giftIvGift.setTag(null);
        this.giftLayout = (android.widget.LinearLayout) bindings[6];
        this.giftTvContent = (android.widget.TextView) bindings[3];
        this.giftTvContent.setTag(null);
        this.giftTvCount = (android.widget.TextView) bindings[5];
        this.giftTvCount.setTag(null);
        this.giftTvName = (android.widget.TextView) bindings[2];
        this.giftTvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.gift :
                setGift((GiftViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model uses slot 4 and bit 0x10, so the model's bit sits in the middle of the field bits
     * rather than first. 0x10 appears in all five masks, so every view refreshes. The field slots
     * follow the new model in the next executeBindings.
     */
    public void setGift(GiftViewModel Gift) {
        updateRegistration(4, Gift);
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }
    public GiftViewModel getGift() {
        return mGift;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIconUrlGift((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCountGift((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeContentGift((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeNickNameGift((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeGift((GiftViewModel) object, fieldId);
            case 5 :
                return onChangeAvatarGift((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconUrlGift(android.databinding.ObservableField<String> IconUrlGift, int fieldId) {
        switch (fieldId) {
            // ObservableField.set and ObservableInt.set report field id BR._all. Other ids return false
            // and cause no rebind.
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
     * Bit 0x2 matches only mask 0x52, which rebuilds the formatted count string and rewrites just
     * the count text.
     */
    private boolean onChangeCountGift(android.databinding.ObservableInt CountGift, int fieldId) {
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
    private boolean onChangeContentGift(android.databinding.ObservableField<String> ContentGift, int fieldId) {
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
    private boolean onChangeNickNameGift(android.databinding.ObservableField<String> NickNameGift, int fieldId) {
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
     * Bit 0x10 is in all five masks, so a change reported by the model itself refreshes every
     * view.
     */
    private boolean onChangeGift(GiftViewModel Gift, int fieldId) {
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
     * Bit 0x20 matches only mask 0x70, so only the avatar image reloads.
     */
    private boolean onChangeAvatarGift(android.databinding.ObservableField<String> AvatarGift, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.databinding.ObservableField<String> giftIconUrl = null;
        java.lang.String giftGetCountGet = null;
        android.databinding.ObservableField<String> giftAvatar = null;
        java.lang.String giftIconUrlGet = null;
        java.lang.String giftGetNickNameGet = null;
        android.databinding.ObservableInt giftCount = null;
        // Starts at 0, so a null model or null count field still formats a count of 0 instead of
        // leaving the string null.
        int giftCountGet = 0;
        java.lang.String giftGetAvatarGet = null;
        android.databinding.ObservableField<String> giftContent = null;
        GiftViewModel gift = mGift;
        java.lang.String giftGetContentGet = null;
        android.databinding.ObservableField<String> giftNickName = null;

        // 0x7f covers all seven bits. With none set, no field is read and no view changes.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (gift != null) {
                        // read gift.iconUrl
                        giftIconUrl = gift.iconUrl;
                    }
                    // Points slot 0 at the current model's iconUrl field, or at null when the
                    // model is null.
                    updateRegistration(0, giftIconUrl);


                if (giftIconUrl != null) {
                    // read gift.iconUrl.get()
                    giftIconUrlGet = giftIconUrl.get();
                }
            }
            // Unlike the other branches, this one always produces a non-null string. It formats
            // the int through the giftShow_count resource from the count view's resources, even
            // when the count is still the default 0.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (gift != null) {
                        // read gift.count
                        giftCount = gift.count;
                    }
                    updateRegistration(1, giftCount);


                if (giftCount != null) {
                    // read gift.count.get()
                    giftCountGet = giftCount.get();
                }

                // read @string/giftShow_count with gift.count.get()
                giftGetCountGet = this.giftTvCount.getResources().getString(R.string.giftShow_count, giftCountGet);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (gift != null) {
                        // read gift.content
                        giftContent = gift.content;
                    }
                    updateRegistration(2, giftContent);


                if (giftContent != null) {
                    // read gift.content.get()
                    giftGetContentGet = giftContent.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (gift != null) {
                        // read gift.nickName
                        giftNickName = gift.nickName;
                    }
                    updateRegistration(3, giftNickName);


                if (giftNickName != null) {
                    // read gift.nickName.get()
                    giftGetNickNameGet = giftNickName.get();
                }
            }
            // Avatar uses slot 5 and bit 0x20 because slot 4 is held by the model itself.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (gift != null) {
                        // read gift.avatar
                        giftAvatar = gift.avatar;
                    }
                    updateRegistration(5, giftAvatar);


                if (giftAvatar != null) {
                    // read gift.avatar.get()
                    giftGetAvatarGet = giftAvatar.get();
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The avatar goes through loadImage with ic_user_default. The gift icon below uses
            // loadImageRect with img_lotus. Both receive a null URL when the model or the field is
            // null.
            com.selsatec.uikit.MasterBindAdapter.loadImage(this.giftIvAvatar, android.databinding.DynamicUtil.getDrawableFromResource(this.giftIvAvatar, R.drawable.ic_user_default),giftGetAvatarGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.selsatec.uikit.MasterBindAdapter.loadImageRect(this.giftIvGift, android.databinding.DynamicUtil.getDrawableFromResource(this.giftIvGift, R.drawable.img_lotus),giftIconUrlGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftTvContent, giftGetContentGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Shows the resource-formatted string built above, not the raw count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftTvCount, giftGetCountGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftTvName, giftGetNickNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewGiftShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload inflates and can attach
        // the view to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewGiftShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewGiftShowBinding) android.databinding.DataBindingUtil.inflate(inflater, com.selsatec.masterplus.R.layout.view_gift_show, root, attachToRoot, bindingComponent);
    }
    public static ViewGiftShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewGiftShowBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds through bind.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.view_gift_show, null, false), bindingComponent);
    }
    public static ViewGiftShowBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewGiftShowBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string is bound. Any other view gets a
        // RuntimeException that names the tag it carried.
        if (!"layout/view_gift_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGiftShowBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): gift.iconUrl
        flag 1 (0x2L): gift.count
        flag 2 (0x4L): gift.content
        flag 3 (0x8L): gift.nickName
        flag 4 (0x10L): gift
        flag 5 (0x20L): gift.avatar
        flag 6 (0x40L): null
    flag mapping end*/
}
