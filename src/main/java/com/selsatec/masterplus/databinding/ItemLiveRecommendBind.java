/*
 * Fills the item_live_recommend layout from a LiveModel: its cover goes into ivLiveRecommend, and
 * the profile nickname, formatted watch count and tag name go into three TextViews. The model is
 * not observed, since there are zero observation slots and onFieldChange always returns false.
 * Views refresh only when setModel or invalidateAll sets a bit and executeBindings runs. A null
 * model, profile or tag leaves the matching text null and the count at 0.
 */
package com.selsatec.masterplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class ItemLiveRecommendBind extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView ivLiveRecommend;
    private final android.widget.TextView textNickname;
    private final android.widget.TextView textPeopleCount;
    private final android.widget.TextView textTag;
    // variables
    private com.selsatec.domain.model.live.LiveModel mModel;
    private long mDirtyFlags = -1L;

    public ItemLiveRecommendBind(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observation slots: edits made inside the current LiveModel are not seen, so callers
        // pass the model to setModel again to refresh.
        super(bindingComponent, root, 0);
        // Five views by tag index: 0 root, 1 cover image, 2 people count, 3 nickname, 4 tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivLiveRecommend = (android.widget.ImageView) bindings[1];
        this.ivLiveRecommend.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textNickname = (android.widget.TextView) bindings[3];
        this.textNickname.setTag(null);
        this.textPeopleCount = (android.widget.TextView) bindings[2];
        this.textPeopleCount.setTag(null);
        this.textTag = (android.widget.TextView) bindings[4];
        this.textTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full invalidation redoes every view even though
                // the model bit is not set.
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
        switch(variableId) {
            case BR.model :
                setModel((com.selsatec.domain.model.live.LiveModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(com.selsatec.domain.model.live.LiveModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public com.selsatec.domain.model.live.LiveModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setModel call during the pass sets a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelCover = null;
        com.selsatec.domain.model.live.LiveModel model = mModel;
        int modelWatchNumber = 0;
        java.lang.String modelTagName = null;
        java.lang.String textPeopleCountAndroidStringNumPeopleModelWatchNumberModel = null;
        java.lang.String modelProfileNickname1 = null;
        com.selsatec.domain.model.user.ProfileModel modelProfile = null;
        com.selsatec.domain.model.tag.Tag modelTag = null;

        // 0x3 = 0x1 (model set) | 0x2 (full invalidation); both lead to the same reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model these keep their defaults, so the count is still formatted,
                // with 0; a watch number of 12 would instead be formatted with 12 through
                // R.string.num_people.
                if (model != null) {
                    // read model.watchNumber
                    modelWatchNumber = model.getWatchNumber();
                    // read model.profile
                    modelProfile = model.getProfile();
                    // read model.cover
                    modelCover = model.getCover();
                    // read model.tag
                    modelTag = model.getTag();
                }


                // read R.string.num_people formatted with model.watchNumber
                textPeopleCountAndroidStringNumPeopleModelWatchNumberModel = textPeopleCount.getResources().getString(R.string.num_people, java.lang.Integer.valueOf(modelWatchNumber));
                // The nickname needs both model and profile non-null, and the tag name needs model
                // and tag; otherwise the text is set to null.
                if (modelProfile != null) {
                    // read model.profile.nickname
                    modelProfileNickname1 = modelProfile.getNickname();
                }
                if (modelTag != null) {
                    // read model.tag.name
                    modelTagName = modelTag.getName();
                }
        }
        // Same mask as the read block, so views are only written in passes where the values above
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover address is paired with ic_default_live as the fallback drawable; a null
            // model gives a null address.
            com.selsatec.uikit.MasterBindAdapter.loadImageRect(this.ivLiveRecommend, android.databinding.DynamicUtil.getDrawableFromResource(ivLiveRecommend, R.drawable.ic_default_live), modelCover);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same model does not reset these views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textNickname, modelProfileNickname1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPeopleCount, textPeopleCountAndroidStringNumPeopleModelWatchNumberModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTag, modelTagName);
        }
    }
    public static ItemLiveRecommendBind inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveRecommendBind inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLiveRecommendBind)android.databinding.DataBindingUtil.<ItemLiveRecommendBind>inflate(inflater, com.selsatec.masterplus.R.layout.item_live_recommend, root, attachToRoot, bindingComponent);
    }
    public static ItemLiveRecommendBind inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveRecommendBind inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.item_live_recommend, null, false), bindingComponent);
    }
    public static ItemLiveRecommendBind bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveRecommendBind bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other view throws
        // RuntimeException.
        if (!"layout/item_live_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveRecommendBind(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
