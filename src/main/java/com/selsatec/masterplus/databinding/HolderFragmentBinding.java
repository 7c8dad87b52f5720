/*
 * Gives typed access to a layout whose only view is a root FrameLayout, with nothing bound to it.
 * The constructor maps that one view, marks the binding dirty and requests a rebind;
 * executeBindings then just clears the flag, so hasPendingBindings is true only between an
 * invalidateAll and the next pass. The static inflate and bind methods create instances, and bind
 * rejects any view not tagged as the fr_holder root.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;

/**
 * Binding for the fr_holder layout, an empty frame. Root only: no variables, no other views.
 */
public class HolderFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null in both tables means mapBindings finds only the tagged root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;

    public HolderFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        // One slot, the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first pass runs, though it binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-refresh bit from the mapping below.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock is what makes hasPendingBindings turn false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view reads any data; a pass only clears the flags.
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static HolderFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HolderFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HolderFragmentBinding>inflate(inflater, R.layout.fr_holder, root, attachToRoot, bindingComponent);
    }
    public static HolderFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HolderFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a container are applied, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.fr_holder, null, false), bindingComponent);
    }
    public static HolderFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HolderFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fr_holder carries this tag.
        if (!"layout/fr_holder_0".equals(view.getTag())) {
            // A view from another layout, or one with no tag, ends here with an exception.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
