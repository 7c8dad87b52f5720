/*
 * Binds the perfect-info layout: a root LinearLayout with a TabLayout and a ViewPager found by id,
 * and no includes. It declares a TagViewModel variable, user, but neither stores nor binds it, so
 * executeBindings only clears the dirty flags and no view is ever updated by this binding. The
 * inflate and bind factories build it from the activity_perfect_info layout, and bind throws on
 * views whose root tag doesn't match.
 */
package com.selsatec.masterplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.selsatec.uikit.BR;

public class ActivityPerfectInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include map.
        sIncludes = null;
        // The tab layout and the view pager have ids but no expressions, so mapBindings finds them
        // by id and puts them in slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.tablayout_perfect_info, 1);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.viewpager_perfect_info, 2);
    }
    // views
    private final android.widget.LinearLayout linearRoot;
    /**@+id/tablayout_perfect_info*/
    public final android.support.design.widget.TabLayout tablayoutPerfectInfo;
    /**@+id/viewpager_perfect_info*/
    public final android.support.v4.view.ViewPager viewpagerPerfectInfo;

    public ActivityPerfectInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local observable id, 0, which onFieldChange hands to onChangeUser.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag, so only its tag is cleared.
        this.linearRoot.setTag(null);
        this.tablayoutPerfectInfo = (android.support.design.widget.TabLayout) bindings[1];
        this.viewpagerPerfectInfo = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set; with no included bindings, nothing else
                // needs invalidating.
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
        boolean variableSet = true;
        // BR.user is the BR id of user. Returning true tells callers the value was taken, even though
        // it is dropped.
        if (BR.user == variableId) {
            // the user variable is accepted but never bound
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout does not use the user variable, so nothing is stored
    public void setUser(@android.support.annotation.Nullable com.selsatec.masterplus.model.TagViewModel User) {
    }
    /**
     * Always returns null, even after setUser.
     */
    @android.support.annotation.Nullable
    public com.selsatec.masterplus.model.TagViewModel getUser() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.selsatec.masterplus.model.TagViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 on a whole-object change; executeBindings reads no bits, so the rebind only
     * clears them.
     */
    private boolean onChangeUser(com.selsatec.masterplus.model.TagViewModel User, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which is what lets hasPendingBindings report false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): android.databinding.ViewDataBinding []
    flag mapping end*/
    @NonNull
    public static ActivityPerfectInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityPerfectInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_perfect_info, attaches it to root when attachToRoot is
        // true, and returns the binding it creates for that layout.
        return (ActivityPerfectInfoBinding)android.databinding.DataBindingUtil.<ActivityPerfectInfoBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_perfect_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPerfectInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityPerfectInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and then bound through the tag check in bind.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_perfect_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPerfectInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityPerfectInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from activity_perfect_info carries this tag; a view with any other tag,
        // or none, makes this throw RuntimeException.
        if (!"layout/activity_perfect_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPerfectInfoBinding(bindingComponent, view);
    }
}
