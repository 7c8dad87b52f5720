/*
 * Binds the fr_zen_present layout. The layout has a RelativeLayout root holding an included
 * empty-view layout, a SwipeRefreshLayout and a RecyclerViewFinal, and the last three are public
 * fields that callers drive directly. It takes no variables, so its work is to pass invalidation,
 * pending-binding checks and binding execution on to the included LayoutEmptyViewBinding. Callers
 * get instances from the inflate factories, which inflate the layout, or from the bind factories,
 * which first check an existing view's tag.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class FrZenPresentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the four views in the layout. The include is attached under view 0, the root,
        // and its binding lands at index 1 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_empty_view"},
                new int[]{1},
                new int[]{R.layout.layout_empty_view});
        // Views with no binding expressions are found by id. The numbers are their slots in the
        // array that mapBindings returns: 2 for the refresh layout and 3 for the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_zen_presenter, 2);
        sViewsWithIds.put(R.id.list_questions, 3);
    }

    public final LayoutEmptyViewBinding emptyQuestion;
    public final RecyclerViewFinal listQuestions;
    private final RelativeLayout mboundView0;
    public final SwipeRefreshLayout swipeZenPresenter;
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x2 before the
     * first rebind.
     */
    private long mDirtyFlags = -1L;

    public FrZenPresentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which onFieldChange sees as local id 0 for the
        // included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyQuestion = (LayoutEmptyViewBinding) bindings[1];
        this.listQuestions = (RecyclerViewFinal) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag the layout left on the root; setRootTag below then stores this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        this.swipeZenPresenter = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would not refresh along with this one.
        emptyQuestion.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending for this binding too.
        if (emptyQuestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyQuestio((LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the catch-all property id marks bit 0x1. Any other id returns false and causes no
     * rebind.
     */
    private boolean onChangeEmptyQuestio(LayoutEmptyViewBinding EmptyQuestio, int fieldId) {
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
        // Nothing here is bound directly, so executing only clears the flags and flushes the
        // include's bindings.
        emptyQuestion.executePendingBindings();
    }
    public static FrZenPresentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FrZenPresentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FrZenPresentBinding)DataBindingUtil.inflate(inflater, R.layout.fr_zen_present, root, attachToRoot, bindingComponent);
    }
    public static FrZenPresentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FrZenPresentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fr_zen_present, null, false), bindingComponent);
    }
    public static FrZenPresentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FrZenPresentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view inflated from fr_zen_present, whose root carries this tag. Any other
        // view, or one with no tag, throws.
        if (!"layout/fr_zen_present_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrZenPresentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): emptyQuestion
        flag 1 (0x2L): null
    flag mapping end*/
}
