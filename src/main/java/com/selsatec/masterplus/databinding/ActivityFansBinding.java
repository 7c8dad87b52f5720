/*
 * Binds the fans screen layout, a root linear layout holding an included toolbar binding, a
 * swipe-refresh container and a list. The constructor maps the view tree into an array whose slots
 * are set in the static block, and assigns fields from that array. It then marks the binding dirty
 * so the first pass sets the toolbar title from a string resource. Change callbacks set bits in
 * mDirtyFlags under the instance lock, and executeBindings reads and clears those bits in one step
 * before passing pending work to the toolbar binding. The bind overloads check the root view's
 * layout tag before constructing.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.FansViewModel;
import com.selsatec.uikit.BR;

public class ActivityFansBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes the view_toolbar layout, and its binding lands in slot 1 of the
     * mapped array; the size 4 matches the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the mapped array: the refresh container goes to 2 and the list to
     * 3.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RecyclerViewFinal fansList;
    @NonNull
    public final SwipeRefreshLayoutFinal fansRefresh;
    @Nullable
    public final ViewToolbarBinding mainToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a toolbar change, 0x2 a fans object change, and 0x4 a full invalidate; it is
     * read and reset only under the instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fans_refresh, 2);
        sViewsWithIds.put(R.id.fans_list, 3);
    }

    public ActivityFansBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // All bits are set while mapping runs; invalidateAll below narrows this to just 0x4.
        mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        fansList = (RecyclerViewFinal) bindings[3];
        fansRefresh = (SwipeRefreshLayoutFinal) bindings[2];
        mainToolbar = (ViewToolbarBinding) bindings[1];
        (mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only 0x4, which is enough for the next pass to
            // reapply the title.
            mDirtyFlags = 4L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        mainToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no local bits set, pending work can still sit in the toolbar binding, so its answer
        // is returned.
        return mainToolbar.hasPendingBindings();
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            // The fans id is reported as handled, so callers get true; any other id yields false.
            case BR.fans: {
                variableSet = true;
                return variableSet;
            }
            default: {
                return variableSet;
            }
        }
    }

    public void setFans(@Nullable final FansViewModel fans) {
    }

    @Nullable
    public FansViewModel getFans() {
        return null;
    }

    /**
     * Local field 0 is the toolbar and 1 is the fans object; returning true tells the base class a
     * rebind is due.
     */
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeMainToolbar((ViewToolbarBinding) object, fieldId);
            }
            case 1: {
                return onChangeFans((FansViewModel) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeMainToolbar(final ViewToolbarBinding mainToolbar, final int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets a bit; any other field id returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeFans(final FansViewModel fans, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // The title is read from the root view's resources whenever 0x4 is set, for example
            // after construction or invalidateAll.
            mainToolbar.setTitle(this.getRoot().getResources().getString(R.string.fans_title));
        }
        // Runs on every pass so the toolbar flushes its own pending changes in the same frame.
        mainToolbar.executePendingBindings();
    }

    @NonNull
    public static ActivityFansBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFansBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_fans, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFansBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFansBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_fans, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFansBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFansBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and fails here, with that
        // tag shown in the message.
        if (!"layout/activity_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFansBinding(bindingComponent, view);
    }
}
