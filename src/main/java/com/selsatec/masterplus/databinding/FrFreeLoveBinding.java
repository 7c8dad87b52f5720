/*
 * Binds the fr_free_love layout, which declares no variables. It looks up seven view slots, one of
 * which (slot 2) is a LayoutEmptyViewBinding included under mboundView1. Its only work is to keep
 * that included binding in step with its own: invalidateAll, hasPendingBindings and
 * executeBindings each forward to emptyFreeLove.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class FrFreeLoveBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (mboundView1) hosts one include: layout_empty_view, held in slot 2 and bound as
        // its own LayoutEmptyViewBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view"},
            new int[] {2},
            new int[] {R.layout.layout_empty_view});
        // Slots 3 to 6 are views located only by id and receive no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_free_love_title, 3);
        sViewsWithIds.put(R.id.tv_free_love_money_count, 4);
        sViewsWithIds.put(R.id.swipe_free_love, 5);
        sViewsWithIds.put(R.id.list_free_love, 6);
    }
    // views
    @NonNull
    public final com.selsatec.masterplus.databinding.LayoutEmptyViewBinding emptyFreeLove;
    @NonNull
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal listFreeLove;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeFreeLove;
    @NonNull
    public final android.widget.TextView tvFreeLoveMoneyCount;
    @NonNull
    public final android.widget.TextView tvFreeLoveTitle;

    public FrFreeLoveBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved; onFieldChange treats local field 0 as emptyFreeLove.
        super(bindingComponent, root, 1);
        // 7 is the slot count, covering indices 0 through 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyFreeLove = (com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) bindings[2];
        this.listFreeLove = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeFreeLove = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.tvFreeLoveMoneyCount = (android.widget.TextView) bindings[4];
        this.tvFreeLoveTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and invalidates the included binding as well.
        invalidateAll();
    }

    /**
     * This class holds no values of its own, so a full invalidation mostly means invalidating the
     * included binding, so its next pass rebinds everything too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyFreeLove.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when either this object or the included binding has bits waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyFreeLove.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variables in this layout, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Local field 0 is emptyFreeLove; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyFreeLov((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyFreeLov(com.selsatec.masterplus.databinding.LayoutEmptyViewBinding EmptyFreeLove, int fieldId) {
        // Only fieldId BR._all marks a change. Any other field returns false and causes no rebind.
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
     * The dirty bits are taken and cleared but never tested; every pass only flushes the included
     * binding's pending work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        emptyFreeLove.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyFreeLove
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static FrFreeLoveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the default binding component when called through the three-argument form; attaching to
     * root follows attachToRoot.
     */
    @NonNull
    public static FrFreeLoveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FrFreeLoveBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.selsatec.masterplus.R.layout.fr_free_love, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrFreeLoveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then checks the root tag through bind.
     */
    @NonNull
    public static FrFreeLoveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.fr_free_love, null, false), bindingComponent);
    }
    @NonNull
    public static FrFreeLoveBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws for any view whose tag differs from the one the layout puts on its root; the
     * constructor clears that tag on mboundView0, so a view bound once fails a second call.
     */
    @NonNull
    public static FrFreeLoveBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fr_free_love_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrFreeLoveBinding(bindingComponent, view);
    }
}
