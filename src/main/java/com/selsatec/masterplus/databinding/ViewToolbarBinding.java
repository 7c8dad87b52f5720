/*
 * Keeps the toolbar title in step with a String variable. setTitle, or setVariable with BR.title,
 * stores the value, sets dirty bit 0x1 and asks for a rebind. Later, executeBindings takes and
 * clears the flags under the object's lock and pushes the title into toolbarTitle. invalidateAll
 * sets the full-rebind bit 0x2, so the first pass after construction writes the title even while
 * it is still null. The static inflate and bind methods build the binding from view_toolbar, and
 * the bind path checks the root's tag first.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binding for the view_toolbar layout, the toolbar that eight screens include. The root is the
 * Toolbar itself; the including binding passes down the title, which lands in the centred
 * TextView.
 */
public class ViewToolbarBinding extends android.databinding.ViewDataBinding  {

    /**
     * Passed to mapBindings as null: no included layouts are tracked.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null as well: no view is looked up by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.Toolbar mainToolbar;
    public final android.widget.TextView toolbarTitle;
    // variables
    private java.lang.String mTitle;

    public ViewToolbarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the Toolbar root at 0 and the title (binding_1) at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mainToolbar = (android.support.v7.widget.Toolbar) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mainToolbar.setTag(null);
        this.toolbarTitle = (android.widget.TextView) bindings[1];
        this.toolbarTitle.setTag(null);
        // Ties this binding to the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet the title is still written, since executeBindings
                // tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // title
            case BR.title :
                // A non-String value throws ClassCastException; ids other than BR.title return
                // false.
                setTitle((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setTitle(java.lang.String Title) {
        // The value is written outside the lock; only the flag is guarded.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Schedules executeBindings; several setTitle calls before it runs give one pass with the
        // last value.
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together, so a setTitle during this pass sets a new bit
            // and brings another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x3 is title (0x1) plus the full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewToolbarBinding>inflate(inflater, R.layout.view_toolbar, root, attachToRoot, bindingComponent);
    }
    public static ViewToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewToolbarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.view_toolbar, null, false), bindingComponent);
    }
    public static ViewToolbarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewToolbarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Inside an including layout the root keeps this tag; only the id comes from the include.
        if (!"layout/view_toolbar_0".equals(view.getTag())) {
            // Any other tag, including null, fails here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewToolbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
