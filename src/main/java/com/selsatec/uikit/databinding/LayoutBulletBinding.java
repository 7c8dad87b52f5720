/*
 * Binds the layout_bullet layout, whose only mapped view is the root FrameLayout exposed as
 * bulletLayout. It has no variables and no observable fields, so setVariable and onFieldChange
 * always return false, and executeBindings only clears the pending flag that invalidateAll set.
 * Instances come from the static inflate and bind helpers, and bind accepts only a root tagged for
 * this layout.
 */
package com.selsatec.uikit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selsatec.masterplus.R;

public class LayoutBulletBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout bulletLayout;
    /**
     * A single bit, 0x1, marks a pending pass. The field holds -1 only until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutBulletBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields; mapBindings looks up one view, the root at index 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bulletLayout = (FrameLayout) bindings[0];
        this.bulletLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings return true until executeBindings runs.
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
        // This binding has no variable ids, so every id is reported as unknown and nothing is
        // stored.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock is the whole pass, since no view depends on data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static LayoutBulletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBulletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBulletBinding>inflate(inflater, R.layout.layout_bullet, root, attachToRoot, bindingComponent);
    }
    public static LayoutBulletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBulletBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind().
        return bind(inflater.inflate(R.layout.layout_bullet, null, false), bindingComponent);
    }
    public static LayoutBulletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBulletBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that is not tagged for layout_bullet, or has a null tag, raises RuntimeException.
        if (!"layout/layout_bullet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBulletBinding(bindingComponent, view);
    }

}
