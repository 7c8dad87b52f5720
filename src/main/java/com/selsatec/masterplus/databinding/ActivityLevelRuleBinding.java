/*
 * Holds typed references to a toolbar and a LinearLayout container from one activity layout. The
 * constructor copies the views out of the slot array from mapBindings and schedules a pass. That
 * pass resets mDirtyFlags and sets nothing on any view.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;

/**
 * Binding for the activity_level_rule layout. The activity adds one row per level to
 * layoutLevelRule. No variables.
 */
public class ActivityLevelRuleBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because there are no include layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id to slot index. The constructor reads slots 1 and 2 using these numbers.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_level_rule, 1);
        sViewsWithIds.put(R.id.layout_level_rule, 2);
    }
    // views
    public final android.widget.LinearLayout layoutLevelRule;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbarLevelRule;

    public ActivityLevelRuleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 means no observable fields are registered.
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0, then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Throws ClassCastException if the view with this id is not a LinearLayout.
        this.layoutLevelRule = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tag is removed once mapping is done, so a second bind() on this root fails.
        this.mboundView0.setTag(null);
        this.toolbarLevelRule = (android.support.v7.widget.Toolbar) bindings[1];
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets the dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined. It replaces the field's initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears it.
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
        // Returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returns false, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps an invalidation from another thread from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view reads any data; a pass only clears the flags.
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityLevelRuleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelRuleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches the layout to root only when attachToRoot is true. DataBindingUtil picks the
        // binding class by layout id.
        return android.databinding.DataBindingUtil.<ActivityLevelRuleBinding>inflate(inflater, R.layout.activity_level_rule, root, attachToRoot, bindingComponent);
    }
    public static ActivityLevelRuleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelRuleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied, and bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_level_rule, null, false), bindingComponent);
    }
    public static ActivityLevelRuleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelRuleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_level_rule carries this tag.
        if (!"layout/activity_level_rule_0".equals(view.getTag())) {
            // Thrown for a foreign view, or for a root that was already bound and has lost its
            // marker.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLevelRuleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
