/*
 * Gives typed access to the views of the fr_attention_content layout: a swipe-refresh container, a
 * list and an included empty-view layout. It declares no variables, so setVariable rejects every
 * id. invalidateAll, hasPendingBindings and executeBindings each pass through to the included
 * LayoutEmptyViewBinding, so the parent and child stay in step. That child is observed under local
 * field id 0, and its BR._all changes set bit 0x1 here.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class FrAttentionContentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Here the include sits directly in the root (slot 0), and the
        // layout_empty_view binding is stored in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {1},
            new int[] {R.layout.layout_empty_view});
        // Slots 2 and 3 are found by view id; the root comes from its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_attention_content, 2);
        sViewsWithIds.put(R.id.list_attention, 3);
    }
    // views
    public final com.selsatec.masterplus.databinding.LayoutEmptyViewBinding emptyAttentionContent;
    private final android.widget.RelativeLayout layoutRoot;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal listAttention;
    public final android.support.v4.widget.SwipeRefreshLayout swipeAttentionContent;

    private long mDirtyFlags = -1L;

    public FrAttentionContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which is the included empty-view binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 1 holds the child binding object built for the include, not a View.
        this.emptyAttentionContent = (com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) bindings[1];
        this.listAttention = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[3];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.swipeAttentionContent = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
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
        // The child is invalidated together with this binding, so a full refresh also reaches the
        // empty view.
        emptyAttentionContent.invalidateAll();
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
        if (emptyAttentionContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are declared, so every id returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyAttenti((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all from the child marks this binding dirty; notifications for a single property id
     * return false and schedule nothing.
     */
    private boolean onChangeEmptyAttenti(com.selsatec.masterplus.databinding.LayoutEmptyViewBinding EmptyAttentionContent, int fieldId) {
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
        // Running the child's pending bindings here updates the empty view within the same pass as
        // its parent.
        emptyAttentionContent.executePendingBindings();
    }
    /**
     * Inflates the data binding layout.
     */
    public static FrAttentionContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrAttentionContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because data binding maps R.layout.fr_attention_content to this class.
        return (FrAttentionContentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fr_attention_content, root, attachToRoot, bindingComponent);
    }
    public static FrAttentionContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrAttentionContentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fr_attention_content, null, false), bindingComponent);
    }
    public static FrAttentionContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrAttentionContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag names this layout; any other view throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/fr_attention_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrAttentionContentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): emptyAttentionContent
        flag 1 (0x2L): null
    flag mapping end*/
}
