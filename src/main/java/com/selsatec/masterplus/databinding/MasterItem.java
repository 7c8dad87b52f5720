/*
 * Binds one master list row to a MasterViewModel, whose profile supplies the name, level, avatar,
 * tag, introduction and follower count, and sends row clicks to a MasterItemPresenter. Setters and
 * observed model changes set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes all the bits at once and updates only the views those bits cover.
 * Bit 0x1 marks a new or wholly changed model, 0x2 a new presenter, 0x4 an appoint-select change
 * and 0x8 a full invalidation. The static inflate and bind methods create instances, and bind
 * rejects a view whose tag does not match this layout.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

/**
 * Implements the click-callback listener so the shared mCallback can route root clicks back to
 * _internalCallbackOnClick.
 */
public class MasterItem extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    private com.selsatec.masterplus.view.business.master.MasterItemPresenter mAppointP;
    private com.selsatec.masterplus.model.MasterViewModel mRemaster;
    public final android.widget.CheckBox cbItemRecommendMaster;
    public final android.widget.ImageView ivItemRecommendMasterAvatar;
    public final android.widget.ImageView ivItemRecommendMasterTag;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.TextView tvItemRecommendMasterName;
    public final android.widget.TextView tvItemRecommendMasterVip;
    private final android.view.View.OnClickListener mCallback;

    public MasterItem(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setRemaster fills as slot 0 and onFieldChange
        // reads back.
        super(bindingComponent, root, 1);
        // Collects the root and its seven child views into an array of eight, indexed as the casts
        // below expect; no included layouts or id-only views are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbItemRecommendMaster = (android.widget.CheckBox) bindings[1];
        this.cbItemRecommendMaster.setTag(null);
        this.ivItemRecommendMasterAvatar = (android.widget.ImageView) bindings[2];
        this.ivItemRecommendMasterAvatar.setTag(null);
        this.ivItemRecommendMasterTag = (android.widget.ImageView) bindings[3];
        this.ivItemRecommendMasterTag.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvItemRecommendMasterName = (android.widget.TextView) bindings[4];
        this.tvItemRecommendMasterName.setTag(null);
        this.tvItemRecommendMasterVip = (android.widget.TextView) bindings[5];
        this.tvItemRecommendMasterVip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Makes the first binding pass fill every view and attach the click listener even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the presenter-only 0x2 that updates
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.appointP :
                setAppointP((com.selsatec.masterplus.view.business.master.MasterItemPresenter) variable);
                break;
            case BR.remaster :
                setRemaster((com.selsatec.masterplus.model.MasterViewModel) variable);
                break;
            default:
                // An unknown id leaves all state untouched and reports false, so the caller can
                // tell the variable does not belong to this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAppointP(com.selsatec.masterplus.view.business.master.MasterItemPresenter AppointP) {
        this.mAppointP = AppointP;
        synchronized(this) {
            // No view reads the presenter, which is only read at click time, so this bit triggers
            // a rebind that changes nothing visible.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appointP);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.master.MasterItemPresenter getAppointP() {
        return mAppointP;
    }
    public void setRemaster(com.selsatec.masterplus.model.MasterViewModel Remaster) {
        // Runs before the field is assigned so that observation moves from the old model to the
        // new one; passing null stops observation.
        updateRegistration(0, Remaster);
        this.mRemaster = Remaster;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remaster);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.MasterViewModel getRemaster() {
        return mRemaster;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setRemaster; changes from any other slot are
                // ignored.
                return onChangeRemaster((com.selsatec.masterplus.model.MasterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field BR._all stands for a change of every property and dirties all profile views. Field BR.appointMasterSelect dirties
     * only the appoint-select visibility. Other fields are ignored and return false.
     */
    private boolean onChangeRemaster(com.selsatec.masterplus.model.MasterViewModel Remaster, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.appointMasterSelect: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Taking the bits and clearing them in one locked step means changes that arrive
            // during this pass set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean prflModelIntroduceIsEmpty = false;
        java.lang.String prflModelIntroduceOrEmptyIntro = null;
        int prflModelUserLevel = 0;
        com.selsatec.domain.model.user.ProfileModel prflModel = null;
        boolean remasterAppointMasterSelect = false;
        com.selsatec.masterplus.view.business.master.MasterItemPresenter appointP = mAppointP;
        java.lang.String prflModelFansNumberText = null;
        java.lang.String prflModelAvatar = null;
        java.lang.String prflModelIntroduce = null;
        int remasterAppointMasterSelectVisibility = 0;
        int prflModelTypeVisibility = 0;
        java.lang.String prflModelUserLevelValue = null;
        com.selsatec.masterplus.model.MasterViewModel remaster = mRemaster;
        int prflModelType = 0;
        int prflModelFansNumber = 0;
        java.lang.String prflModelNickname = null;

        // 0xd is 0x1, 0x4 or 0x8, and 0x9 is 0x1 or 0x8. A field-BR.appointMasterSelect change (0x4) therefore
        // refreshes only the checkbox visibility, while a model change or a full invalidation
        // refreshes every view. A presenter change (0x2) refreshes no view.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model, or a model whose profile is null, every profile value keeps
                // its default above. The row then shows level "0", the empty_intro text, a hidden
                // tag icon, a follower count of 0, a null name and the default avatar.
                if (remaster != null) {
                    // read remaster.profile
                    prflModel = remaster.getProfile();
                }

                if (prflModel != null) {
                    // read remaster.profile.userLevel
                    prflModelUserLevel = prflModel.getUserLevel();
                    // read remaster.profile.avatar
                    prflModelAvatar = prflModel.getAvatar();
                    // read remaster.profile.introduce
                    prflModelIntroduce = prflModel.getIntroduce();
                    // read remaster.profile.type
                    prflModelType = prflModel.getType();
                    // read remaster.profile.fansNumber
                    prflModelFansNumber = prflModel.getFansNumber();
                    // read remaster.profile.nickname
                    prflModelNickname = prflModel.getNickname();
                }
                // The int level becomes its decimal text, so level 3 shows as "3".
                prflModelUserLevelValue = java.lang.String.valueOf(prflModelUserLevel);
                // TextUtils.isEmpty is true for null as well as "", so both fall back to the
                // empty_intro resource further down.
                prflModelIntroduceIsEmpty = TextUtils.isEmpty(prflModelIntroduce);
                // the tag icon is shown only for profiles of type 2
                boolean prflModelTypeIsTwo = prflModelType == 2;
                // The follower count is boxed and passed as the format argument of
                // num_person_follows, so 0 followers still produce a formatted string.
                prflModelFansNumberText = mboundView7.getResources().getString(R.string.num_person_follows, java.lang.Integer.valueOf(prflModelFansNumber));

                if ((dirtyFlags & 0x9L) != 0) {
                    if (prflModelIntroduceIsEmpty) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (prflModelTypeIsTwo) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                prflModelTypeVisibility = prflModelTypeIsTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Read on every pass that touches the row, including 0x1 and 0x8 passes, so a new
            // model also sets the checkbox visibility; a null model hides the checkbox.
            if (remaster != null) {
                // read remaster.appointMasterSelect
                remasterAppointMasterSelect = remaster.isAppointMasterSelect();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (remasterAppointMasterSelect) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            remasterAppointMasterSelectVisibility = remasterAppointMasterSelect ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Resolved only when the profile was reread, matching the 0x9 condition under which
            // mboundView6 is updated.
            prflModelIntroduceOrEmptyIntro = prflModelIntroduceIsEmpty ? mboundView6.getResources().getString(R.string.empty_intro) : prflModelIntroduce;
        }

        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.cbItemRecommendMaster.setVisibility(remasterAppointMasterSelectVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The default avatar drawable goes to MasterBindAdapter.loadImage along with the
            // avatar string, which is null when there is no profile.
            MasterBindAdapter.loadImage(this.ivItemRecommendMasterAvatar, DynamicUtil.getDrawableFromResource(this.ivItemRecommendMasterAvatar, R.drawable.ic_avatar_default), prflModelAvatar);
            this.ivItemRecommendMasterTag.setVisibility(prflModelTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, prflModelIntroduceOrEmptyIntro);
            TextViewBindingAdapter.setText(this.mboundView7, prflModelFansNumberText);
            TextViewBindingAdapter.setText(this.tvItemRecommendMasterName, prflModelNickname);
            TextViewBindingAdapter.setText(this.tvItemRecommendMasterVip, prflModelUserLevelValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, normally once after construction. Because the
            // callback reads mAppointP at click time, a later presenter change needs no new
            // listener.
            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selsatec.masterplus.model.MasterViewModel remaster = mRemaster;
        // Read at click time, so the click uses whatever presenter and model are set then, not
        // those seen by the last binding pass.
        com.selsatec.masterplus.view.business.master.MasterItemPresenter appointP = mAppointP;
        // appointP != null
        boolean appointPJavaLangObjectNull = false;
        appointPJavaLangObjectNull = (appointP) != (null);
        // With no presenter the click is ignored; a null model is still passed to MasterItemClick
        // when a presenter exists.
        if (appointPJavaLangObjectNull) {
                appointP.MasterItemClick(callbackArg_0, remaster);
        }
        
    }
    public static MasterItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload inflates through
        // DataBindingUtil with the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MasterItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MasterItem)DataBindingUtil.<MasterItem>inflate(inflater, R.layout.item_master, root, attachToRoot, bindingComponent);
    }
    public static MasterItem inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MasterItem inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_master, null, false), bindingComponent);
    }
    public static MasterItem bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MasterItem bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched tag fails the equals check, so binding a view from another layout
        // throws instead of casting its child views wrongly.
        if (!"layout/item_master_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MasterItem(bindingComponent, view);
    }
}
