/*
 * Binds the popup_message_add layout to a MessageFragment.MessagePresenter so that two clickable
 * rows pass their clicks to it. executeBindings only attaches the two click listeners, and only on
 * a full invalidation. Setting the presenter marks a bit but changes no view, since each click
 * reads mPresenter when it happens. setVariable accepts a liverShow value, but setLiverShow keeps
 * nothing and getLiverShow returns null.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.LiverShowViewModel;
import com.selsatec.masterplus.view.business.message.MessageFragment;
import com.selsatec.uikit.BR;

public class PopupMessageAddBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * A click on mboundView1 goes to onSearchMasterClick and a click on mboundView2 goes to
     * onNewMessageClick.
     */
    private final android.widget.LinearLayout mboundView2;
    // variables
    private MessageFragment.MessagePresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback88;
    /**
     * mCallback88 carries id 1 and mCallback89 carries id 2; _internalCallbackOnClick chooses the
     * presenter method by that id.
     */
    private final View.OnClickListener mCallback89;
    /**
     * Bits: 0x1 liverShow notified, 0x2 presenter replaced, 0x4 full invalidation. The -1 start
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public PopupMessageAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, local id 0, which onFieldChange routes to onChangeLiverShow.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new OnClickListener(this, 1);
        mCallback89 = new OnClickListener(this, 2);
        // Sets 0x4, the only bit executeBindings tests, so the first pass attaches both click
        // listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    /**
     * Reports true for both liverShow and presenter and false for any other id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.liverShow == variableId) {
                setLiverShow((LiverShowViewModel) variable);
            }
            else if (BR.presenter == variableId) {
                setPresenter((MessageFragment.MessagePresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Keeps no reference and registers nothing, so a value passed here never reaches slot 0.
     */
    public void setLiverShow(LiverShowViewModel LiverShow) {
    }
    public LiverShowViewModel getLiverShow() {
        return null;
    }
    public void setPresenter(MessageFragment.MessagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the new presenter takes effect on the next
            // click because the handlers read mPresenter then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public MessageFragment.MessagePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here; notifications for any other id are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiverShow((LiverShowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiverShow(LiverShowViewModel LiverShow, int fieldId) {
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
            // The bits are taken and cleared under the lock, so a change during the pass sets
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.view.business.message.MessageFragment.MessagePresenter presenter = mPresenter;
        // Listeners are attached only on a full invalidation (0x4); changes marked 0x1 or 0x2
        // leave the views untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback88);
            this.mboundView2.setOnClickListener(mCallback89);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Reached from a click on mboundView2.
            case 2: {
                // presenter
                MessageFragment.MessagePresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is dropped.
                if (presenterJavaLangObjectNull) {


                    presenter.onNewMessageClick(callbackArg_0);
                }
                break;
            }
            // Reached from a click on mboundView1.
            case 1: {
                // presenter
                MessageFragment.MessagePresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSearchMasterClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static PopupMessageAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupMessageAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupMessageAddBinding>inflate(inflater, R.layout.popup_message_add, root, attachToRoot, bindingComponent);
    }
    public static PopupMessageAddBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupMessageAddBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then passes the root through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.popup_message_add, null, false), bindingComponent);
    }
    public static PopupMessageAddBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupMessageAddBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, or none, causes a RuntimeException
        // that shows the tag it found.
        if (!"layout/popup_message_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupMessageAddBinding(bindingComponent, view);
    }

}
