/*
 * Keeps the views of the live replay screen in step with an observable LiveRelayModel and a
 * ReplayPresenter. setModel registers a listener on the model, so property changes the model
 * reports come back through onFieldChange and onChangeModel as dirty bits, the same way setter
 * calls do. executeBindings takes the mask under the lock and redraws two groups independently:
 * the master's avatar, nickname and account id, and the follow button's label and visibility. Four
 * click callbacks are attached on a full rebind and look up the model or presenter only when a
 * click arrives, so replacing the presenter needs no redraw.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binds activity_live_relay to a LiveRelayModel and a ReplayPresenter. Dirty bits: 0x1 means the
 * model was replaced or changed as a whole, 0x2 means presenter, 0x4 means model field BR.master, 0x8
 * means model field BR.followed, and 0x10 means a full rebind.
 */
public class ActivityLiveRelayBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The three views with ids but no expressions take slots 8, 9 and 10. Slots 0 to 7 hold
        // the bound views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.PLVideoView, 8);
        sViewsWithIds.put(R.id.list_live_chat, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
    }

    /**
     * Public handles for the caller's use. The binding assigns them here and never updates them
     * itself.
     */
    public final com.pili.pldroid.player.widget.PLVideoView PLVideoView;
    public final android.widget.FrameLayout layoutBottom;
    public final android.support.v7.widget.RecyclerView listLiveChat;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    // variables
    private com.selsatec.masterplus.model.LiveRelayModel mModel;
    private com.selsatec.masterplus.view.business.live.LiveRelayActivity.ReplayPresenter mPresenter;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback192;
    private final android.view.View.OnClickListener mCallback191;
    private final android.view.View.OnClickListener mCallback190;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityLiveRelayBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, slot 0, which setModel fills through updateRegistration.
        super(bindingComponent, root, 1);
        // Eleven slots, indices 0 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.PLVideoView = (com.pili.pldroid.player.widget.PLVideoView) bindings[8];
        this.layoutBottom = (android.widget.FrameLayout) bindings[10];
        this.listLiveChat = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new OnClickListener(this, 4);
        mCallback192 = new OnClickListener(this, 3);
        mCallback191 = new OnClickListener(this, 2);
        mCallback190 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x10, so the first pass attaches the listeners
        // and reads both model groups.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone reaches every block, because each mask that executeBindings tests (0x1d,
            // 0x19, 0x15 and 0x10) contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if any bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The presenter bit 0x2 counts as pending even though no view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set a new field variable value with the given settable ID.
     *
     * @param variableId The settable id of the field variable to set.
     * @param variable   The new value for the field variable.
     * @return Whether the id identified a valid settable ID. It may return true even if value did
     * not change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.model:
                // A wrong type throws ClassCastException. Null is accepted and gives the defaults
                // described in executeBindings.
                setModel((com.selsatec.masterplus.model.LiveRelayModel) variable);
                return true;
            case BR.presenter:
                setPresenter((com.selsatec.masterplus.view.business.live.LiveRelayActivity.ReplayPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(com.selsatec.masterplus.model.LiveRelayModel Model) {
        // Registration comes before the field write, and it moves the change listener from any
        // previous model to this one. A change the new model reports then arrives in onFieldChange
        // with local field id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is in both 0x19 and 0x15, so a new model rereads both followed and master.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public com.selsatec.masterplus.model.LiveRelayModel getModel() {
        return mModel;
    }

    public void setPresenter(com.selsatec.masterplus.view.business.live.LiveRelayActivity.ReplayPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is in none of the masks that executeBindings tests; clicks read mPresenter
            // when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public com.selsatec.masterplus.view.business.live.LiveRelayActivity.ReplayPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Returning true tells the binding that a redraw is due. Any other field id returns false, so
     * changes to other model properties cause no redraw.
     */
    private boolean onChangeModel(com.selsatec.masterplus.model.LiveRelayModel Model, int fieldId) {
        // fieldId BR._all means the whole model changed and everything depending on it reruns. Field BR.followed
        // sets 0x8, which only reruns the followed views. Field BR.master sets 0x4, which only reruns the
        // master views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.followed) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.master) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model, is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.selsatec.masterplus.model.LiveRelayModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock. Bits that a setter or a model change
            // sets during the pass then schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.model.LiveRelayModel model = mModel;
        boolean modelFollowed = false;
        long modelMasterAccountId = 0;
        int modelFollowedViewGONEViewVISIBLE = 0;
        com.selsatec.domain.model.user.ProfileModel modelMaster = null;
        java.lang.String modelMasterNickname = null;
        java.lang.String modelMasterAvatar = null;
        java.lang.String ModelFollowedModelMboundView4AndroidStringCancelWatchModelMboundView4AndroidStringWatch = null;
        com.selsatec.masterplus.view.business.live.LiveRelayActivity.ReplayPresenter presenter = mPresenter;
        java.lang.String mboundView3AndroidStringUserIdNumModelMasterAccountId = null;

        // 0x1d is 0x1, 0x4, 0x8 or 0x10, which covers every bit that involves the model. A
        // presenter-only change (0x2) skips all the model reads.
        if ((dirtyFlags & 0x1dL) != 0) {



                // 0x19 is model, field BR.followed or full rebind. Field BR.master (0x4) does not trigger a
                // re-read of followed.
                if ((dirtyFlags & 0x19L) != 0) {
                    // A null model leaves followed false, so the button shows the watch label and
                    // stays visible.
                    if (model != null) {
                        // read model.followed
                        modelFollowed = model.isFollowed();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(modelFollowed) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read model.followed ? GONE : VISIBLE
                    modelFollowedViewGONEViewVISIBLE = ((modelFollowed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.followed ? @string/cancel_watch : @string/watch
                    ModelFollowedModelMboundView4AndroidStringCancelWatchModelMboundView4AndroidStringWatch = ((modelFollowed) ? (mboundView4.getResources().getString(R.string.cancel_watch)) : (mboundView4.getResources().getString(R.string.watch)));
                }


                // 0x15 is model, field BR.master or full rebind. Field BR.followed (0x8) does not trigger a
                // re-read of master.
                if ((dirtyFlags & 0x15L) != 0) {

                    // A null model or a null master leaves the avatar and nickname null and the
                    // account id 0.
                    if (model != null) {
                        // read model.master
                        modelMaster = model.getMaster();
                    }


                    if (modelMaster != null) {
                        // read model.master.avatar
                        modelMasterAvatar = modelMaster.getAvatar();
                        // read model.master.nickname
                        modelMasterNickname = modelMaster.getNickname();
                        // read model.master.accountId
                        modelMasterAccountId = modelMaster.getAccountId();
                    }

                        // read @string/user_id_num
                        mboundView3AndroidStringUserIdNumModelMasterAccountId = mboundView3.getResources().getString(R.string.user_id_num, modelMasterAccountId);
                }
        }
        // The listeners never change, so only the full-rebind bit attaches them.
        if ((dirtyFlags & 0x10L) != 0) {

            // mboundView4 is both the follow button, whose label and visibility come from
            // followed, and the source of click id 1, which calls model.watch().
            this.mboundView4.setOnClickListener(mCallback190);
            this.mboundView5.setOnClickListener(mCallback191);
            this.mboundView6.setOnClickListener(mCallback192);
            this.mboundView7.setOnClickListener(mCallback193);
        }
        // For example, a master with account id 42 fills mboundView3 from user_id_num formatted
        // with 42. With no master, the same resource is formatted with 0 and the nickname text is
        // set to null.
        if ((dirtyFlags & 0x15L) != 0) {

                // The default avatar drawable is passed to loadImage together with the avatar
                // string, which is null when there is no master.
                com.selsatec.uikit.MasterBindAdapter.loadImage(this.mboundView1, DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.ic_avatar_default), modelMasterAvatar);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMasterNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringUserIdNumModelMasterAccountId);
        }
        // When followed is true the button gets the cancel_watch label and GONE; when it is false
        // it gets the watch label and VISIBLE. The label is written even while the button is
        // hidden.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ModelFollowedModelMboundView4AndroidStringCancelWatchModelMboundView4AndroidStringWatch);
            this.mboundView4.setVisibility(modelFollowedViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 to 4 match the callbacks built in the constructor; any other id matches no case
        // and does nothing.
        switch(sourceId) {
            // Id 1 acts on the model, not the presenter, and with no model set the click is
            // dropped. If the model then reports BR.followed, onChangeModel sets 0x8 and only the
            // follow button is redrawn.
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.selsatec.masterplus.model.LiveRelayModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.watch();
                }
                break;
            }
            // Id 4 comes from mboundView7; a null presenter drops the click.
            case 4: {
                // localize variables for thread safety
                // presenter
                final com.selsatec.masterplus.view.business.live.LiveRelayActivity.ReplayPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.showShare();
                }
                break;
            }
            // Id 2 comes from mboundView5 and calls close on the presenter current at click time.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                final com.selsatec.masterplus.view.business.live.LiveRelayActivity.ReplayPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.close();
                }
                break;
            }
            // Id 3 comes from mboundView6 and calls onChat; with no presenter set, nothing
            // happens.
            case 3: {
                // localize variables for thread safety
                // presenter
                final com.selsatec.masterplus.view.business.live.LiveRelayActivity.ReplayPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onChat();
                }
                break;
            }
        }
    }

    public static ActivityLiveRelayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveRelayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLiveRelayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_live_relay, root, attachToRoot, bindingComponent);
    }

    public static ActivityLiveRelayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveRelayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_live_relay, null, false), bindingComponent);
    }

    public static ActivityLiveRelayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveRelayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_live_relay carries this tag. Anything else, including
        // an untagged view, throws RuntimeException.
        if (!"layout/activity_live_relay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveRelayBinding(bindingComponent, view);
    }

}
