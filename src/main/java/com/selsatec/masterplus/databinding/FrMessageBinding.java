/*
 * Binds the message layout's views to a presenter and routes two click targets to it. The
 * constructor maps five views (three by tag, two by id), builds two click listeners with source
 * ids 1 and 2, then calls invalidateAll, whose pass in executeBindings attaches those listeners to
 * mboundView1 and mboundView2. A click enters _internalCallbackOnClick, which reads mPresenter at
 * that moment and calls toSearchResult for id 1, or addIconClick with the clicked view for id 2.
 * mDirtyFlags holds two bits that the setters and the pass share; they are listed in the flag
 * mapping at the end.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binding for the fr_message layout, the message tab: a toolbar with the "+" icon, the search bar
 * and the list of fixed rows and conversations. The search bar and the icon forward clicks to the
 * presenter; the icon passes itself, since the popup is anchored on it.
 */
public class FrMessageBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so every slot holds a plain view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are found by tag, 3 and 4 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slot indexes: the constructor reads bindings[3] as the Toolbar and
        // bindings[4] as the RecyclerView, so the two must stay in step.
        sViewsWithIds.put(R.id.toolbar_message, 3);
        sViewsWithIds.put(R.id.recycler_message, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView1;
    private final android.widget.ImageView mboundView2;
    public final android.support.v7.widget.RecyclerView recyclerMessage;
    public final android.support.v7.widget.Toolbar toolbarMessage;
    // variables
    private com.selsatec.masterplus.view.business.message.MessageFragment.MessagePresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FrMessageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerMessage = (android.support.v7.widget.RecyclerView) bindings[4];
        this.toolbarMessage = (android.support.v7.widget.Toolbar) bindings[3];
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are built, because the pass it schedules attaches mCallback5
        // and mCallback6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit is dropped: with 0x1
                // pending, the flags become 0x2, which still attaches both listeners.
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
        switch(variableId) {
            // Any other id returns false, telling the caller this layout has no such variable.
            case BR.presenter :
                setPresenter((com.selsatec.masterplus.view.business.message.MessageFragment.MessagePresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.selsatec.masterplus.view.business.message.MessageFragment.MessagePresenter Presenter) {
        // Read when a click arrives, so its flag attaches nothing.
        this.mPresenter = Presenter;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit, so a setPresenter right after
            // construction leaves 0x3 and the listeners still get attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.message.MessageFragment.MessagePresenter getPresenter() {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the full-refresh bit attaches listeners; a pass with just 0x1 set, after a
            // later setPresenter, tests 0x1 & 0x2 = 0 and changes nothing.
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter.toSearchResult()
                com.selsatec.masterplus.view.business.message.MessageFragment.MessagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A click before setPresenter, or after the presenter is set to null, is dropped
                // without error.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toSearchResult();
                }
                break;
            }
            case 2: {
                // presenter.addIconClick(view)
                com.selsatec.masterplus.view.business.message.MessageFragment.MessagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // callbackArg_0 is the clicked view, the ImageView in slot 2, passed on as is.
                    presenter.addIconClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FrMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FrMessageBinding>inflate(inflater, R.layout.fr_message, root, attachToRoot, bindingComponent);
    }
    public static FrMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fr_message, null, false), bindingComponent);
    }
    public static FrMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // bind accepts only a view carrying the root tag of fr_message; any other view, including
        // one with no tag, throws.
        if (!"layout/fr_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
