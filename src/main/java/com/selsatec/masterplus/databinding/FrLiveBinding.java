/*
 * Binds the fr_live layout and routes taps on its two icons to the presenter. The constructor maps
 * six slots, keeps the tab layout, toolbar and pager as public fields and builds two click
 * callbacks with source ids 1 and 2. The first executeBindings pass, started by the full-refresh
 * bit 0x2L, attaches those callbacks to the icons. Setting the presenter later only sets bit 0x1L,
 * because each click reads mPresenter at the moment it arrives and calls starToSearch or
 * starToLive on it, and does nothing while it is null. The user variable is stored and returned
 * but never bound.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binding for the fr_live layout, the live tab: a toolbar with the search and start-live icons,
 * then the hot/followed tabs and their pager. Both icons forward clicks to the presenter; the
 * user is kept for the layout but no view reads it.
 */
public class FrLiveBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 5; the two icons and the root carry binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are found by tag, 3 to 5 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_live, 3);
        sViewsWithIds.put(R.id.tabLayout_live, 4);
        // Slot 5 is the highest, so the constructor asks mapBindings for 6 slots.
        sViewsWithIds.put(R.id.viewpager_live, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    public final android.support.design.widget.TabLayout tabLayoutLive;
    public final android.support.v7.widget.Toolbar toolbarLive;
    public final android.support.v4.view.ViewPager viewpagerLive;
    // variables
    private com.selsatec.domain.model.user.ProfileModel mUser;
    private com.selsatec.masterplus.view.business.live.LiveFragment.LivePresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public FrLiveBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 observed fields: neither variable is an observable watched by this binding.
        super(bindingComponent, root, 0);
        // Slots: 0 is the root, 1 and 2 are the tagged icons, and 3 to 5 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding tag that let mapBindings find this icon; the other icon below is
        // handled the same way.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayoutLive = (android.support.design.widget.TabLayout) bindings[4];
        this.toolbarLive = (android.support.v7.widget.Toolbar) bindings[3];
        this.viewpagerLive = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit, the one executeBindings checks before attaching the
                // click listeners, so the first pass and any later invalidateAll both re-attach
                // them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after setPresenter as well, since that sets bit 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // The BR ids come from com.selsatec.uikit.BR; true tells the caller the variable
            // belongs to this layout.
            case BR.user :
                setUser((com.selsatec.domain.model.user.ProfileModel) variable);
                return true;
            case BR.presenter :
                setPresenter((com.selsatec.masterplus.view.business.live.LiveFragment.LivePresenter) variable);
                return true;
        }
        // Any other id is not a variable of this layout.
        return false;
    }

    public void setUser(com.selsatec.domain.model.user.ProfileModel User) {
        // Stored only: no expression of the layout reads it, so it has no dirty flag.
        this.mUser = User;
    }
    public com.selsatec.domain.model.user.ProfileModel getUser() {
        return mUser;
    }
    public void setPresenter(com.selsatec.masterplus.view.business.live.LiveFragment.LivePresenter Presenter) {
        // The presenter is read when a click arrives, so its flag attaches nothing.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's presenter property, then queues a pass; with only
        // 0x1L set, that pass attaches nothing.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.live.LiveFragment.LivePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock; a setPresenter that runs after this point sets its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Reached only when bit 0x2L was set; a pass caused by setPresenter alone skips this,
            // and the listeners attached earlier stay in place.
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with in the constructor: 1 for the first
        // icon, 2 for the second.
        switch(sourceId) {
            case 1: {
                // presenter.starToSearch()
                com.selsatec.masterplus.view.business.live.LiveFragment.LivePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter was copied to a local first, so the check and the call below use the
                // same reference even if setPresenter runs in between.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // A tap before any presenter is set is dropped without effect.
                    presenter.starToSearch();
                }
                break;
            }
            case 2: {
                // presenter.starToLive()
                com.selsatec.masterplus.view.business.live.LiveFragment.LivePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Same pattern as case 1: take one snapshot of mPresenter and guard against null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // The second icon's tap reaches starToLive only when a presenter is set.
                    presenter.starToLive();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Delegates with the default binding component.
     */
    public static FrLiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrLiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FrLiveBinding>inflate(inflater, R.layout.fr_live, root, attachToRoot, bindingComponent);
    }
    public static FrLiveBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrLiveBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then checks the tag
        // in bind.
        return bind(inflater.inflate(R.layout.fr_live, null, false), bindingComponent);
    }
    public static FrLiveBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrLiveBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying the fr_live root marker tag can be bound here.
        if (!"layout/fr_live_0".equals(view.getTag())) {
            // A null tag also lands here, because equals returns false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrLiveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
