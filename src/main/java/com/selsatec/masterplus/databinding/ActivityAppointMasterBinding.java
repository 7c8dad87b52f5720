/*
 * Gives typed access to the views of one activity layout and runs the data-binding cycle for it,
 * although the layout binds no data. The constructor maps the inflated tree into a slot array,
 * copies the slots into final fields and marks the binding dirty. The pass that follows in
 * executeBindings only resets the shared mDirtyFlags. Both entry points, the static inflate and
 * bind methods, end in the constructor once the root's layout tag is accepted.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;

/**
 * Binding for the activity_appoint_master layout: toolbar with the "no master" action, then the
 * master tabs and their pager. No variables; every view is reached by id.
 */
public class ActivityAppointMasterBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings builds no nested bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, and the constructor
     * reads exactly these indexes (1 to 4).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_appoint_master, 1);
        sViewsWithIds.put(R.id.btn_appoint_no_point, 2);
        sViewsWithIds.put(R.id.tablayout_appoint_master, 3);
        sViewsWithIds.put(R.id.viewpager_appoint_master, 4);
    }
    // views
    public final android.widget.TextView btnAppointNoPoint;
    /**
     * The root, kept private because callers reach it through getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.TabLayout tablayoutAppointMaster;
    public final android.support.v7.widget.Toolbar toolbarAppointMaster;
    public final android.support.v4.view.ViewPager viewpagerAppointMaster;

    public ActivityAppointMasterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The last argument is 0 because no observable fields are watched.
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0, then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The cast fails with ClassCastException if the view with this id in the layout is not a
        // TextView.
        this.btnAppointNoPoint = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker string that mapBindings used, so calling bind() a second time on this
        // root fails its tag check.
        this.mboundView0.setTag(null);
        this.tablayoutAppointMaster = (android.support.design.widget.TabLayout) bindings[3];
        this.toolbarAppointMaster = (android.support.v7.widget.Toolbar) bindings[1];
        this.viewpagerAppointMaster = (android.support.v4.view.ViewPager) bindings[4];
        // Stores this binding on the root so the library can later return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists (see the flag mapping at the end). The field starts at all
                // ones, but this call from the constructor sets it to 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, and hasPendingBindings stays true until that pass runs.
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
        // Returning false tells the caller that the variable was not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means an invalidateAll that races this
        // pass leaves 0x1 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view reads any data; a pass only clears the flags.
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAppointMasterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointMasterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true, and finds
        // the binding class through the layout id.
        return android.databinding.DataBindingUtil.<ActivityAppointMasterBinding>inflate(inflater, R.layout.activity_appoint_master, root, attachToRoot, bindingComponent);
    }
    public static ActivityAppointMasterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointMasterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so layout_ attributes on its root are not
        // applied. bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_appoint_master, null, false), bindingComponent);
    }
    public static ActivityAppointMasterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException for any view that is not this layout's untouched root.
     */
    public static ActivityAppointMasterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_appoint_master carries this tag.
        if (!"layout/activity_appoint_master_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppointMasterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
