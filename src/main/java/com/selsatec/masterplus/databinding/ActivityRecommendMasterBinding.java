/*
 * Binds the recommend-master screen. It looks up a toolbar, a swipe-refresh container, a recycler
 * and an included empty-view layout, and routes clicks on a single text view to the presenter's
 * okClick. The presenter is read when the click happens, so changing it needs no view update. A
 * rebind only installs the listener on full invalidation and forwards pending work to the included
 * binding. Changes reported by the included binding set a dirty bit and request a rebind.
 */
package com.selsatec.masterplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.selsatec.uikit.BR;

public class ActivityRecommendMasterBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the RelativeLayout holding the include, 2 the clickable
        // text, 3 the included empty-view binding, and 4 to 6 the views listed by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view"},
            new int[] {3},
            new int[] {com.selsatec.masterplus.R.layout.layout_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.toolbar_recommend_master, 4);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.swipe_recommend_master, 5);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.recycler_recommend_master, 6);
    }
    // views
    public final com.selsatec.masterplus.databinding.LayoutEmptyViewBinding emptyRecommendMaster;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal recyclerRecommendMaster;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRecommendMaster;
    public final android.support.v7.widget.Toolbar toolbarRecommendMaster;
    // variables
    private com.selsatec.masterplus.view.business.master.RecommendMasterActivity.RecommendMasterPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback115;

    public ActivityRecommendMasterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which is the included empty-view binding.
        super(bindingComponent, root, 1);
        // Returns seven entries indexed as set in the static block; the casts below rely on those
        // positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyRecommendMaster = (com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerRecommendMaster = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[6];
        this.swipeRecommendMaster = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.toolbarRecommendMaster = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit that executeBindings tests to install the click
                // listener. The included binding is reset separately below.
                mDirtyFlags = 0x4L;
        }
        emptyRecommendMaster.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included layout has unfinished bindings, even if this binding's
        // own flags are clear.
        if (emptyRecommendMaster.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true; only the else branch clears it.
        boolean variableSet = true;
        // BR.presenter is the only variable id accepted; any other id changes nothing and returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.selsatec.masterplus.view.business.master.RecommendMasterActivity.RecommendMasterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.selsatec.masterplus.view.business.master.RecommendMasterActivity.RecommendMasterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit is recorded and a rebind requested, but executeBindings never tests 0x2; the
            // click handler reads mPresenter itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.master.RecommendMasterActivity.RecommendMasterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyRecommendMaster((com.selsatec.masterplus.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyRecommendMaster(com.selsatec.masterplus.databinding.LayoutEmptyViewBinding EmptyRecommendMaster, int fieldId) {
        switch (fieldId) {
            // Only field id BR._all is acted on. Returning true makes the base class schedule a rebind.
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
        // Flags are taken and cleared under the lock, so updates made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit installs the listener. A presenter change (0x2) or an
        // included-layout change (0x1) alone skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback115);
        }
        // Runs the included binding's own pending work on every pass, whichever bits were set.
        emptyRecommendMaster.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // presenter
            com.selsatec.masterplus.view.business.master.RecommendMasterActivity.RecommendMasterPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            // With no presenter set, the click does nothing.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.okClick();
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): emptyRecommendMaster
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    public static ActivityRecommendMasterBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecommendMasterBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRecommendMasterBinding)android.databinding.DataBindingUtil.<ActivityRecommendMasterBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_recommend_master, root, attachToRoot, bindingComponent);
    }
    public static ActivityRecommendMasterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecommendMasterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_recommend_master, null, false), bindingComponent);
    }
    public static ActivityRecommendMasterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecommendMasterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without a tag, is rejected with a RuntimeException
        // instead of being bound.
        if (!"layout/activity_recommend_master_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecommendMasterBinding(bindingComponent, view);
    }
}
