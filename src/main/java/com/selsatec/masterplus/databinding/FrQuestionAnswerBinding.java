/*
 * Binds the question-answer screen: a RelativeLayout root holding an included empty-view layout
 * and two views found by id, a SwipeRefreshLayout and a RecyclerViewFinal. It declares no
 * variables and binds no values of its own. Invalidation, the pending check and the binding pass
 * also forward to the included LayoutEmptyViewBinding, so rebinding this binding rebinds the empty
 * view too. Instances are built through the static inflate and bind methods from
 * fr_question_answer.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.uikit.BR;

public class FrQuestionAnswerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root at index 0 includes layout_empty_view, and the binding of that included layout
        // is placed at index 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {1},
            new int[] {com.selsatec.masterplus.R.layout.layout_empty_view});
        // Views that have ids but no bound expressions are placed at indices 2 and 3; the casts in
        // the constructor must match these slots.
        sViewsWithIds.put(com.selsatec.masterplus.R.id.swipe_question_answer, 2);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.list_question_answer, 3);
    }
    // views
    public final android.support.v4.widget.SwipeRefreshLayout swipeQuestionAnswer;
    public final com.selsatec.masterplus.databinding.LayoutEmptyViewBinding emptyQuestionAnswer;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal listQuestionAnswer;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the included binding reported that all of its fields changed; bit 0x2 means
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FrQuestionAnswerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // The 4 slots are the root, the included binding and the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Index 1 holds the included layout's binding object, not a plain view.
        this.emptyQuestionAnswer = ((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) bindings[1]);
        this.listQuestionAnswer = ((cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[3]);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.swipeQuestionAnswer = ((android.support.v4.widget.SwipeRefreshLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the empty view also rebinds fully on the next pass.
        emptyQuestionAnswer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included binding has unbound changes.
        if (emptyQuestionAnswer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 stands for the included empty-view binding.
                return onChangeEmptyQuestionAnswer((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field BR._all of the included binding marks this binding dirty; any other field returns
     * false.
     */
    private boolean onChangeEmptyQuestionAnswer(com.selsatec.masterplus.databinding.LayoutEmptyViewBinding EmptyQuestionAnswer, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // None of this binding's own views need updating, so the pass clears the flags and
            // then flushes the included binding.
            mDirtyFlags = 0;
        }
        emptyQuestionAnswer.executePendingBindings();
    }
    public static FrQuestionAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrQuestionAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FrQuestionAnswerBinding>inflate(inflater, com.selsatec.masterplus.R.layout.fr_question_answer, root, attachToRoot, bindingComponent);
    }
    public static FrQuestionAnswerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrQuestionAnswerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.fr_question_answer, null, false), bindingComponent);
    }
    public static FrQuestionAnswerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrQuestionAnswerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException unless the root carries this layout's tag.
        if (!"layout/fr_question_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrQuestionAnswerBinding(bindingComponent, view);
    }
}
