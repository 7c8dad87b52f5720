/*
 * Gives typed access to the views of the fr_appoint layout: a search field, a swipe-refresh list
 * and an included empty-view layout. It declares no variables, so setVariable returns false for
 * every id. Its only binding work is keeping the included LayoutEmptyViewBinding in step:
 * invalidateAll, hasPendingBindings and executeBindings each pass through to that child. The child
 * is observed under local field id 0, and a BR._all change from it marks this binding dirty.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class FrAppointBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. setIncludes says the view in slot 1 (layoutContent) contains an
        // include of layout_empty_view, and that include's binding object goes into slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view"},
            new int[] {2},
            new int[] {R.layout.layout_empty_view});
        // Slots 3 to 6 are found by view id; slots 0 and 1 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search_appoint_master, 3);
        sViewsWithIds.put(R.id.edit_appoint_master, 4);
        sViewsWithIds.put(R.id.swipe_appoint, 5);
        sViewsWithIds.put(R.id.list_appoint, 6);
    }
    // views
    public final android.widget.EditText editAppointMaster;
    public final com.selsatec.masterplus.databinding.LayoutEmptyViewBinding emptyAppoint;
    public final android.widget.RelativeLayout layoutSearchAppointMaster;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal listAppoint;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.RelativeLayout layoutContent;
    public final android.support.v4.widget.SwipeRefreshLayout swipeAppoint;

    private long mDirtyFlags = -1L;

    public FrAppointBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which is the included empty-view binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editAppointMaster = (android.widget.EditText) bindings[4];
        // Slot 2 holds the child binding object built for the include, not a View.
        this.emptyAppoint = (com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) bindings[2];
        this.layoutSearchAppointMaster = (android.widget.RelativeLayout) bindings[3];
        this.listAppoint = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[6];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.RelativeLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.swipeAppoint = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; bit 0x1 is set when the included child reports
                // a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means one call refreshes the whole tree, not just this
        // level.
        emptyAppoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either its own flags are set or the included child still has
        // work.
        if (emptyAppoint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so every id is rejected and the caller can tell it
            // was not applied.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included empty-view binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyAppoint((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyAppoint(com.selsatec.masterplus.databinding.LayoutEmptyViewBinding EmptyAppoint, int fieldId) {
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
        // The child's pending bindings run inside this pass, so the empty view updates in the same
        // pass as its parent.
        emptyAppoint.executePendingBindings();
    }
    /**
     * Inflates the data binding layout.
     */
    public static FrAppointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrAppointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because data binding maps R.layout.fr_appoint to this class.
        return (FrAppointBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fr_appoint, root, attachToRoot, bindingComponent);
    }
    public static FrAppointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrAppointBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fr_appoint, null, false), bindingComponent);
    }
    public static FrAppointBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrAppointBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag names this layout; any other view throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/fr_appoint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrAppointBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): emptyAppoint
        flag 1 (0x2L): null
    flag mapping end*/
}
