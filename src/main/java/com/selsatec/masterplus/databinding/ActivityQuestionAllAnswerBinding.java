/*
 * Binds the question-all-answers screen. It looks up the toolbar, the swipe-refresh container, the
 * list and an included empty-view layout once, then keeps the included binding in step with its
 * own rebind cycle. It holds no variables, so a rebind pass only runs the included binding's
 * pending work. A change reported by the included binding sets a dirty bit and requests a rebind.
 * invalidateAll and hasPendingBindings both reach through to the included binding.
 */
package com.selsatec.masterplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.selsatec.uikit.BR;

public class ActivityQuestionAllAnswerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array: index 0 is the root LinearLayout, index 1 the
        // RelativeLayout that hosts the include, index 2 the included empty-view binding, and
        // indices 3 to 5 the views listed by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view"},
            new int[] {2},
            new int[] {com.selsatec.masterplus.R.layout.layout_empty_view});
        // Maps each view id to its slot so mapBindings can place that view at the matching index
        // of the returned array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.toolbar_question_all_answer, 3);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.swipe_question_all_answer, 4);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.list_question_all_answer, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final com.selsatec.masterplus.databinding.LayoutEmptyViewBinding emptyQuestionAllAnswer;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal listQuestionAllAnswer;
    public final android.support.v4.widget.SwipeRefreshLayout swipeQuestionAllAnswer;
    public final android.support.v7.widget.Toolbar toolbarQuestionAllAnswer;

    public ActivityQuestionAllAnswerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed local fields. The only one, id 0, is the
        // included empty-view binding, which onFieldChange handles.
        super(bindingComponent, root, 1);
        // Walks the root view tree once and returns six entries, indexed as set up in the static
        // block; every cast below depends on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyQuestionAllAnswer = (com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) bindings[2];
        this.listQuestionAllAnswer = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeQuestionAllAnswer = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.toolbarQuestionAllAnswer = (android.support.v7.widget.Toolbar) bindings[3];
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidate
                // bit 0x2. The included binding is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        emptyQuestionAllAnswer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or, below, if the included binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyQuestionAllAnswer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding accepts no variable ids, so every call stores nothing and returns false.
        boolean variableSet = true;
        {
            variableSet= false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyQuestionAllAnswer((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyQuestionAllAnswer(com.selsatec.masterplus.databinding.LayoutEmptyViewBinding EmptyQuestionAllAnswer, int fieldId) {
        switch (fieldId) {
            // Only field id BR._all is acted on. Returning true makes the base class schedule a rebind;
            // any other id returns false.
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
        // Reads and clears the flags under the lock, so a change that arrives during the pass sets
        // fresh bits and schedules another pass. No view here depends on the flags; the pass only
        // forwards to the included binding.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        emptyQuestionAllAnswer.executePendingBindings();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): emptyQuestionAllAnswer
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityQuestionAllAnswerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionAllAnswerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityQuestionAllAnswerBinding)android.databinding.DataBindingUtil.<ActivityQuestionAllAnswerBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_question_all_answer, root, attachToRoot, bindingComponent);
    }
    public static ActivityQuestionAllAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionAllAnswerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root layout params are not resolved against any
        // container, and the view comes back unattached.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_question_all_answer, null, false), bindingComponent);
    }
    public static ActivityQuestionAllAnswerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionAllAnswerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's tag, such as a view inflated from
        // another layout. A null tag also fails, because equals is called on the constant.
        if (!"layout/activity_question_all_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionAllAnswerBinding(bindingComponent, view);
    }
}
