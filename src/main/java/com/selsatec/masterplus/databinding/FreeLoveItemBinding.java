/*
 * Binds one row of the item_free_love layout to a SuiXiViewModel and a FreeLovePresenter. Setting
 * either variable marks bits in mDirtyFlags and requests a rebind, and so does a change reported
 * by the view model or by its observable suixi field. executeBindings later reads the profile
 * inside suixi and fills the avatar, a level label, a type badge, the nickname and a button's text
 * and color. The button's click goes through one reusable callback, which calls the presenter with
 * the view model current at click time.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.user.SuiXiModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.SuiXiViewModel;
import com.selsatec.masterplus.view.business.user.MyFreeLoveAdapter;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

public class FreeLoveItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_free_love_money, 6);
    }

    public final ImageView ivFreeLoveAvatar;
    private SuiXiViewModel mMyFreeLove;
    private MyFreeLoveAdapter.FreeLovePresenter mPresenter;
    /**
     * Created once in the constructor and attached on the first full rebind. It reads mPresenter
     * and mMyFreeLove only when clicked, so replacing them needs no new listener.
     */
    private final View.OnClickListener mCallback14;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView2;
    private final TextView mboundView4;
    private final Button mboundView5;
    public final TextView tvFreeLoveNickname;
    public final TextView tvMyFreeLoveMoney;
    // 0x1: myFreeLove, 0x2: myFreeLove.suixi, 0x4: presenter, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public FreeLoveItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-field slots: local id 0 for the view model and 1 for its
        // suixi field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivFreeLoveAvatar = (ImageView) bindings[1];
        // Bound views have their layout marker tags cleared. tvMyFreeLoveMoney is found only by id
        // and its tag is left as it is.
        this.ivFreeLoveAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFreeLoveNickname = (TextView) bindings[3];
        this.tvFreeLoveNickname.setTag(null);
        this.tvMyFreeLoveMoney = (TextView) bindings[6];
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this is the
        // only callback.
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-rebind bit. The mask 0xb in executeBindings includes
            // this bit, so every view is refreshed and the click listener is attached.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.myFreeLove and BR.presenter must be the same ids that setMyFreeLove and setPresenter pass to
        // notifyPropertyChanged. Unknown ids return false.
        if (BR.myFreeLove == variableId) {
            setMyFreeLove((SuiXiViewModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((MyFreeLoveAdapter.FreeLovePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyFreeLove(SuiXiViewModel MyFreeLove) {
        // Moves the local id 0 observer to the new view model, so its later change notices reach
        // onFieldChange.
        updateRegistration(0, MyFreeLove);
        this.mMyFreeLove = MyFreeLove;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to observers of this binding, then schedules executeBindings instead
        // of running it here.
        notifyPropertyChanged(BR.myFreeLove);
        super.requestRebind();
    }

    public SuiXiViewModel getMyFreeLove() {
        return mMyFreeLove;
    }

    /**
     * Nothing is registered here, since the presenter is not observed. Its bit 0x4 is outside mask
     * 0xb, so a new presenter alone changes no view and only takes effect at the next click.
     */
    public void setPresenter(MyFreeLoveAdapter.FreeLovePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MyFreeLoveAdapter.FreeLovePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is the view model and 1 its suixi field.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeMyFreeLove((SuiXiViewModel) object, fieldId);
            case 1:
                return onChangeSuixiMyFreeL((ObservableField<SuiXiModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMyFreeLove(SuiXiViewModel MyFreeLove, int fieldId) {
        switch (fieldId) {
            // Only the catch-all id marks bit 0x1. Notices for single properties return false and
            // trigger no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A replaced suixi value arrives here as the catch-all id and marks bit 0x2.
     */
    private boolean onChangeSuixiMyFreeL(ObservableField<SuiXiModel> SuixiMyFreeL, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model, suixi, its value or the profile is
        // null: no nickname or avatar, level 0 shown as "0", followId 0 and type 0.
        long followIdLong0 = 0;
        String suixiProfileNickname = null;
        ProfileModel suixiProfile = null;
        SuiXiViewModel myFreeLove = mMyFreeLove;
        String suixiProfileAvatar = null;
        int boolVMyFreeLovePres1Int40 = 0;
        int suixiProfileUserLevel = 0;
        String ivFreeLoveAvatarAndroidStrIcAvatarDe = null;
        boolean integerType1 = false;
        String myFreeLovePresenterStringIntege = null;
        SuiXiModel suixiMyFreeLove = null;
        int suixiProfileType = 0;
        int intTypeViewVISIBLEViewGONE = 0;
        MyFreeLoveAdapter.FreeLovePresenter presenter = mPresenter;
        ObservableField<SuiXiModel> suixiMyFreeLove1 = null;
        boolean boolVMyFreeLovePres1 = false;
        // Mask 0xb covers the view model, its suixi field and a full rebind. A presenter change
        // alone skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
            if (myFreeLove != null) {
                suixiMyFreeLove1 = myFreeLove.suixi;
            }
            // Re-registered on each pass, so the observer follows whichever suixi field the
            // current model holds.
            updateRegistration(1, suixiMyFreeLove1);
            if (suixiMyFreeLove1 != null) {
                suixiMyFreeLove = suixiMyFreeLove1.get();
            }
            if (suixiMyFreeLove != null) {
                suixiProfile = suixiMyFreeLove.getProfile();
            }
            if (suixiProfile != null) {
                suixiProfileNickname = suixiProfile.getNickname();
                suixiProfileAvatar = suixiProfile.getAvatar();
                suixiProfileUserLevel = suixiProfile.getUserLevel();
                followIdLong0 = suixiProfile.getFollowId();
                suixiProfileType = suixiProfile.getType();
            }
            // For example, a user level of 7 becomes the text "7" shown in mboundView4.
            ivFreeLoveAvatarAndroidStrIcAvatarDe = String.valueOf(suixiProfileUserLevel);
            // A followId of 0 picks the colorAccent color and the watch string for the button. Any
            // other value, say 42, picks color_black_40 and the watched string.
            boolVMyFreeLovePres1 = followIdLong0 == 0;
            if ((dirtyFlags & 0xbL) != 0) {
                if (boolVMyFreeLovePres1) {
                    dirtyFlags |= 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }
            boolVMyFreeLovePres1Int40 = boolVMyFreeLovePres1 ? DynamicUtil.getColorFromResource(mboundView5, R.color.colorAccent) : DynamicUtil.getColorFromResource(mboundView5, R.color.color_black_40);
            myFreeLovePresenterStringIntege = boolVMyFreeLovePres1 ? mboundView5.getResources().getString(R.string.watch) : mboundView5.getResources().getString(R.string.watched);
            // Type 2 shows mboundView2. Any other type, including the 0 left when there is no
            // profile, hides it with GONE so it takes no space.
            integerType1 = suixiProfileType == 2;
            if ((dirtyFlags & 0xbL) != 0) {
                if (integerType1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            intTypeViewVISIBLEViewGONE = integerType1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes the default drawable along with the avatar string, which is null when there
            // is no profile.
            MasterBindAdapter.loadImage(this.ivFreeLoveAvatar, DynamicUtil.getDrawableFromResource(ivFreeLoveAvatar, R.drawable.ic_avatar_default), suixiProfileAvatar);
            this.mboundView2.setVisibility(intTypeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, ivFreeLoveAvatarAndroidStrIcAvatarDe);
            this.mboundView5.setTextColor(boolVMyFreeLovePres1Int40);
            TextViewBindingAdapter.setText(this.mboundView5, myFreeLovePresenterStringIntege);
            TextViewBindingAdapter.setText(this.tvFreeLoveNickname, suixiProfileNickname);
        }
        // The listener is final, so attaching it only on a full rebind is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView5.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean vMyFreeLovePresenterNull = false;
        SuiXiViewModel myFreeLove = mMyFreeLove;
        MyFreeLoveAdapter.FreeLovePresenter presenter = mPresenter;

        // With no presenter the click is dropped. The view model is passed as it is, possibly
        // null.
        vMyFreeLovePresenterNull = presenter != null;
        if (vMyFreeLovePresenterNull) {
            presenter.btnClick(myFreeLove);
        }
    }

    public static FreeLoveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FreeLoveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FreeLoveItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_free_love, root, attachToRoot, bindingComponent);
    }

    public static FreeLoveItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FreeLoveItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.item_free_love, null, false), bindingComponent);
    }

    public static FreeLoveItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FreeLoveItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from item_free_love carries this tag. Any other view throws before
        // a binding is built.
        if (!"layout/item_free_love_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FreeLoveItemBinding(bindingComponent, view);
    }
}
