/*
 * Gives typed access to the four views of the activity_message_comment layout, with no data
 * expressions behind them. The constructor fills the view fields from the mapped slots and
 * requests one pass; each pass then only takes and clears the single dirty bit under
 * synchronized(this).
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;

/**
 * Binding for the activity_message_comment layout: a toolbar over a TabLayout and the ViewPager it
 * drives (comments and answers). No variables; the activity sets the pager adapter and the
 * navigation icon itself.
 */
public class ActivityMessageCommentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers stored here fix the indexes cast in the constructor: toolbar 1, tabs 2,
        // pager 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_message_comment, 1);
        sViewsWithIds.put(R.id.tablayout_message_comment, 2);
        sViewsWithIds.put(R.id.viewpager_message_comment, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These public fields are the only way callers reach the views through this binding; no pass
     * writes to them.
     */
    public final android.support.design.widget.TabLayout tablayoutMessageComment;
    public final android.support.v7.widget.Toolbar toolbarMessageComment;
    public final android.support.v4.view.ViewPager viewpagerMessageComment;

    public ActivityMessageCommentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields, since nothing in this layout is observable.
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0, then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on it so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.tablayoutMessageComment = (android.support.design.widget.TabLayout) bindings[2];
        this.toolbarMessageComment = (android.support.v7.widget.Toolbar) bindings[1];
        this.viewpagerMessageComment = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so every id is rejected.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is still read and cleared under the lock, so hasPendingBindings turns false
        // once a pass has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view reads any data; a pass only clears the flags.
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityMessageCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMessageCommentBinding>inflate(inflater, R.layout.activity_message_comment, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCommentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // applied.
        return bind(inflater.inflate(R.layout.activity_message_comment, null, false), bindingComponent);
    }
    public static ActivityMessageCommentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCommentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_message_comment carries this tag.
        if (!"layout/activity_message_comment_0".equals(view.getTag())) {
            // A view without any tag also fails the equals check and ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
