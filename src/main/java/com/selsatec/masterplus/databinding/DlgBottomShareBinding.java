/*
 * Binds the dlg_bottom_share layout, which has four share rows and a close label, to an
 * IShareDialogPresenter. Five click listeners are built once in the constructor, each with a
 * source id. They are attached on passes started by invalidateAll, including the first. Every
 * click returns through _internalCallbackOnClick, which reads mPresenter at click time and
 * forwards the click to the matching presenter method. Because of that, changing the presenter
 * never re-wires listeners, and clicks made while no presenter is set do nothing. Nothing is
 * observed, so onFieldChange reports no change.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class DlgBottomShareBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all six binding slots are filled from view tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.LinearLayout layoutShareCircle;
    private final android.widget.LinearLayout layoutShareWeixin;
    private final android.widget.LinearLayout layoutShareQq;
    private final android.widget.LinearLayout layoutShareWeibo;
    private final android.widget.TextView tvClose;
    // variables
    private com.selsatec.masterplus.view.business.live.IShareDialogPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set and becomes 0x2 in the constructor's invalidateAll. Bit 0x1 means
     * the presenter was set and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public DlgBottomShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: the presenter is held as a plain reference and is never registered
        // for change notifications.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutShareCircle = (android.widget.LinearLayout) bindings[1];
        this.layoutShareCircle.setTag(null);
        this.layoutShareWeixin = (android.widget.LinearLayout) bindings[2];
        this.layoutShareWeixin.setTag(null);
        this.layoutShareQq = (android.widget.LinearLayout) bindings[3];
        this.layoutShareQq.setTag(null);
        this.layoutShareWeibo = (android.widget.LinearLayout) bindings[4];
        this.layoutShareWeibo.setTag(null);
        this.tvClose = (android.widget.TextView) bindings[5];
        this.tvClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Sets bit 0x2, so the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case BR.presenter : {
                    setPresenter((com.selsatec.masterplus.view.business.live.IShareDialogPresenter) variable);
            variableSet= true;
                    break;
                }
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(com.selsatec.masterplus.view.business.live.IShareDialogPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only bit 0x1. The listener wiring in executeBindings depends on 0x2 alone, so a
            // presenter change triggers a pass that leaves the listeners in place.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding as an Observable learn that presenter changed.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.live.IShareDialogPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are ever registered, so no change event can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.view.business.live.IShareDialogPresenter presenter = mPresenter;
        // Listeners are only set on a full rebind. They are the same final objects every time, so
        // setting them again is harmless.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutShareCircle.setOnClickListener(mCallback2);
            this.layoutShareWeixin.setOnClickListener(mCallback4);
            this.layoutShareQq.setOnClickListener(mCallback5);
            this.layoutShareWeibo.setOnClickListener(mCallback3);
            this.tvClose.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each listener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // Reading the field once means the null check and the call use the same presenter,
                // even if setPresenter runs in between.
                com.selsatec.masterplus.view.business.live.IShareDialogPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is ignored instead of throwing.
                if (presenterJavaLangObjectNull) {



                    presenter.onShareCircle();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.selsatec.masterplus.view.business.live.IShareDialogPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onShareWeiXin();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Source id 3 belongs to the listener on tvClose, so this branch closes the dialog
                // through the presenter.
                com.selsatec.masterplus.view.business.live.IShareDialogPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClose();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.selsatec.masterplus.view.business.live.IShareDialogPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onShareQQ();
                }
                break;
            }
            case 5: {
                // Source id 5 belongs to the listener on layoutShareWeibo.
                com.selsatec.masterplus.view.business.live.IShareDialogPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onShareWeibo();
                }
                break;
            }
        }
    }
    /**
     * Inflates the data binding layout.
     */
    public static DlgBottomShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DlgBottomShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because data binding maps R.layout.dlg_bottom_share to this class.
        return (DlgBottomShareBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dlg_bottom_share, root, attachToRoot, bindingComponent);
    }
    public static DlgBottomShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DlgBottomShareBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dlg_bottom_share, null, false), bindingComponent);
    }
    public static DlgBottomShareBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DlgBottomShareBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag names this layout; any other view throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/dlg_bottom_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DlgBottomShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
