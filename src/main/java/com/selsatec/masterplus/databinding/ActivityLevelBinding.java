/*
 * Keeps the views of the level screen in step with a level model and a presenter. Setting either
 * variable ORs a bit into a dirty mask and asks for a rebind. executeBindings later takes that
 * mask and sets it to zero under the object lock, then redraws only the views whose bits are set.
 * The level number, the current and next record and a formatted difference go into text views, and
 * the two records also drive a progress bar. A click on the first text view goes to whichever
 * presenter is set when the click happens, so changing the presenter redraws nothing.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Dirty bits: 0x1 is the level model, 0x2 the presenter and 0x4 a full rebind.
 */
public class ActivityLevelBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that have ids but no expressions to slots 7, 8 and 9 of the array that
     * mapBindings returns. Slots 0 to 6 hold the views with bound expressions, whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_level, 7);
        sViewsWithIds.put(R.id.iv_level_bg, 8);
        sViewsWithIds.put(R.id.layout_level_content, 9);
    }

    public final android.widget.ImageView ivLevelBg;
    public final android.widget.LinearLayout layoutLevelContent;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ProgressBar mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.support.v7.widget.Toolbar toolbarLevel;
    // variables
    private com.selsatec.domain.model.user.LevelModel mLevelInfo;
    private com.selsatec.masterplus.view.business.user.LevelActivity.LevelPresenter mPresenter;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback67;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The root view must already carry the layout tag that bind checks. The final invalidateAll
     * replaces the starting all-ones mask with 0x4, so the first pass attaches the listener and
     * fills every text.
     */
    public ActivityLevelBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields; nothing is observed, which is why
        // onFieldChange only returns false.
        super(bindingComponent, root, 0);
        // Ten slots, indices 0 to 9, one for each bound or id-carrying view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivLevelBg = (android.widget.ImageView) bindings[8];
        this.layoutLevelContent = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbarLevel = (android.support.v7.widget.Toolbar) bindings[7];
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone reaches every view, because executeBindings tests
            // 0x4 for the listener and 0x5 for the level views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if any bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the presenter bit 0x2, which draws nothing
            // in executeBindings.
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
            // Only ids BR.levelInfo and BR.presenter are accepted. Any other id returns false and leaves the binding
            // untouched.
            case BR.levelInfo:
                // A value of the wrong type throws ClassCastException here. Null is accepted and
                // later draws zeros.
                setLevelInfo((com.selsatec.domain.model.user.LevelModel) variable);
                return true;
            case BR.presenter:
                setPresenter((com.selsatec.masterplus.view.business.user.LevelActivity.LevelPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLevelInfo(com.selsatec.domain.model.user.LevelModel LevelInfo) {
        this.mLevelInfo = LevelInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.levelInfo);
        super.requestRebind();
    }

    public com.selsatec.domain.model.user.LevelModel getLevelInfo() {
        return mLevelInfo;
    }

    public void setPresenter(com.selsatec.masterplus.view.business.user.LevelActivity.LevelPresenter Presenter) {
        // The presenter bit 0x2 is in neither mask that executeBindings tests, so this rebind only
        // clears the flag. Clicks read mPresenter directly.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public com.selsatec.masterplus.view.business.user.LevelActivity.LevelPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes made inside the level model never redraw; call
        // setLevelInfo again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock. A setter that runs during the pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int levelInfoNowRecord = 0;
        java.lang.String StringMboundView5MboundViewAndroidStringCha_num = null;
        int levelInfoDifference = 0;
        java.lang.String StringValueOfLevelInfoNextRecord = null;
        com.selsatec.domain.model.user.LevelModel levelInfo = mLevelInfo;
        java.lang.String StringValueOfLevelInfoNowRecord = null;
        java.lang.String StringValueOfLevelInfoLevel = null;
        com.selsatec.masterplus.view.business.user.LevelActivity.LevelPresenter presenter = mPresenter;
        int levelInfoNextRecord = 0;
        int levelInfoLevel = 0;

        // 0x5 is the level model bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model the four numbers stay 0. The texts then show "0", and the bar
                // gets max 0 and progress 0.
                if (levelInfo != null) {
                    // read levelInfo.nowRecord
                    levelInfoNowRecord = levelInfo.getNowRecord();
                    // read levelInfo.difference
                    levelInfoDifference = levelInfo.getDifference();
                    // read levelInfo.nextRecord
                    levelInfoNextRecord = levelInfo.getNextRecord();
                    // read levelInfo.level
                    levelInfoLevel = levelInfo.getLevel();
                }
                // read String.valueOf(levelInfo.nowRecord)
                StringValueOfLevelInfoNowRecord = java.lang.String.valueOf(levelInfoNowRecord);
                // read @string/cha_num
                StringMboundView5MboundViewAndroidStringCha_num = mboundView5.getResources().getString(R.string.cha_num, levelInfoDifference);
                // read String.valueOf(levelInfo.nextRecord)
                StringValueOfLevelInfoNextRecord = java.lang.String.valueOf(levelInfoNextRecord);
                // read String.valueOf(levelInfo.level)
                StringValueOfLevelInfoLevel = java.lang.String.valueOf(levelInfoLevel);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, StringValueOfLevelInfoLevel);
            // Max is set before progress, so progress is clamped against the new range rather than
            // the old one. For nowRecord 30 and nextRecord 100 the bar gets max 100 and progress
            // 30, and the two texts read "30" and "100".
            this.mboundView3.setMax(levelInfoNextRecord);
            this.mboundView3.setProgress(levelInfoNowRecord);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, StringValueOfLevelInfoNowRecord);
            // The difference text is the cha_num string resource, formatted with
            // levelInfo.difference as its only format argument.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, StringMboundView5MboundViewAndroidStringCha_num);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, StringValueOfLevelInfoNextRecord);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the presenter at click time, and a null presenter makes the click do nothing.
        // sourceId is not checked because only callback 1 exists.
        final com.selsatec.masterplus.view.business.user.LevelActivity.LevelPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // presenter != null
        if (presenterJavaLangObjectNull) {


            presenter.levelDetail();
        }
    }

    public static ActivityLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Casts the binding that DataBindingUtil returns for this layout.
        return (ActivityLevelBinding)DataBindingUtil.inflate(inflater, R.layout.activity_level, root, attachToRoot, bindingComponent);
    }

    public static ActivityLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.activity_level, null, false), bindingComponent);
    }

    public static ActivityLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this exact layout tag string. Any other view, including one with
        // no tag, throws, so only a root inflated from activity_level is accepted.
        if (!"layout/activity_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLevelBinding(bindingComponent, view);
    }

}
