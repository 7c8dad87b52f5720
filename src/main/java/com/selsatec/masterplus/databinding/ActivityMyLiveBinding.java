/*
 * Binds the my-live screen layout, which has no variables and no expressions of its own. The
 * constructor maps six views: the root, a content RelativeLayout holding an included empty-view
 * layout with its own LayoutEmptyViewBinding, and a toolbar, swipe-refresh layout and list found
 * by id. A rebind only clears this binding's flags and runs the included empty-view binding.
 */
package com.selsatec.masterplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.selsatec.uikit.BR;

public class ActivityMyLiveBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content layout, includes layout_empty_view, whose binding mapBindings puts
        // in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view"},
            new int[] {2},
            new int[] {com.selsatec.masterplus.R.layout.layout_empty_view});
        // Views that have ids but no binding expression are found by id and given slots 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.toolbar_level, 3);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.swipe_my_live, 4);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.list_my_live, 5);
    }
    // views
    public final com.selsatec.masterplus.databinding.LayoutEmptyViewBinding emptyMyLive;
    /**@+id/swipe_my_live*/
    public final android.support.v4.widget.SwipeRefreshLayout swipeMyLive;
    /**@+id/toolbar_level*/
    public final android.support.v7.widget.Toolbar toolbarLevel;
    /**@+id/list_my_live*/
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal listMyLive;
    private final android.widget.LinearLayout linearRoot;
    private final android.widget.RelativeLayout relativeContent;

    public ActivityMyLiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local observable id, 0, which onFieldChange routes to onChangeEmptyMyLive.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyMyLive = (com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) bindings[2];
        this.listMyLive = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[5];
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.relativeContent = (android.widget.RelativeLayout) bindings[1];
        this.relativeContent.setTag(null);
        this.swipeMyLive = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.toolbarLevel = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        // Field initializers run before this constructor body, so the all-ones start value of
        // mDirtyFlags is replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The empty-view binding is invalidated as well, because each pass of this binding runs
        // it.
        emptyMyLive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyMyLive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyMyLive((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 on a whole-object change and asks for a rebind; executeBindings does not test
     * the bits and always runs the included binding.
     */
    private boolean onChangeEmptyMyLive(com.selsatec.masterplus.databinding.LayoutEmptyViewBinding EmptyMyLive, int fieldId) {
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
        // Running the included empty-view binding is the only work of a pass.
        emptyMyLive.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyMyLive
        flag 1 (0x2L): android.databinding.ViewDataBinding []
    flag mapping end*/
    @NonNull
    public static ActivityMyLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityMyLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMyLiveBinding)android.databinding.DataBindingUtil.<ActivityMyLiveBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_my_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityMyLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_my_live, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityMyLiveBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from activity_my_live carries this tag; a view with any other tag, or
        // none, makes this throw RuntimeException.
        if (!"layout/activity_my_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyLiveBinding(bindingComponent, view);
    }
}
