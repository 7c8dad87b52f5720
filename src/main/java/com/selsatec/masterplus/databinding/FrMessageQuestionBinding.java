package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binding for the fr_message_question layout: the pull-to-refresh list of questions and the
 * included empty view. No variables.
 */
public class FrMessageQuestionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots. The include sits under the root (slot 0), so its binding takes slot 1 and the
        // id lookups follow.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {1},
            new int[] {R.layout.layout_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_message_question, 2);
        sViewsWithIds.put(R.id.list_message_question, 3);
    }
    // views
    public final com.selsatec.masterplus.databinding.LayoutEmptyViewBinding emptyMessageQuestion;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal listMessageQuestion;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v4.widget.SwipeRefreshLayout swipeMessageQuestion;

    public FrMessageQuestionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 1 observed field: slot 0 is the included emptyMessageQuestion binding.
        super(bindingComponent, root, 1);
        // 4 slots: the root at 0, the include at 1, then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyMessageQuestion = (com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) bindings[1];
        this.listMessageQuestion = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeMessageQuestion = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; the include keeps its own flags and is invalidated below.
                mDirtyFlags = 0x2L;
        }
        emptyMessageQuestion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyMessageQuestion.hasPendingBindings()) {
            return true;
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
            case 0 :
                return onChangeEmptyMessage((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyMessage(com.selsatec.masterplus.databinding.LayoutEmptyViewBinding EmptyMessageQuestion, int fieldId) {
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
        // Nothing of its own to bind: a pass only flushes the included binding.
        emptyMessageQuestion.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FrMessageQuestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrMessageQuestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FrMessageQuestionBinding>inflate(inflater, R.layout.fr_message_question, root, attachToRoot, bindingComponent);
    }
    public static FrMessageQuestionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrMessageQuestionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fr_message_question, null, false), bindingComponent);
    }
    public static FrMessageQuestionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrMessageQuestionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fr_message_question carries this tag.
        if (!"layout/fr_message_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrMessageQuestionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): emptyMessageQuestion
        flag 1 (0x2L): null
    flag mapping end*/
}
