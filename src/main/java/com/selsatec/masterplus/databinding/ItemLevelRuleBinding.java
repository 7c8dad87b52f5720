/*
 * Binds a LevelRuleViewModel to the item_level_rule layout: a LinearLayout with four TextViews
 * showing ruleStr1 to ruleStr4, all colored by isHeadView. setLevelRule and field notifications
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views whose mask they hit. Six observer slots are used: 0 ruleStr2, 1
 * ruleStr1, 2 the view model, 3 ruleStr3, 4 isHeadView and 5 ruleStr4. Each slot's dirty bit is 1
 * shifted left by its slot number.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.LevelRuleViewModel;
import com.selsatec.uikit.BR;

public class ItemLevelRuleBinding extends ViewDataBinding {

    /**
     * Both are null because this layout has no included layouts and no views mapped only by id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout layoutItemLevelRule;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private LevelRuleViewModel mLevelRule;
    /**
     * Bits 0x1 to 0x20 follow the slot numbers, and 0x40 marks a full invalidation. The initial -1
     * is replaced by 0x40 through invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ItemLevelRuleBinding(DataBindingComponent bindingComponent, View root) {
        // There are 6 observer slots (ids 0 to 5), and the 5 passed to mapBindings counts the root
        // plus the four text views.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutItemLevelRule = (LinearLayout) bindings[0];
        this.layoutItemLevelRule.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves 0x40 pending so the first executeBindings fills all four views, using null text
        // and the color_black_20 colors while mLevelRule is null.
        invalidateAll();
    }

    public static ItemLevelRuleBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLevelRuleBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ItemLevelRuleBinding) DataBindingUtil.<ItemLevelRuleBinding>inflate(inflater, R.layout.item_level_rule, root, attachToRoot, bindingComponent);
    }

    public static ItemLevelRuleBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLevelRuleBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflation with no parent goes through bind so the item_level_rule tag is checked.
        return bind(inflater.inflate(R.layout.item_level_rule, null, false), bindingComponent);
    }

    public static ItemLevelRuleBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLevelRuleBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is bound; any other view throws before the
        // constructor casts the mapped views.
        if (!"layout/item_level_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLevelRuleBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every group mask (0x45, 0x46, 0x4c, 0x54, 0x64), so all texts and
            // colors are redone.
            mDirtyFlags = 0x40L;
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
            // BR.levelRule is the only variable accepted; any other id returns false and changes
            // nothing.
            case BR.levelRule:
                setLevelRule((LevelRuleViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLevelRule(LevelRuleViewModel levelRule) {
        // The view model takes slot 2, not 0, because it shares one numbering with its fields; its
        // dirty bit is therefore 0x4.
        updateRegistration(2, levelRule);
        this.mLevelRule = levelRule;
        synchronized (this) {
            // Bit 0x4 appears in every group mask, so a new view model makes executeBindings
            // re-read and re-register all five fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.levelRule);
        super.requestRebind();
    }

    public LevelRuleViewModel getLevelRule() {
        return mLevelRule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must match the slot numbers passed to updateRegistration in setLevelRule and
        // executeBindings, since each case casts the notifying object to that slot's type.
        switch (localFieldId) {
            case 0:
                return onChangeRuleStr2((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRuleStr1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeLevelRule((LevelRuleViewModel) object, fieldId);
            case 3:
                return onChangeRuleStr3((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeIsHeadView((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeRuleStr4((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRuleStr2(ObservableField<String> ruleStr2, int fieldId) {
        // Only BR._all sets the bit and returns true; any other fieldId is ignored. The other five
        // handlers follow the same rule with their own bits.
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

    private boolean onChangeRuleStr1(ObservableField<String> ruleStr1, int fieldId) {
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

    private boolean onChangeLevelRule(LevelRuleViewModel LevelRule, int fieldId) {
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

    private boolean onChangeRuleStr3(ObservableField<String> ruleStr3, int fieldId) {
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

    private boolean onChangeIsHeadView(ObservableBoolean isHeadView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRuleStr4(ObservableField<String> ruleStr4, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so notifications that arrive
        // during binding are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String ruleStr2Get = null;
        android.databinding.ObservableField<java.lang.String> ruleStr2 = null;
        android.databinding.ObservableField<java.lang.String> ruleStr1 = null;
        java.lang.String ruleStr1Get = null;
        int isHeadViewMboundView3JavColorBlack = 0;
        android.databinding.ObservableField<java.lang.String> ruleStr4 = null;
        java.lang.String ruleStr4Get = null;
        int isHeadViewMboundView4JavColorBlack = 0;
        LevelRuleViewModel levelRule = mLevelRule;
        android.databinding.ObservableField<java.lang.String> ruleStr3 = null;
        java.lang.String ruleStr3Get = null;
        android.databinding.ObservableBoolean isHeadView = null;
        boolean isHeadViewBoolean = false;
        int isHeadViewMboundView2JavColorBlack = 0;
        int isHeadViewMboundView1JavColorBlack0 = 0;

        // 0x7f covers every bit from 0x1 to 0x40, so the whole block is skipped only when nothing
        // is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 means full invalidation, model or ruleStr2. Example: a ruleStr3 notification
            // alone leaves 0x8. That misses 0x45, 0x46, 0x54 and 0x64 and hits only 0x4c, so only
            // mboundView3's text is rewritten.
            if ((dirtyFlags & 0x45L) != 0) {


                // read levelRule.ruleStr2
                ruleStr2 = levelRule != null ? levelRule.ruleStr2 : null;
                // Points slot 0 at the current ruleStr2 object, or null when levelRule is null, so
                // later changes of that field set bit 0x1.
                updateRegistration(0, ruleStr2);


                if (ruleStr2 != null) {
                    // read levelRule.ruleStr2.get()
                    ruleStr2Get = ruleStr2.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {


                // read levelRule.ruleStr1
                ruleStr1 = levelRule != null ? levelRule.ruleStr1 : null;
                updateRegistration(1, ruleStr1);


                if (ruleStr1 != null) {
                    // read levelRule.ruleStr1.get()
                    ruleStr1Get = ruleStr1.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                // read levelRule.ruleStr3
                ruleStr3 = levelRule != null ? levelRule.ruleStr3 : null;
                updateRegistration(3, ruleStr3);


                if (ruleStr3 != null) {
                    // read levelRule.ruleStr3.get()
                    ruleStr3Get = ruleStr3.get();
                }
            }
            // 0x54 means full invalidation, model or isHeadView. A null levelRule or a null
            // isHeadView leaves isHeadViewBoolean false, giving color_black_20 on all four views.
            if ((dirtyFlags & 0x54L) != 0) {


                // read levelRule.isHeadView
                isHeadView = levelRule != null ? levelRule.isHeadView : null;
                updateRegistration(4, isHeadView);


                if (isHeadView != null) {
                    // read levelRule.isHeadView.get()
                    isHeadViewBoolean = isHeadView.get();
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (isHeadViewBoolean) {
                        // These branch bits are set only on the local copy and are never written
                        // back to mDirtyFlags.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read levelRule.isHeadView ? @color/color_black_80 : @color/color_black_20
                isHeadViewMboundView3JavColorBlack = isHeadViewBoolean ? DynamicUtil.getColorFromResource(mboundView3, R.color.color_black_80) : DynamicUtil.getColorFromResource(mboundView3, R.color.color_black_20);
                // read levelRule.isHeadView ? @color/color_black_80 : @color/color_black_20
                isHeadViewMboundView4JavColorBlack = isHeadViewBoolean ? DynamicUtil.getColorFromResource(mboundView4, R.color.color_black_80) : DynamicUtil.getColorFromResource(mboundView4, R.color.color_black_20);
                // read levelRule.isHeadView ? @color/color_black_80 : @color/color_black_20
                isHeadViewMboundView2JavColorBlack = isHeadViewBoolean ? DynamicUtil.getColorFromResource(mboundView2, R.color.color_black_80) : DynamicUtil.getColorFromResource(mboundView2, R.color.color_black_20);
                // read levelRule.isHeadView ? @color/color_black_80 : @color/color_black_20
                isHeadViewMboundView1JavColorBlack0 = isHeadViewBoolean ? DynamicUtil.getColorFromResource(mboundView1, R.color.color_black_80) : DynamicUtil.getColorFromResource(mboundView1, R.color.color_black_20);
            }
            // 0x64 means full invalidation, model or ruleStr4. A null levelRule or a null field
            // leaves ruleStr4Get null for setText.
            if ((dirtyFlags & 0x64L) != 0) {


                // read levelRule.ruleStr4
                ruleStr4 = levelRule != null ? levelRule.ruleStr4 : null;
                updateRegistration(5, ruleStr4);


                if (ruleStr4 != null) {
                    // read levelRule.ruleStr4.get()
                    ruleStr4Get = ruleStr4.get();
                }
            }
        }
        // Colors are applied under the same 0x54 mask that computed them, and 0x54 lies inside
        // 0x7f, so the zero defaults from the declarations are never written.
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView1.setTextColor(isHeadViewMboundView1JavColorBlack0);
            this.mboundView2.setTextColor(isHeadViewMboundView2JavColorBlack);
            this.mboundView3.setTextColor(isHeadViewMboundView3JavColorBlack);
            this.mboundView4.setTextColor(isHeadViewMboundView4JavColorBlack);
        }
        // Views are not in slot order. mboundView1 takes ruleStr1 (slot 1, mask 0x46) and
        // mboundView2 takes ruleStr2 (slot 0, mask 0x45).
        if ((dirtyFlags & 0x46L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, ruleStr1Get);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, ruleStr2Get);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, ruleStr3Get);
        }
        // ruleStr4 uses slot 5 and bit 0x20, after isHeadView's slot 4, which is why mboundView4's
        // mask is 0x64.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, ruleStr4Get);
        }
    }
}
