/*
 * Wraps the inflated layout_empty_view tree in a binding that holds only its root LinearLayout.
 * The static inflate overloads go either through DataBindingUtil or through bind, which checks the
 * root tag before the constructor runs. The constructor maps the root, links it to this binding
 * and schedules a pass. With no variables and no observed fields, each pass only clears
 * mDirtyFlags.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;

/**
 * Binding for the layout_empty_view layout, the "no data" view that list screens include.
 * Root only: callers just show or hide getRoot().
 */
public class LayoutEmptyViewBinding extends android.databinding.ViewDataBinding  {

    /**
     * No includes and no views found by id; the root is the single bound view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutEmptyViewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot, the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then links the root to
        // this binding.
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

    public static LayoutEmptyViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil build the binding from the layout id and attach it to root when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<LayoutEmptyViewBinding>inflate(inflater, R.layout.layout_empty_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutEmptyViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.layout_empty_view, null, false), bindingComponent);
    }
    public static LayoutEmptyViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of layout_empty_view carries this tag.
        if (!"layout/layout_empty_view_0".equals(view.getTag())) {
            // Any other tag, including null, ends in a RuntimeException that names the tag found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEmptyViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
