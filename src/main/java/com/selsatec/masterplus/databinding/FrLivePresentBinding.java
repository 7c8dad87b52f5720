package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binding for the fr_live_present layout: the pull-to-refresh list of lives and the included
 * empty view. No variables; it only drives the included binding.
 */
public class FrLivePresentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots. The include sits under the root (slot 0), so its binding takes slot 1 and the
        // id lookups follow.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {1},
            new int[] {R.layout.layout_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_live_present, 2);
        sViewsWithIds.put(R.id.recycler_live_present, 3);
    }
    // views
    public final com.selsatec.masterplus.databinding.LayoutEmptyViewBinding emptyLivePresent;
    private final android.widget.RelativeLayout mboundView0;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal recyclerLivePresent;
    public final android.support.v4.widget.SwipeRefreshLayout swipeLivePresent;

    public FrLivePresentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 1 observed field: slot 0 is the included emptyLivePresent binding.
        super(bindingComponent, root, 1);
        // 4 slots: the root at 0, the include at 1, then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyLivePresent = (com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerLivePresent = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[3];
        this.swipeLivePresent = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; the include keeps its own flags and is invalidated below.
                mDirtyFlags = 0x2L;
        }
        emptyLivePresent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLivePresent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is rejected.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLivePre((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLivePre(com.selsatec.masterplus.databinding.LayoutEmptyViewBinding EmptyLivePresent, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of its own to bind: a pass only flushes the included binding.
        emptyLivePresent.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FrLivePresentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrLivePresentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FrLivePresentBinding>inflate(inflater, R.layout.fr_live_present, root, attachToRoot, bindingComponent);
    }
    public static FrLivePresentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrLivePresentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fr_live_present, null, false), bindingComponent);
    }
    public static FrLivePresentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrLivePresentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fr_live_present carries this tag.
        if (!"layout/fr_live_present_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrLivePresentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): emptyLivePresent
        flag 1 (0x2L): null
    flag mapping end*/
}
