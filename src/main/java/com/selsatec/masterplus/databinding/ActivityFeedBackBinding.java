/*
 * Binds the feedback screen layout: a root linear layout with a toolbar, two text inputs for
 * content and phone, and a submit text view wired to a presenter. There are no included layouts
 * and no observed fields, so only setPresenter and invalidateAll set dirty bits. The pass driven
 * by the 0x2 bit from invalidateAll attaches one click listener to the submit view. Clicks return
 * through _internalCallbackOnClick, which reads the presenter at click time, so a later presenter
 * change needs no new listener. The bind overloads check the root tag before constructing.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.business.user.FeedBackActivity.FeedBackPresenter;
import com.selsatec.uikit.BR;

public class ActivityFeedBackBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with source id 1, and routes submit clicks to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback84;
    public final EditText editFeedbackContent;
    public final EditText editFeedbackPhone;
    @Nullable
    private FeedBackPresenter mPresenter;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full invalidate.
     */
    private long mDirtyFlags;
    public final Toolbar toolbarFeedback;
    public final TextView tvFeedbackSubmit;

    static {
        sIncludes = null;
        // The toolbar takes slot 2, content slot 3 and phone slot 4; slot 0 is the root and slot 1
        // the submit view, giving the size 5 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_feedback, 2);
        sViewsWithIds.put(R.id.edit_feedback_content, 3);
        sViewsWithIds.put(R.id.edit_feedback_phone, 4);
    }

    public ActivityFeedBackBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        editFeedbackContent = (EditText) bindings[3];
        editFeedbackPhone = (EditText) bindings[4];
        (mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        toolbarFeedback = (Toolbar) bindings[2];
        tvFeedbackSubmit = (TextView) bindings[1];
        // Clears the binding marker tag on the submit view once it is mapped.
        tvFeedbackSubmit.setTag((Object) null);
        setRootTag(root);
        // Assigned before invalidateAll requests the first rebind, whose pass attaches this
        // listener.
        mCallback84 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 alone, so the next pass attaches the listener again.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.presenter is the same id setPresenter notifies. Any other id returns false to signal it is
            // not handled here.
            case BR.presenter: {
                setPresenter((FeedBackPresenter) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setPresenter(@Nullable final FeedBackPresenter presenter) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules a rebind; executeBindings checks only
        // 0x2, so a presenter change on its own changes no view.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public FeedBackPresenter getPresenter() {
        return mPresenter;
    }

    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so bits set during the pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final FeedBackPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Runs only on 0x2, meaning after construction or invalidateAll, not on a presenter
            // change.
            tvFeedbackSubmit.setOnClickListener(mCallback84);
        }
    }

    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // A local copy keeps the null check and the call on the same presenter even if
        // setPresenter runs between them; with no presenter the click does nothing, and sourceId
        // is not read.
        final FeedBackPresenter mPresenter = this.mPresenter;
        final boolean hasPresenter = mPresenter != null;
        if (hasPresenter) {
            mPresenter.onSubmit();
        }
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_feed_back, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and fails here, with that
        // tag shown in the message.
        if (!"layout/activity_feed_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedBackBinding(bindingComponent, view);
    }
}
