/*
 * Binds the balance-detail list screen. A swipe-refresh container and a list are looked up by id,
 * alongside an included toolbar and an included empty-state view, each with its own binding. On a
 * full refresh this binding sets only the toolbar title, from the wallet_title_detail string, and
 * then it runs both included bindings on every pass. Invalidation and pending checks cascade into
 * those two included bindings as well. setVariable answers true for the listeners and wallet ids
 * without keeping either value.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class ActivityBalanceioBinding extends ViewDataBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. layout_empty_view sits inside slot 1 (contentLayout) and is bound at
        // slot 3; view_toolbar sits inside slot 0 (the root) and is bound at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view"},
            new int[] {3},
            new int[] {R.layout.layout_empty_view});
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe container and the list get slots 4 and 5, after the included bindings.
        sViewsWithIds.put(R.id.swipe_balance_io, 4);
        sViewsWithIds.put(R.id.balance_io_list, 5);
    }
    // views
    @NonNull
    public final RecyclerViewFinal balanceIoList;
    @NonNull
    public final com.selsatec.masterplus.databinding.LayoutEmptyViewBinding emptyBalanceIo;
    @NonNull
    public final com.selsatec.masterplus.databinding.ViewToolbarBinding mainToolbar;
    @NonNull
        private final android.widget.LinearLayout rootLayout;
    @NonNull
        private final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeBalanceIo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBalanceioBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Slots 2 and 3 hold binding objects for the included layouts, not views, which is why
        // they are cast to binding types.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.balanceIoList = (RecyclerViewFinal) bindings[5];
        this.emptyBalanceIo = (com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) bindings[3];
        this.mainToolbar = (com.selsatec.masterplus.databinding.ViewToolbarBinding) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.swipeBalanceIo = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to the full-refresh bit alone; the included bindings get their
                // own invalidateAll next.
                mDirtyFlags = 0x10L;
        }
        // Both included layouts are invalidated together with this one, so a single pass rebinds
        // the whole screen.
        mainToolbar.invalidateAll();
        emptyBalanceIo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only an included binding is dirty, since their execution
        // runs from this binding's executeBindings.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyBalanceIo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // listeners and wallet are declared but not used by this layout
            case BR.listeners :
            case BR.wallet :
                break;
            default:
                // Unrecognised ids return false.
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setListeners(@Nullable com.selsatec.masterplus.view.business.search.SearchActivity.Listeners Listeners) {
    }
    @Nullable
    public com.selsatec.masterplus.view.business.search.SearchActivity.Listeners getListeners() {
        return null;
    }
    public void setWallet(@Nullable com.selsatec.masterplus.model.WalletViewModel Wallet) {
    }
    @Nullable
    public com.selsatec.masterplus.model.WalletViewModel getWallet() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding numbers its slots differently from the account-detail one: 0 is the wallet,
        // 1 the toolbar binding and 2 the empty-view binding. Each handler below sets the matching
        // bit on an _all change.
        switch (localFieldId) {
            case 0 :
                return onChangeWallet((com.selsatec.masterplus.model.WalletViewModel) object, fieldId);
            case 1 :
                return onChangeMainToolbar((com.selsatec.masterplus.databinding.ViewToolbarBinding) object, fieldId);
            case 2 :
                return onChangeEmptyBalance((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) object, fieldId);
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
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyBalance(com.selsatec.masterplus.databinding.LayoutEmptyViewBinding EmptyBalance, int fieldId) {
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
        synchronized(this) {
            // The mask is snapshotted and cleared atomically, so bits set by a concurrent change
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Uses the root view's resources to resolve the title, and does so only when the
            // full-refresh bit 0x10 is set.
            this.mainToolbar.setTitle(getRoot().getResources().getString(R.string.wallet_title_detail));
        }
        // Runs after the title is assigned, so the toolbar binding applies it in this same pass;
        // both included bindings execute on every pass.
        mainToolbar.executePendingBindings();
        emptyBalanceIo.executePendingBindings();
    }


    @NonNull
    public static ActivityBalanceioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBalanceioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding from the activity_balanceio layout id, and the cast
        // expects that choice to be this class.
        return (ActivityBalanceioBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_balanceio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBalanceioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBalanceioBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached and without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_balanceio, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBalanceioBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBalanceioBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root tag other than the activity_balanceio marker throws a RuntimeException that
        // includes the tag found, so a view from another layout cannot be bound here.
        if (!"layout/activity_balanceio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceioBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): mainToolbar
        flag 2 (0x4L): emptyBalance
        flag 4 (0x10L): null
    flag mapping end*/
}
