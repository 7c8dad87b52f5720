/*
 * Gives typed access to the toolbar, its title text, the tab strip and the pager of the
 * activity_question_answer layout, none of which receive bound data. The constructor fills the
 * public fields from the mapped slots and schedules one pass; each pass only clears the single
 * dirty bit under synchronized(this), so any text, visibility or adapter on these views is set
 * from outside the binding.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;

/**
 * Binding for the activity_question_answer layout: toolbar with its own title view, the tabs
 * (hidden when there is only one page) and the pager. No variables.
 */
public class ActivityQuestionAnswerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots set here are the indexes the constructor casts: toolbar 1, title 2, tabs 3,
        // pager 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_question_answer, 1);
        sViewsWithIds.put(R.id.toolbar_question_answer_title, 2);
        sViewsWithIds.put(R.id.tabLayout_question_answer, 3);
        sViewsWithIds.put(R.id.vp_question_answer, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public so callers can reach each view through the binding; executeBindings never writes to
     * these views.
     */
    public final android.support.design.widget.TabLayout tabLayoutQuestionAnswer;
    public final android.support.v7.widget.Toolbar toolbarQuestionAnswer;
    public final android.widget.TextView toolbarQuestionAnswerTitle;
    public final android.support.v4.view.ViewPager vpQuestionAnswer;

    public ActivityQuestionAnswerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields, since this layout has no observable data.
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0, then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here; setRootTag then stores this binding on it so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.tabLayoutQuestionAnswer = (android.support.design.widget.TabLayout) bindings[3];
        this.toolbarQuestionAnswer = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbarQuestionAnswerTitle = (android.widget.TextView) bindings[2];
        this.vpQuestionAnswer = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        // Replaces the all-ones value from the field initialiser with 0x1 and requests the first
        // pass.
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
        // The flag is still copied and zeroed under the lock, so hasPendingBindings becomes false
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

    public static ActivityQuestionAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityQuestionAnswerBinding>inflate(inflater, R.layout.activity_question_answer, root, attachToRoot, bindingComponent);
    }
    public static ActivityQuestionAnswerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionAnswerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and not attached, so the layout_ attributes of
        // its root are not applied.
        return bind(inflater.inflate(R.layout.activity_question_answer, null, false), bindingComponent);
    }
    public static ActivityQuestionAnswerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionAnswerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_question_answer carries this tag.
        if (!"layout/activity_question_answer_0".equals(view.getTag())) {
            // A null tag also fails the equals check, so a view with no tag throws here as well.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionAnswerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
