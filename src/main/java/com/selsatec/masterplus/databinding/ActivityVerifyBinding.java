/*
 * Binds the activity_verify layout: the constructor maps the toolbar and the FrameLayout container
 * into public fields, tags the root with this binding and queues one pass. The layout has no
 * variables and watches no fields, so each pass only clears the single dirty bit. The static
 * inflate and bind overloads all end in the constructor once the root marker tag has been checked.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;

/**
 * Binding for the activity_verify layout: toolbar over the frame the verification fragment is
 * added to. No variables.
 */
public class ActivityVerifyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to slot used by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_verify, 1);
        // Highest slot is 2, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.layout_verify, 2);
    }
    // views
    public final android.widget.FrameLayout layoutVerify;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbarVerify;

    public ActivityVerifyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 observed fields are passed, so no field changes are tracked.
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0, then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutVerify = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag from the root after mapping; the static bind would now reject this
        // root.
        this.mboundView0.setTag(null);
        this.toolbarVerify = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Leaves bit 0x1L set and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are only written while this lock is held, the same lock
                // executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until a pass resets it.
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
        // Rejects every id with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so false for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared while the lock is held, so a request that arrives during a pass is not lost.
            mDirtyFlags = 0;
        }
        // No view reads any data; a pass only clears the flags.
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityVerifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityVerifyBinding>inflate(inflater, R.layout.activity_verify, root, attachToRoot, bindingComponent);
    }
    public static ActivityVerifyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then checks the marker tag in bind.
        return bind(inflater.inflate(R.layout.activity_verify, null, false), bindingComponent);
    }
    public static ActivityVerifyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_verify carries this tag.
        if (!"layout/activity_verify_0".equals(view.getTag())) {
            // Also reached when the tag is null, because equals returns false for it.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
