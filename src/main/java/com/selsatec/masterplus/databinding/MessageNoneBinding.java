/*
 * Binds the message_none layout, whose only bound view is a root FrameLayout, so the binding has
 * no variables, no observed fields and nothing to write. It keeps only the pending-flag
 * bookkeeping: invalidateAll raises one bit and executeBindings clears it.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class MessageNoneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout flMessageNoneRoot;
    // dirty flag
    private long mDirtyFlags = -1;

    public MessageNoneBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange is never given a field to report.
        super(bindingComponent, root, 0);
        // One bound view, found at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.flMessageNoneRoot = (android.widget.FrameLayout) bindings[0];
        this.flMessageNoneRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it records only that a bind pass is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted here, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass; afterwards hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static MessageNoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageNoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MessageNoneBinding)DataBindingUtil.<com.selsatec.masterplus.databinding.MessageNoneBinding>inflate(inflater, com.selsatec.masterplus.R.layout.message_none, root, attachToRoot, bindingComponent);
    }
    public static MessageNoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageNoneBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.message_none, null, false), bindingComponent);
    }
    public static MessageNoneBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageNoneBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag is not the message_none root tag.
        if (!"layout/message_none_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageNoneBinding(bindingComponent, view);
    }
}
