/*
 * Binds a LevelViewModel to the item_level layout. The layout is a LinearLayout with two
 * TextViews: the first shows userLevel and the second shows levelStr, and their size, color and
 * (for the first) left drawable depend on isHeadView. Setting the model, or a change in one of its
 * observed fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs are marked. Observers sit in four
 * slots: 0 for the model and 1 to 3 for isHeadView, userLevel and levelStr.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.LevelViewModel;
import com.selsatec.uikit.BR;

public class ItemLevelBinding extends ViewDataBinding {

    /**
     * Both are null because this layout has no included layouts and no views that are mapped only
     * by id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout layoutItemLevel;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private LevelViewModel mModel;
    /**
     * Dirty bits are 0x1 model reference, 0x2 isHeadView, 0x4 userLevel, 0x8 levelStr and 0x10
     * full invalidation. The initial -1 sets every bit, and the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    public ItemLevelBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observer slots used with updateRegistration (ids 0 to 3), and the 3
        // passed to mapBindings is the number of tagged views: the root and two text views.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutItemLevel = (LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view is held in a field.
        this.layoutItemLevel.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves 0x10 pending so the first executeBindings runs all three update groups, even
        // before any model is set.
        invalidateAll();
    }

    public static ItemLevelBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLevelBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ItemLevelBinding) DataBindingUtil.<ItemLevelBinding>inflate(inflater, R.layout.item_level, root, attachToRoot, bindingComponent);
    }

    public static ItemLevelBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, then goes through bind so the layout tag is checked.
     */
    public static ItemLevelBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_level, null, false), bindingComponent);
    }

    public static ItemLevelBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLevelBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root carrying the item_level layout tag is accepted; any other view throws before
        // the constructor casts bindings to LinearLayout and TextView.
        if (!"layout/item_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLevelBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone is matched by every group mask in
            // executeBindings (0x13, 0x15, 0x19), so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.model is the same id passed to notifyPropertyChanged in setModel. Any other id returns
            // false and leaves the binding unchanged.
            case BR.model:
                setModel((LevelViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(LevelViewModel model) {
        // Moves the slot-0 observer onto the new model before storing it, so later BR._all events
        // from this model set bit 0x1.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            // Bit 0x1 is in all three group masks, so a new model makes executeBindings re-read
            // and re-register isHeadView, userLevel and levelStr.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public LevelViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 model, 1 isHeadView, 2
        // userLevel, 3 levelStr. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((LevelViewModel) object, fieldId);
            case 1:
                return onChangeIsHeadView((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeUserLevel((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeLevelStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(LevelViewModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit and returns true; any other
        // property id returns false and triggers no rebind. The three field handlers below follow
        // the same rule with bits 0x2, 0x4 and 0x8.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsHeadView(ObservableBoolean isHeadView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserLevel(ObservableField<String> userLevel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLevelStr(ObservableField<String> levelStr, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock, so a change arriving while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        float modelIsHeadViewMboundView2JavFontThreeMbou = 0.0F;
        Drawable modelIsHeadViewIcVipGrayMboun = null;
        float modelIsHeadViewMboundView1JavFontTwoMb = 0.0F;
        java.lang.String userLevel1 = null;
        java.lang.String levelStr1 = null;
        boolean modelIsHeadViewBoolean = false;
        android.databinding.ObservableField<java.lang.String> userLevel = null;
        LevelViewModel model = mModel;
        android.databinding.ObservableBoolean isHeadView = null;
        int modelIsHeadViewMboundView1JavColor2030 = 0;
        android.databinding.ObservableField<java.lang.String> levelStr = null;
        int modelIsHeadViewMboundView2JavColorBlack = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 means model, isHeadView or full invalidation. With a null model or a null
            // isHeadView, modelIsHeadViewBoolean stays false and the non-head styling is chosen.
            if ((dirtyFlags & 0x13L) != 0) {
                // read model.isHeadView
                isHeadView = model != null ? model.isHeadView : null;
                // Points slot 1 at the current isHeadView object so its later changes set bit 0x2;
                // with a null model, null is passed.
                updateRegistration(1, isHeadView);


                if (isHeadView != null) {
                    // read model.isHeadView.get()
                    modelIsHeadViewBoolean = isHeadView.get();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (modelIsHeadViewBoolean) {
                        // These branch bits are set only on the local copy and are never written
                        // back to mDirtyFlags.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read model.isHeadView ? @color/color_black_80 : @color/color_black_20
                modelIsHeadViewMboundView2JavColorBlack = modelIsHeadViewBoolean ? DynamicUtil.getColorFromResource(mboundView2, R.color.color_black_80) : DynamicUtil.getColorFromResource(mboundView2, R.color.color_black_20);
                // read model.isHeadView ? @dimen/font_2 : @dimen/font_3
                modelIsHeadViewMboundView2JavFontThreeMbou = modelIsHeadViewBoolean ? mboundView2.getResources().getDimension(R.dimen.font_2) : mboundView2.getResources().getDimension(R.dimen.font_3);
                // read model.isHeadView ? @dimen/font_2 : @dimen/font_1
                modelIsHeadViewMboundView1JavFontTwoMb = modelIsHeadViewBoolean ? mboundView1.getResources().getDimension(R.dimen.font_2) : mboundView1.getResources().getDimension(R.dimen.font_1);
                // read model.isHeadView ? null : @drawable/ic_vip_gray
                modelIsHeadViewIcVipGrayMboun = modelIsHeadViewBoolean ? null : DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.ic_vip_gray);
                // read model.isHeadView ? @color/color_black_80 : @color/color_black_20
                modelIsHeadViewMboundView1JavColor2030 = modelIsHeadViewBoolean ? DynamicUtil.getColorFromResource(mboundView1, R.color.color_black_80) : DynamicUtil.getColorFromResource(mboundView1, R.color.color_black_20);
            }


            // 0x15 means model, userLevel or full invalidation. Example: a userLevel change alone
            // leaves 0x4, which misses 0x13 and 0x19 and hits only 0x15, so only mboundView1's
            // text is rewritten.
            if ((dirtyFlags & 0x15L) != 0) {


                // read model.userLevel
                userLevel = model != null ? model.userLevel : null;
                updateRegistration(2, userLevel);


                // If the model or its userLevel is null, userLevel1 stays null, and String.valueOf
                // then turns it into the text "null", which mboundView1 shows.
                if (userLevel != null) {
                    // read model.userLevel.get()
                    userLevel1 = userLevel.get();
                }


                // read String.valueOf(model.userLevel.get())
                userLevel1 = java.lang.String.valueOf(userLevel1);
            }
            // 0x19 means model, levelStr or full invalidation. Unlike userLevel, levelStr1 goes to
            // setText unconverted, so it may be null.
            if ((dirtyFlags & 0x19L) != 0) {


                // read model.levelStr
                levelStr = model != null ? model.levelStr : null;
                updateRegistration(3, levelStr);


                if (levelStr != null) {
                    // read model.levelStr.get()
                    levelStr1 = levelStr.get();
                }
            }
        }
        // Styling is applied under the same 0x13 mask that computed it, and 0x13 lies inside 0x1f,
        // so the zero and null defaults from the declarations are never written here.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.mboundView1, modelIsHeadViewIcVipGrayMboun);
            TextViewBindingAdapter.setTextSize(this.mboundView1, modelIsHeadViewMboundView1JavFontTwoMb);
            this.mboundView1.setTextColor(modelIsHeadViewMboundView1JavColor2030);
            TextViewBindingAdapter.setTextSize(this.mboundView2, modelIsHeadViewMboundView2JavFontThreeMbou);
            this.mboundView2.setTextColor(modelIsHeadViewMboundView2JavColorBlack);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, userLevel1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, levelStr1);
        }
    }
}
