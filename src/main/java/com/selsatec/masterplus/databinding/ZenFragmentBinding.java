/*
 * Binds the fr_zen layout's view tree to fields and forwards two button clicks to a
 * ZenFragment.ZenPresenter. The constructor maps views and calls invalidateAll, so the first
 * executeBindings pass attaches both click listeners. setPresenter only stores the presenter and
 * marks bit 0x1, because the listeners read mPresenter when the click happens. A click reaches
 * _internalCallbackOnClick with source id 1 or 2, which calls onSearch or onQuestion when a
 * presenter is set. mDirtyFlags is shared state, read and written only under the instance lock.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.business.zen.ZenFragment;
import com.selsatec.uikit.BR;

public class ZenFragmentBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the toolbar, tab layout and pager in slots 3, 4 and 5 of the bindings array; slots 0 to
     * 2 hold the root and the two tagged buttons.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_zen, 3);
        sViewsWithIds.put(R.id.tabLayout_zen, 4);
        sViewsWithIds.put(R.id.vp_zen, 5);
    }
    // views
    public final android.widget.Button btnZenQuestionFree;
    public final android.widget.ImageView btnZenSearch;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.TabLayout tabLayoutZen;
    public final android.support.v7.widget.Toolbar toolbarZen;
    public final android.support.v4.view.ViewPager vpZen;
    // variables
    private ZenFragment.ZenPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Starts as -1, all bits set, so hasPendingBindings is true before the first bind; bit 0x1
     * means the presenter changed, and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ZenFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the size of the array, covering indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnZenQuestionFree = (android.widget.Button) bindings[2];
        this.btnZenQuestionFree.setTag(null);
        this.btnZenSearch = (android.widget.ImageView) bindings[1];
        this.btnZenSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayoutZen = (android.support.design.widget.TabLayout) bindings[4];
        this.toolbarZen = (android.support.v7.widget.Toolbar) bindings[3];
        this.vpZen = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which is harmless because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // presenter
            case BR.presenter :
                setPresenter((ZenFragment.ZenPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * No listener needs reattaching: the next click reads the new presenter, and a null presenter
     * makes clicks do nothing.
     */
    public void setPresenter(ZenFragment.ZenPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ZenFragment.ZenPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made during this pass sets new bits
        // and gets a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZenFragment.ZenPresenter viewModel = mPresenter;

        // Only a full invalidate attaches listeners; a presenter change alone (0x1) leaves them as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnZenQuestionFree.setOnClickListener(mCallback42);
            this.btnZenSearch.setOnClickListener(mCallback41);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenterOnSearch
                ZenFragment.ZenPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSearch();
                }
                break;
            }
            case 2: {
                // presenterOnQuestion
                ZenFragment.ZenPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onQuestion();
                }
                break;
            }
        }
    }
    /**
     * Both overloads without a component use DataBindingUtil's default component.
     */
    public static ZenFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ZenFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ZenFragmentBinding>inflate(inflater, com.selsatec.masterplus.R.layout.fr_zen, root, attachToRoot, bindingComponent);
    }
    public static ZenFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ZenFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root through bind.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.fr_zen, null, false), bindingComponent);
    }
    public static ZenFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ZenFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fr_zen_0"; a different or null tag throws
        // RuntimeException.
        if (!"layout/fr_zen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZenFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
