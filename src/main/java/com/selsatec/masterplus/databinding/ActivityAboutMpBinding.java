/*
 * Ties the activity_about_mp view tree to code. bind checks the root's layout tag, and the
 * constructor pulls the root and the toolbar out of the tree by slot. invalidateAll and
 * requestRebind then schedule a pass, but executeBindings only resets the dirty flag, since no
 * view reads data. hasPendingBindings reports whether a pass is still due. Every read and write of
 * mDirtyFlags happens under the binding's own lock.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;

/**
 * Binding for the activity_about_mp layout. It declares no variables; the activity only
 * reaches the toolbar, through its public field.
 */
public class ActivityAboutMpBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the toolbar's view id to slot 1 of the bindings array that the constructor reads.
        sViewsWithIds.put(R.id.toolbar_about_map, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbarAboutMap;

    public ActivityAboutMpBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 is the number of observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 2 slots: the root at 0, then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has served bind; setRootTag below attaches this
        // binding to the root instead.
        this.mboundView0.setTag(null);
        this.toolbarAboutMap = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses (flag 0 in the mapping at the end), and it
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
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
        // No observed fields were registered, so no change is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a racing invalidateAll is not
            // lost: it either lands before the read or sets the flag again after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view reads any data; a pass only clears the flags.
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates with the default component; the parent and attachToRoot are passed on as with
     * LayoutInflater.
     */
    public static ActivityAboutMpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutMpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAboutMpBinding>inflate(inflater, R.layout.activity_about_mp, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutMpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutMpBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_about_mp, null, false), bindingComponent);
    }
    public static ActivityAboutMpBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutMpBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_about_mp carries this tag.
        if (!"layout/activity_about_mp_0".equals(view.getTag())) {
            // Any other view, or a view without a tag, ends here with an exception that names the
            // tag it found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutMpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
