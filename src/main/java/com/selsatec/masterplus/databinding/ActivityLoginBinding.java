/*
 * Connects the login screen's views to a LoginViewModel and a LoginActivity.Listeners object
 * through the Android data binding library. setUser and setListeners store a value, set a dirty
 * bit and request a rebind, and observed changes reach onFieldChange and set bits as well.
 * executeBindings later takes and clears the bits and pushes only the affected values into the
 * included form binding, then runs that form's pending bindings. Icon clicks all enter
 * _internalCallbackOnClick, which reads the current listeners at click time, and every access to
 * mDirtyFlags is inside synchronized(this).
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binding for the activity_login layout: the included phone/code form (view_login_edit, in login
 * mode), the register link, and the three third-party login icons, whose clicks go to the
 * listeners. The form gets the user and the listeners from here.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots. The frame at slot 1 holds the form include, whose binding takes slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_login_edit"},
            new int[] {5},
            new int[] {R.layout.view_login_edit});
        // Only the link text is found by resource id, at slot 6; slots 0 to 4 are matched through
        // their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_tv_link, 6);
    }
    // views
    public final com.selsatec.masterplus.databinding.ViewLoginEditBinding loginLayoutEdit;
    /**
     * No expression in executeBindings writes to this view, so callers set it up themselves
     * through this public field.
     */
    public final android.widget.TextView loginTvLink;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slots 2, 3 and 4 are the three icons; a full rebind attaches mCallback7, mCallback8 and
     * mCallback9 to them in that order.
     */
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    // variables
    private com.selsatec.masterplus.model.LoginViewModel mUser;
    /**
     * Unlike the user, this object is never registered for observation, so only a call to
     * setListeners marks it dirty.
     */
    private com.selsatec.masterplus.view.business.user.LoginActivity.Listeners mListeners;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The ids 1, 2 and 3 given to these callbacks are the sourceId values that
     * _internalCallbackOnClick switches on; they are built once and reused by every pass.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 2 observed fields: 0 is the included form binding, 1 the user.
        super(bindingComponent, root, 2);
        // The casts below use slots 0 to 6, which is why the count here is 7, the same size given
        // to sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loginLayoutEdit = (com.selsatec.masterplus.databinding.ViewLoginEditBinding) bindings[5];
        this.loginTvLink = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it
        // from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // By this point the field initialiser has set mDirtyFlags to all ones; invalidateAll
        // replaces that with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        if (loginLayoutEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case BR.user :
                setUser((com.selsatec.masterplus.model.LoginViewModel) variable);
                return true;
            case BR.listeners :
                setListeners((com.selsatec.masterplus.view.business.user.LoginActivity.Listeners) variable);
                return true;
        }
        return false;
    }

    /**
     * updateRegistration makes this object observed field 1 in place of whatever was there, so its
     * later changes reach onChangeUser. Example: after the first pass, a call sets 0x2 only, so
     * executeBindings hands the user to the form and skips the listener and constant blocks.
     */
    public void setUser(com.selsatec.masterplus.model.LoginViewModel User) {
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.LoginViewModel getUser() {
        return mUser;
    }
    /**
     * Sets bit 0x4; the next pass hands the new object to the form, while the icon clicks pick it
     * up at once because they read mListeners when clicked.
     */
    public void setListeners(com.selsatec.masterplus.view.business.user.LoginActivity.Listeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listeners);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.user.LoginActivity.Listeners getListeners() {
        return mListeners;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginLayoutE((com.selsatec.masterplus.databinding.ViewLoginEditBinding) object, fieldId);
            case 1 :
                return onChangeUser((com.selsatec.masterplus.model.LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It sets 0x1, which none of the masks in
     * executeBindings tests, so such a pass only runs the form's executePendingBindings.
     */
    private boolean onChangeLoginLayoutE(com.selsatec.masterplus.databinding.ViewLoginEditBinding LoginLayoutE, int fieldId) {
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
    private boolean onChangeUser(com.selsatec.masterplus.model.LoginViewModel User, int fieldId) {
        // Single properties of the user are the form's business; it observes the user itself.
        switch (fieldId) {
            // A whole-object change sets 0x2, the same bit as setUser, so the next pass gives the
            // form the user again.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits for a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.model.LoginViewModel user = mUser;
        com.selsatec.masterplus.view.business.user.LoginActivity.Listeners listeners = mListeners;

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc is listeners (0x4) or full rebind (0x8); after setListeners alone
            // dirtyFlags is 0x4, and of the three blocks only this one runs.
            this.loginLayoutEdit.setListeners(listeners);
        }
        // Login mode (the form's button reads "login") and the icon listeners are constants,
        // applied on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginLayoutEdit.setRegister(false);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
        }
        // Mask 0xa is user (0x2) or full rebind (0x8); when only 0x1 is set by a form change, none
        // of the three blocks runs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.loginLayoutEdit.setUser(user);
        }
        // The form binds in the same pass, with the values just handed to it.
        loginLayoutEdit.executePendingBindings();
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the icon in slot 2, 2 the one in slot 3, 3 the one in slot 4. mListeners
        // is read at click time, so a click before setListeners, or after it was set to null, does
        // nothing.
        switch(sourceId) {
            case 1: {
                // listeners.onWeiboLogin()
                com.selsatec.masterplus.view.business.user.LoginActivity.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.onWeiboLogin();
                }
                break;
            }
            case 2: {
                // listeners.onQQLogin()
                com.selsatec.masterplus.view.business.user.LoginActivity.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.onQQLogin();
                }
                break;
            }
            case 3: {
                // listeners.onWeiXinLogin()
                com.selsatec.masterplus.view.business.user.LoginActivity.Listeners listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.onWeiXinLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so its root's layout_ attributes
        // are not applied before binding.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, fails this check and throws before a binding is built.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginLayoutEdit
        flag 1 (0x2L): user
        flag 2 (0x4L): listeners
        flag 3 (0x8L): null
    flag mapping end*/
}
