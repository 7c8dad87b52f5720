/*
 * Binds the four views of the live-finish screen to a LastStreamViewModel and a
 * FinishStreamDelegate. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, reads model.watchNum and
 * model.profile, and updates only the views whose bits are set. Two click listeners, built in the
 * constructor, pass through _internalCallbackOnClick to the presenter, which is read when the
 * click happens. Instances come from the static inflate and bind methods, and bind requires the
 * root view to carry the layout's tag.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import com.selsatec.uikit.BR;

/**
 * Implements the generated OnClickListener.Listener so that both click listeners call back into
 * _internalCallbackOnClick with their own source id.
 */
public class ActivityLiveUserFinishBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView btnLiveUserFinishBack;
    private final android.widget.RelativeLayout rootView;
    private final android.widget.TextView watchNumView;
    private final android.widget.TextView followView;
    // variables
    private com.selsatec.masterplus.model.LastStreamViewModel mModel;
    private com.selsatec.masterplus.view.business.live.LiveUserFinishActivity.FinishStreamDelegate mPresenter;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener watchClickListener;

    /**
     * Bit meanings: 0x1 watchNum value changed, 0x2 profile value changed, 0x4 model replaced, 0x8
     * presenter replaced, 0x10 full rebind. It starts at -1, and the constructor then narrows it
     * to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveUserFinishBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots, matching local ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects four views by index; the assignments below depend on indices 0 to 3 matching
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnLiveUserFinishBack = (android.widget.TextView) bindings[2];
        // The tags used to locate views are cleared once the views are captured, for this view and
        // the three below.
        this.btnLiveUserFinishBack.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.watchNumView = (android.widget.TextView) bindings[1];
        this.watchNumView.setTag(null);
        this.followView = (android.widget.TextView) bindings[3];
        this.followView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        watchClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough to refresh everything, because every mask tested in
                // executeBindings (0x17, 0x15, 0x16, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 presenter bit that updates no view, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // BR.model and BR.presenter are the ids that setModel and setPresenter pass to notifyPropertyChanged;
            // any other id reports false.
            if (BR.model == variableId) {
                setModel((com.selsatec.masterplus.model.LastStreamViewModel) variable);
            }
            else if (BR.presenter == variableId) {
                setPresenter((com.selsatec.masterplus.view.business.live.LiveUserFinishActivity.FinishStreamDelegate) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(com.selsatec.masterplus.model.LastStreamViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies inside both the 0x15 and 0x16 masks, so a new model refreshes both the
            // watch-count text and the follow visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.LastStreamViewModel getModel() {
        return mModel;
    }
    public void setPresenter(com.selsatec.masterplus.view.business.live.LiveUserFinishActivity.FinishStreamDelegate Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings, so a new presenter changes no view; clicks
            // pick it up through mPresenter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.live.LiveUserFinishActivity.FinishStreamDelegate getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots passed to updateRegistration for watchNum and profile
        // respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeWatchNumModel((android.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeProfileModel((android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWatchNumModel(android.databinding.ObservableLong WatchNumModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the text dirty; any other field id returns false and schedules
            // nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileModel(android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel> ProfileModel, int fieldId) {
        switch (fieldId) {
            // As with watchNum, only BR._all sets the profile bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The bits are copied and cleared under the lock, so a change arriving while this
            // method runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelProfileIdFollowIdGreaterThan0ViewGONEViewVISIBLE = 0;
        java.lang.String modelWatchNumModelGetLongString = null;
        android.databinding.ObservableLong modelWatchNumModel = null;
        android.databinding.ObservableField<com.selsatec.domain.model.user.ProfileModel> modelProfile = null;
        long modelProfileFollowId = 0;
        com.selsatec.masterplus.view.business.live.LiveUserFinishActivity.FinishStreamDelegate presenter = mPresenter;
        com.selsatec.domain.model.user.ProfileModel modelProfileGet = null;
        long modelWatchNumModelGet = 0;
        boolean modelProfileIdFollowIdGreaterThan0 = false;
        com.selsatec.masterplus.model.LastStreamViewModel model = mModel;

        // 0x17 is the union of 0x15 (text) and 0x16 (visibility); it skips both reads when only
        // the presenter bit or nothing is set.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.watchNum
                        modelWatchNumModel = model.watchNum;
                    }
                    // Registers the current watchNum in slot 0, or clears the slot when it is
                    // null, so a later set() on it returns here through onFieldChange case 0.
                    updateRegistration(0, modelWatchNumModel);


                    if (modelWatchNumModel != null) {
                        // read model.watchNum.get()
                        modelWatchNumModelGet = modelWatchNumModel.get();
                    }


                    // read String.valueOf(model.watchNum.get())
                    modelWatchNumModelGetLongString = java.lang.String.valueOf(modelWatchNumModelGet);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.profile
                        modelProfile = model.profile;
                    }
                    // Slot 1 tracks model.profile the same way, so replacing the profile value
                    // triggers bit 0x2.
                    updateRegistration(1, modelProfile);


                    if (modelProfile != null) {
                        // read model.profile.get()
                        modelProfileGet = modelProfile.get();
                    }


                    // With a null model, profile or profile value, followId stays 0.
                    if (modelProfileGet != null) {
                        // read model.profile.get().followId
                        modelProfileFollowId = modelProfileGet.getFollowId();
                    }


                    // read model.profile.get().followId > 0
                    modelProfileIdFollowIdGreaterThan0 = (modelProfileFollowId) > (0L);
                // 0x40 and 0x20 only record the chosen branch in the local copy; nothing below
                // reads them.
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelProfileIdFollowIdGreaterThan0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.profile.get().followId > 0 ? View.GONE : View.VISIBLE
                    modelProfileIdFollowIdGreaterThan0ViewGONEViewVISIBLE = ((modelProfileIdFollowIdGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLiveUserFinishBack.setOnClickListener(backClickListener);
            this.followView.setOnClickListener(watchClickListener);
        }
        // Example: with no model or no watchNum, the value stays 0 and the text becomes "0".
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.watchNumView, modelWatchNumModelGetLongString);
        }
        // Example: followId 5 hides followView (GONE); followId 0 shows it (VISIBLE).
        if ((dirtyFlags & 0x16L) != 0) {

            this.followView.setVisibility(modelProfileIdFollowIdGreaterThan0ViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.selsatec.masterplus.view.business.live.LiveUserFinishActivity.FinishStreamDelegate presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor: 1 for the back button, 2
        // for followView.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.backToHome()
                if (presenterJavaLangObjectNull) {


                    // With no presenter set, the click is silently ignored; the same holds for
                    // case 2.
                    presenter.backToHome();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.watchMaster()
                if (presenterJavaLangObjectNull) {


                    presenter.watchMaster();
                }
                break;
            }
        }
    }
    /**
     * Uses the default component from DataBindingUtil.
     */
    public static ActivityLiveUserFinishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under the given parent and returns the binding for it.
     */
    public static ActivityLiveUserFinishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLiveUserFinishBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_live_user_finish, root, attachToRoot, bindingComponent);
    }
    public static ActivityLiveUserFinishBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveUserFinishBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_live_user_finish, null, false), bindingComponent);
    }
    public static ActivityLiveUserFinishBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveUserFinishBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, since equals(null) is false, so only the root of
        // activity_live_user_finish passes.
        if (!"layout/activity_live_user_finish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveUserFinishBinding(bindingComponent, view);
    }
}
