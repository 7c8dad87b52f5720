/*
 * Wraps the layout_live_recommend tree, exposing its RecyclerView as the public field
 * listLiveRecommend for callers to set up, while the root LinearLayout stays private. The
 * RecyclerView is found through its id in sViewsWithIds and the root through its tag, and both
 * land in the constructor's slot array. Nothing is bound from data, so executeBindings only clears
 * mDirtyFlags. The static inflate and bind overloads differ only in how the root view is obtained
 * and which binding component is used.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;

/**
 * Binding for the layout_live_recommend layout: the grid of recommended lives. No variables.
 */
public class ViewLiveRecommendBind extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the list's view id to slot 1, so mapBindings stores the RecyclerView at
        // bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_live_recommend, 1);
    }
    // views
    public final android.support.v7.widget.RecyclerView listLiveRecommend;
    private final android.widget.LinearLayout mboundView0;

    public ViewLiveRecommendBind(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root at 0, then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The list keeps its own tag, since it was matched by id and not by tag.
        this.listLiveRecommend = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; setting it keeps hasPendingBindings true until the
                // next pass clears it.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is rejected.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are still taken and zeroed under the lock, so hasPendingBindings turns false once
        // a pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view reads any data; a pass only clears the flags.
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewLiveRecommendBind inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLiveRecommendBind inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil build the binding from the layout id and attach it to root when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ViewLiveRecommendBind>inflate(inflater, R.layout.layout_live_recommend, root, attachToRoot, bindingComponent);
    }
    public static ViewLiveRecommendBind inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLiveRecommendBind inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.layout_live_recommend, null, false), bindingComponent);
    }
    public static ViewLiveRecommendBind bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLiveRecommendBind bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of layout_live_recommend carries this tag.
        if (!"layout/layout_live_recommend_0".equals(view.getTag())) {
            // Any other tag, including null, ends in a RuntimeException that names the tag found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLiveRecommendBind(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
