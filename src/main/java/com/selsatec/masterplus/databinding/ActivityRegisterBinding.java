/*
 * Binds the register screen layout to two variables, a listeners object and a user view model. The
 * layout is a linear root holding a toolbar include and a frame that holds a login-edit include.
 * Setters record a bit in mDirtyFlags and ask for a rebind. executeBindings later snapshots and
 * clears those bits, pushes only the affected values into the two included bindings, then flushes
 * their own pending work. The user model is also observed, so a whole-object change notified on it
 * marks the user bit again, and all bit updates happen under the object's monitor.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

public class ActivityRegisterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are tracked: the toolbar include becomes binding index 2 inside the root
        // (index 0), and the login-edit include becomes index 3 inside the frame (index 1).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.selsatec.masterplus.R.layout.view_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_login_edit"},
            new int[] {3},
            new int[] {com.selsatec.masterplus.R.layout.view_login_edit});
        sViewsWithIds = null;
    }
    // views
    public final com.selsatec.masterplus.databinding.ViewLoginEditBinding loginLayoutEdit;
    public final com.selsatec.masterplus.databinding.ViewToolbarBinding mainToolbar;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    // variables
    private com.selsatec.masterplus.view.business.user.RegisterActivity.Listeners mListeners;
    private com.selsatec.masterplus.model.LoginViewModel mUser;

    public ActivityRegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local field ids, 0 to 2, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 3);
        // The returned array follows the indexes set in sIncludes, so each cast below depends on
        // that ordering.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loginLayoutEdit = (com.selsatec.masterplus.databinding.ViewLoginEditBinding) bindings[3];
        this.mainToolbar = (com.selsatec.masterplus.databinding.ViewToolbarBinding) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR sets only the register bit. In executeBindings that
                // bit satisfies all three masks (0x18, 0x10 and 0x14), so every value is pushed on
                // the next pass, while the includes are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        mainToolbar.invalidateAll();
        loginLayoutEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked too, so the screen counts as pending while either
        // child still has work.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        if (loginLayoutEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false, so callers can tell the variable does not belong to
            // this layout; a value of the wrong type makes the cast throw.
            if (BR.listeners == variableId) {
                setListeners((com.selsatec.masterplus.view.business.user.RegisterActivity.Listeners) variable);
            }
            else if (BR.user == variableId) {
                setUser((com.selsatec.masterplus.model.LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setListeners(com.selsatec.masterplus.view.business.user.RegisterActivity.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listeners);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.user.RegisterActivity.Listeners getListeners() {
        return mListeners;
    }
    public void setUser(com.selsatec.masterplus.model.LoginViewModel User) {
        // Registering under local id 2 routes later notifications from this model to case 2 of
        // onFieldChange.
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.LoginViewModel getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids not listed return false, meaning the change needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((com.selsatec.masterplus.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLoginLayoutE((com.selsatec.masterplus.databinding.ViewLoginEditBinding) object, fieldId);
            case 2 :
                return onChangeUser((com.selsatec.masterplus.model.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.selsatec.masterplus.databinding.ViewToolbarBinding MainToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the bit; a notification for any single
            // property id falls through and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginLayoutE(com.selsatec.masterplus.databinding.ViewLoginEditBinding LoginLayoutE, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUser(com.selsatec.masterplus.model.LoginViewModel User, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        // Copying and zeroing the bits under the lock means a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.view.business.user.RegisterActivity.Listeners listeners = mListeners;
        com.selsatec.masterplus.model.LoginViewModel user = mUser;

        // 0x18 is listeners (0x8) or register (0x10), so listeners are pushed on their own change
        // or on a full invalidate. For example, after only setListeners the flags are 0x8, and 0x8
        // & 0x18 is nonzero.
        if ((dirtyFlags & 0x18L) != 0) {
            this.loginLayoutEdit.setListeners(listeners);
        }
        // Only invalidateAll sets 0x10, so this block runs once per full invalidate; the register
        // mode and the toolbar title string do not depend on either variable.
        if ((dirtyFlags & 0x10L) != 0) {
            this.loginLayoutEdit.setRegister(true);
            this.mainToolbar.setTitle(getRoot().getResources().getString(R.string.login_title_register));
        }
        // 0x14 combines user (0x4) and register (0x10); a whole-object notify from the model sets
        // 0x4 through onChangeUser and pushes the same instance again.
        if ((dirtyFlags & 0x14L) != 0) {
            this.loginLayoutEdit.setUser(user);
        }
        // The children run after their variables are set, so they bind the new values in this same
        // pass.
        mainToolbar.executePendingBindings();
        loginLayoutEdit.executePendingBindings();
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; this overload passes the parent and attach flag through to
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then its root view is checked
        // and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's marker, or has no tag, is rejected, and the
        // offending tag is included in the exception message.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): loginLayoutEdit
        flag 2 (0x4L): user
        flag 3 (0x8L): listeners
        flag 4 (0x10L): register
    flag mapping end*/
}
