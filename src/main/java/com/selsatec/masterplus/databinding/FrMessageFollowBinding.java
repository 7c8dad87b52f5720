package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binding for the fr_message_follow layout: the pull-to-refresh list of follow notifications
 * and the included empty view. No variables.
 */
public class FrMessageFollowBinding extends android.databinding.ViewDataBinding  {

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
        sViewsWithIds.put(R.id.swipe_message_follow, 2);
        sViewsWithIds.put(R.id.list_message_follow, 3);
    }
    // views
    public final com.selsatec.masterplus.databinding.LayoutEmptyViewBinding emptyMessageFollow;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal listMessageFollow;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v4.widget.SwipeRefreshLayout swipeMessageFollow;

    public FrMessageFollowBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 1 observed field: slot 0 is the included emptyMessageFollow binding.
        super(bindingComponent, root, 1);
        // 4 slots: the root at 0, the include at 1, then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyMessageFollow = (com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) bindings[1];
        this.listMessageFollow = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeMessageFollow = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; the include keeps its own flags and is invalidated below.
                mDirtyFlags = 0x2L;
        }
        emptyMessageFollow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyMessageFollow.hasPendingBindings()) {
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
                return onChangeEmptyMessage((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyMessage(com.selsatec.masterplus.databinding.LayoutEmptyViewBinding EmptyMessageFollow, int fieldId) {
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
        emptyMessageFollow.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FrMessageFollowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrMessageFollowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FrMessageFollowBinding>inflate(inflater, R.layout.fr_message_follow, root, attachToRoot, bindingComponent);
    }
    public static FrMessageFollowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrMessageFollowBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fr_message_follow, null, false), bindingComponent);
    }
    public static FrMessageFollowBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrMessageFollowBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fr_message_follow carries this tag.
        if (!"layout/fr_message_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrMessageFollowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): emptyMessageFollow
        flag 1 (0x2L): null
    flag mapping end*/
}
