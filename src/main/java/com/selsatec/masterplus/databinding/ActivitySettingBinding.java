/*
 * Binds the setting screen's layout to a SettingPresenter. The constructor maps the inflated
 * views, creates one click listener per clickable row and one checked-change listener for the
 * switch, then marks the binding dirty. executeBindings attaches those listeners to the views.
 * Each listener calls back into _internalCallbackOnClick or _internalCallbackOnCheckedChanged,
 * which read the presenter current at that moment and forward the event to it, doing nothing when
 * no presenter is set. The setters, invalidateAll and executeBindings share mDirtyFlags, guarded
 * by locking on the binding, and the static inflate and bind methods are the entry points that
 * build an instance.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class ActivitySettingBinding extends ViewDataBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {
    
    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array for views that have an id but no
        // binding expression; the toolbar lands in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_setting, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Filled from slot 1; its checked changes are reported through mCallback120.
     */
    public final android.support.v7.widget.SwitchCompat switchSettingMessageNotification;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.support.v7.widget.Toolbar toolbarSetting;
    // variables
    private com.selsatec.masterplus.view.business.user.SettingActivity.SettingPresenter mPresenter;
    // OnCheckedChangeListeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback120;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Each click listener carries a source id that _internalCallbackOnClick switches on: 124 is id
     * 5, 123 is id 4, 122 is id 3 and 121 is id 2.
     */
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback121;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no observable object is registered and onFieldChange is never
        // needed.
        super(bindingComponent, root, 0);
        // Seven slots, 0 through 6, covering the tagged views plus the toolbar found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag of each expression-bearing view is cleared once the view is mapped; the toolbar,
        // found by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.switchSettingMessageNotification = (android.support.v7.widget.SwitchCompat) bindings[1];
        this.switchSettingMessageNotification.setTag(null);
        this.toolbarSetting = (android.support.v7.widget.Toolbar) bindings[6];
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 5);
        mCallback123 = new OnClickListener(this, 4);
        mCallback122 = new OnClickListener(this, 3);
        mCallback121 = new OnClickListener(this, 2);
        // The switch is the only checked-change source, so its id 1 never reaches the click
        // switch.
        mCallback120 = new OnCheckedChangeListener(this, 1);
        // Sets the initial dirty bit so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 is the only bit executeBindings acts on, and it
                // triggers wiring all listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the presenter bit 0x1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.presenter :
                setPresenter((com.selsatec.masterplus.view.business.user.SettingActivity.SettingPresenter) variable);
                return true;
            // Any other id returns false so the caller knows this layout has no such variable.
            default:
                return false;
        }
    }

    public void setPresenter(com.selsatec.masterplus.view.business.user.SettingActivity.SettingPresenter Presenter) {
        // Listeners read mPresenter at event time, so a new presenter takes effect on the next
        // tap. Bit 0x1 requests a rebind, but executeBindings tests only 0x2.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.user.SettingActivity.SettingPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll; the listeners are final and look up the presenter themselves,
        // so a presenter change does not need rewiring.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback121);
            this.mboundView3.setOnClickListener(mCallback122);
            this.mboundView4.setOnClickListener(mCallback123);
            this.mboundView5.setOnClickListener(mCallback124);
            // A null inverse listener means the switch state is not written back into any
            // variable; it only reaches the presenter through pushChanged.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingMessageNotification, mCallback120, (InverseBindingListener) null);
        }
    }
    /**
     * callbackArg_1 is the new checked state; sourceId and the view are not used because only the
     * switch routes here.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.selsatec.masterplus.view.business.user.SettingActivity.SettingPresenter presenter = mPresenter;


        // Checks the local copy so a concurrent setPresenter cannot null it between the check and
        // the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.pushChanged(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.selsatec.masterplus.view.business.user.SettingActivity.SettingPresenter presenter = mPresenter;


        // Ids come from the constructor. For example, a tap on mboundView2 arrives as id 2 and
        // calls onBindPhone, and a tap on mboundView5 arrives as id 5 and calls loginOut. Any
        // other id does nothing.
        switch(sourceId) {
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.loginOut();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.aboutMasterPlus();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.clearCache();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onBindPhone();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding)DataBindingUtil.<com.selsatec.masterplus.databinding.ActivitySettingBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then validates the root's tag through bind.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag marks which layout it came from; a view from any other layout is rejected
        // with a RuntimeException.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
