/*
 * Binds the user-home layout, which has a root LinearLayout and a RecyclerViewFinal list found by
 * id, and exposes only that list. One dirty-flag word is shared: invalidateAll and onFieldChange
 * set bits in it, hasPendingBindings reports whether any are set, and executeBindings takes and
 * clears them without changing any view.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class FrUserhomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so no included bindings need to be invalidated or flushed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no bound expressions, so it is looked up by id and stored at
        // bindings index 1.
        sViewsWithIds.put(com.selsatec.masterplus.R.id.userHome_list, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal userHomeList;

    public FrUserhomeBinding(DataBindingComponent bindingComponent, View root) {
        // One registration slot, slot 0, which onFieldChange maps to the user-home model.
        super(bindingComponent, root, 1);
        // Two views: the root at index 0 and the list at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list is exposed as public so callers can set up its adapter and loading behaviour
        // themselves.
        this.userHomeList = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since there are no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id BR.userHome is accepted and reported as set; any other id returns false.
        if (BR.userHome == variableId) {
            setUserHome((com.selsatec.masterplus.model.UserHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserHome(com.selsatec.masterplus.model.UserHomeViewModel UserHome) {
    }
    public com.selsatec.masterplus.model.UserHomeViewModel getUserHome() {
        return (com.selsatec.masterplus.model.UserHomeViewModel) null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 maps to UserHome, and field id BR._all marks the whole object as changed.
                return onChangeUserHome(((com.selsatec.masterplus.model.UserHomeViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeUserHome(com.selsatec.masterplus.model.UserHomeViewModel UserHome, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x1 marks the model as changed; returning true asks for a rebind.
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
            // Takes the flags and resets them under the lock, so hasPendingBindings reports false
            // until another change sets a bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FrUserhomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrUserhomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FrUserhomeBinding) DataBindingUtil.inflate(inflater, R.layout.fr_userhome, root, attachToRoot, bindingComponent);
    }

    public static FrUserhomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrUserhomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fr_userhome, null, false), bindingComponent);
    }

    public static FrUserhomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrUserhomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag; any other tag, null included, throws with that tag
        // in the message.
        if (!"layout/fr_userhome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrUserhomeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserHome
    flag mapping end*/
}
