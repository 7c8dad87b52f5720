/*
 * Binds a MasterViewModel to a recommended-master list row. A checkbox is tied both ways to the
 * model's appointMasterSelect flag, and the avatar, tag icon, introduction, nickname and
 * user-level views are filled from the model's ProfileModel. Setting the model, or a change the
 * model reports, only records bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates just the views they cover, and checking the box runs the
 * inverse listener, which writes the new state back to the model. Instances come from the static
 * inflate and bind methods, which require the item_recommend_master layout tag.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.MasterViewModel;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

public class RecommendMasterItem extends ViewDataBinding  {

    /**
     * Both are null, so no included layouts and no id-only views are mapped, and mapBindings sees
     * only the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CheckBox cbItemRecommendMaster;
    public final ImageView ivItemRecommendMasterAvatar;
    public final ImageView ivItemRecommendMasterTag;
    private final RelativeLayout rootLayout;
    private final TextView introduceView;
    public final TextView tvItemRecommendMasterName;
    public final TextView tvItemRecommendMasterVip;
    // variables
    private MasterViewModel mRemaster;
    /**
     * Dirty bits: 0x1 means remaster was set or changed as a whole, 0x2 means its property BR.appointMasterSelect
     * changed, and 0x4 means a full rebind. The constructor's invalidateAll replaces the -1 start
     * value with 0x4.
     */
    private long mDirtyFlags = -1L;

    // Inverse Binding Event Handlers

    private InverseBindingListener cbItemRecommendMasterandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox: it reads the box's state and stores it in the
        // current model, and with no model set the change is dropped.
        @Override
        public void onChange() {
            // Inverse of com.selsatec.masterplus.model.MasterViewModel.isAppointMasterSelect()
            //         is com.selsatec.masterplus.model.MasterViewModel.setAppointMasterSelect(((boolean) (callbackArg_0)))
            boolean appointMasterSelectGet = cbItemRecommendMaster.isChecked();
            // mRemaster is read at event time, so the listener follows whatever model setRemaster
            // last stored.
            MasterViewModel remaster = mRemaster;
            // remaster != null
            boolean remasterJavaLangObjectNull = false;

            remasterJavaLangObjectNull = (remaster) != (null);
            if (remasterJavaLangObjectNull) {


                // If the model then reports BR.appointMasterSelect, onChangeRemaster sets 0x2 and
                // the next pass writes the same value back to the checkbox.
                remaster.setAppointMasterSelect(((boolean) (appointMasterSelectGet)));
            }
        }
    };

    /**
     * The 1 passed to super is the number of observed local fields, matching id 0 used for
     * remaster in updateRegistration. mapBindings walks the root for 7 tagged views, with index 0
     * being the root itself.
     */
    public RecommendMasterItem(DataBindingComponent bindingComponent, View root) {
         super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbItemRecommendMaster = (CheckBox) bindings[1];
        // Each view's layout tag is cleared once the view has been mapped into its field.
        this.cbItemRecommendMaster.setTag(null);
        this.ivItemRecommendMasterAvatar = (ImageView) bindings[2];
        this.ivItemRecommendMasterAvatar.setTag(null);
        this.ivItemRecommendMasterTag = (ImageView) bindings[3];
        this.ivItemRecommendMasterTag.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.introduceView = (TextView) bindings[6];
        this.introduceView.setTag(null);
        this.tvItemRecommendMasterName = (TextView) bindings[4];
        this.tvItemRecommendMasterName.setTag(null);
        this.tvItemRecommendMasterVip = (TextView) bindings[5];
        this.tvItemRecommendMasterVip.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4, dropping narrower pending bits because a full pass covers them.
     * 0x4 passes every check in executeBindings, so all views are refreshed and the checkbox
     * listener is attached.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the -1 start value.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // BR.remaster is the id for remaster. Any other id returns false, so callers can tell the
            // variable was not taken.
            case BR.remaster :
                setRemaster((com.selsatec.masterplus.model.MasterViewModel) variable);
                break;
            default :
                variableSet = false;
            }
            return variableSet;
        }

        /**
         * updateRegistration(0, ...) moves this binding's property listener to the new model under
         * local field id 0, so the model's later notifications reach onFieldChange with that id.
         */
        public void setRemaster(MasterViewModel Remaster) {
            updateRegistration(0, Remaster);
            this.mRemaster = Remaster;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged tells observers of this binding that remaster changed, and
            // requestRebind schedules executeBindings for the 0x1 bit.
            notifyPropertyChanged(BR.remaster);
            super.requestRebind();
        }
        public MasterViewModel getRemaster() {
            return mRemaster;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Only local field 0, the remaster registration, is observed; a true result tells the
            // base class that bindings must run again.
            switch (localFieldId) {
                case 0 :
                    return onChangeRemaster((MasterViewModel) object, fieldId);
            }
            return false;
        }
        private boolean onChangeRemaster(MasterViewModel Remaster, int fieldId) {
            switch (fieldId) {
                // Field id BR._all means the whole object changed. It sets 0x1, so every view that
                // depends on remaster is rebound.
                case BR._all: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Property BR.appointMasterSelect sets only 0x2. That passes the 0x7 check but not the 0x5 check, so
                // only the checkbox is refreshed and the profile views are left alone.
                case BR.appointMasterSelect: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            // Any other property id of the model leaves the flags unchanged and returns false, so
            // no rebind follows.
            return false;
        }

        @Override
        protected void executeBindings() {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for a later pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Locals start at null, 0 and false, so with no model or no profile the views receive
            // these defaults.
            MasterViewModel remaster = mRemaster;
            ProfileModel remasterProfile = null;
            int profileGetUserLevel = 0;
            String profileGetAvatar = null;
            String profileGetIntroduce = null;
            int profileGetType = 0;
            String profileGetNickname = null;
            String stringValueOfProfileGetUserLeve = null;
            boolean textUtilsIsEmptyProfileGetIntroduce = false;
            int tagVisibility = 0;
            String introduceText = null;
            boolean appointMasterSelectGet = false;

            if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (remaster != null) {
                        remasterProfile = remaster.getProfile();
                    }
                    // With a null profile, the level stays 0 and the VIP text becomes "0", the
                    // introduction stays null so the empty_intro string is shown, and type 0 hides
                    // the tag icon.
                    if (remasterProfile != null) {
                        profileGetUserLevel = remasterProfile.getUserLevel();
                        profileGetAvatar = remasterProfile.getAvatar();
                        profileGetIntroduce = remasterProfile.getIntroduce();
                        profileGetType = remasterProfile.getType();
                        profileGetNickname = remasterProfile.getNickname();
                    }
                    // A level of 5, for example, is shown as the text "5".
                    stringValueOfProfileGetUserLeve = String.valueOf(profileGetUserLevel);
                    // TextUtils.isEmpty is true for both null and "", so either one falls back to
                    // the empty_intro resource below.
                    textUtilsIsEmptyProfileGetIntroduce = TextUtils.isEmpty(profileGetIntroduce);
                    // the tag is only shown for profiles of type 2
                    boolean profileGetTypeEq2 = profileGetType == 2;
                    if((dirtyFlags & 0x5L) != 0) {
                        if(textUtilsIsEmptyProfileGetIntroduce) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(profileGetTypeEq2) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    tagVisibility = profileGetTypeEq2 ? View.VISIBLE : View.GONE;
                }
                // The checkbox state is read on any of the three bits, including the 0x2-only case
                // that skips the profile reads.
                if (remaster != null) {
                    appointMasterSelectGet = remaster.isAppointMasterSelect();
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyProfileGetIntroduce) {
                        // The fallback text is looked up through introduceView's resources.
                        introduceText = introduceView.getResources().getString(R.string.empty_intro);
                }
                else {
                        introduceText = profileGetIntroduce;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.cbItemRecommendMaster, appointMasterSelectGet);
            }
            // Listeners are attached only on a full rebind. With a null change listener, the
            // adapter installs one that just forwards each toggle to the inverse listener.
            if ((dirtyFlags & 0x4L) != 0) {
                CompoundButtonBindingAdapter.setListeners(this.cbItemRecommendMaster, (CompoundButton.OnCheckedChangeListener)null, cbItemRecommendMasterandroidCheckedAttrChanged);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The default avatar drawable and the avatar string are handed to
                // MasterBindAdapter.loadImage together; the drawable comes from the avatar view's
                // resources.
                MasterBindAdapter.loadImage(this.ivItemRecommendMasterAvatar, DynamicUtil.getDrawableFromResource(ivItemRecommendMasterAvatar, R.drawable.ic_avatar_default), profileGetAvatar);
                this.ivItemRecommendMasterTag.setVisibility(tagVisibility);
                TextViewBindingAdapter.setText(this.introduceView, introduceText);
                TextViewBindingAdapter.setText(this.tvItemRecommendMasterName, profileGetNickname);
                TextViewBindingAdapter.setText(this.tvItemRecommendMasterVip, stringValueOfProfileGetUserLeve);
            }
        }

        /**
         * Uses the default binding component when none is given.
         */
        public static RecommendMasterItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * With a parent, DataBindingUtil.inflate creates the binding for item_recommend_master and
         * can attach it to root.
         */
        public static RecommendMasterItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (RecommendMasterItem)DataBindingUtil.inflate(inflater, R.layout.item_recommend_master, root, attachToRoot, bindingComponent);
        }
        public static RecommendMasterItem inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates with no parent and without attaching, then binds the result through the tag
         * check.
         */
        public static RecommendMasterItem inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(R.layout.item_recommend_master, null, false), bindingComponent);
        }
        public static RecommendMasterItem bind(android.view.View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static RecommendMasterItem bind(android.view.View view, DataBindingComponent bindingComponent) {
            // The root must carry this layout tag; any other view, including one with no tag,
            // throws RuntimeException before a binding is created.
            if (!"layout/item_recommend_master_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new RecommendMasterItem(bindingComponent, view);
        }
    }
