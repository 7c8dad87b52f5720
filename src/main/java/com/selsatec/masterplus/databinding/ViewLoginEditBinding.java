/*
 * Binds the login form to a LoginViewModel, a LoginListener and a register flag. Two edit texts
 * show the phone number and SMS code and write them back. The send-code button shows either a
 * counter or a fixed label. The login button's label follows the register flag, and its enabled
 * state follows the model. setUser listens to the model at slot 0, and onChangeUser turns each
 * property change into its own dirty bit, so executeBindings rewrites only the views that read
 * that property. Typed text goes back through the two InverseBindingListener fields into
 * setPhoneNumber and setSmsCode. Button clicks reach _internalCallbackOnClick, which calls
 * onClickToSendSms or onClickToLogin on the current listener.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/*用户登录*/
public class ViewLoginEditBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.Button loginBtnLogin;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.EditText mboundView1;
    private final android.widget.EditText mboundView2;
    private final android.widget.Button mboundView3;
    // variables
    private com.selsatec.masterplus.view.business.user.LoginListener mListeners;
    private boolean mRegister;
    private com.selsatec.masterplus.model.LoginViewModel mUser;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 carries source id 1 and goes on the send-code button, and mCallback2 carries id 2
     * and goes on the login button. Each is built once, because both read mListeners only when
     * clicked.
     */
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the phone field's text changes and copies that text into the current model
        // through setPhoneNumber; with no model set, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of user.phoneNumber
            //         is user.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // user
            com.selsatec.masterplus.model.LoginViewModel user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the SMS code field's text changes and copies that text into the current model
        // through setSmsCode; with no model, nothing is stored.
        @Override
        public void onChange() {
            // Inverse of user.smsCode
            //         is user.setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // user
            com.selsatec.masterplus.model.LoginViewModel user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setSmsCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ViewLoginEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, and slot 0 holds the model.
        super(bindingComponent, root, 1);
        // The five bindings slots hold the root (0), the phone and code edit texts (1 and 2), the
        // send-code button (3) and the login button (4).
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loginBtnLogin = (android.widget.Button) bindings[4];
        this.loginBtnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x200, so the first pass also attaches the click listeners and text
        // watchers; no other bit attaches them.
        invalidateAll();
    }

    /**
     * 0x200 is in every mask executeBindings tests except 0x800, which that method derives itself,
     * so assigning it redoes all reads and writes plus the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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

    /**
     * Accepts BR.listeners, BR.register and BR.user, and any other id returns false. The register
     * value is unboxed from the Object, so a null passed for BR.register throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.listeners == variableId) {
            setListeners((com.selsatec.masterplus.view.business.user.LoginListener) variable);
        }
        else if (BR.register == variableId) {
            setRegister((boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.selsatec.masterplus.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of the masks in executeBindings, so a new listener changes no view. It
     * still takes effect, because the click handler reads mListeners at click time.
     */
    public void setListeners(com.selsatec.masterplus.view.business.user.LoginListener Listeners) {

        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listeners);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.user.LoginListener getListeners() {
        return mListeners;
    }

    /**
     * Bit 0x4 appears only in mask 0x204. True puts R.string.login_btn_register on the login
     * button, and false puts R.string.login_btn_login there.
     */
    public void setRegister(boolean Register) {

        this.mRegister = Register;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.register);
        super.requestRebind();
    }
    public boolean getRegister() {
        return mRegister;
    }

    /**
     * updateRegistration moves slot 0's listener to the new model, so the old model's changes stop
     * arriving. Bit 0x1 is in every model mask. A null model gives null texts, disables both
     * buttons and shows the login_sendCode label.
     */
    public void setUser(com.selsatec.masterplus.model.LoginViewModel User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.LoginViewModel getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.selsatec.masterplus.model.LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId BR._all means the whole model changed and sets 0x1, which is in every user mask. Every
     * other id sets one bit that refreshes only the views reading that property.
     */
    private boolean onChangeUser(com.selsatec.masterplus.model.LoginViewModel User, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // canSend bit 0x20 reaches only mask 0x221, the send-code button's enabled state.
            case BR.canSend: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.phoneNumber: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.smsCode: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // sendInProgress (0x40) and counter (0x80) both fall only in mask 0x2c1, which sets
            // the send-code button's label.
            case BR.sendInProgress: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.counter: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // canLogin bit 0x100 reaches only mask 0x301, the login button's enabled state.
            case BR.canLogin: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * mDirtyFlags is swapped for zero under the lock, and the pass then works on the local copy.
     * Bits 0x400 and 0x800 are added to that copy only, to mark which side of the sendInProgress
     * choice applies. The locals default to null or false for a null model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.view.business.user.LoginListener listeners = mListeners;
        java.lang.String registerAndroidStringLoginBtnRegisterLoginBtnLoginAndroidStringLoginBtnLogin = null;
        java.lang.String counter = null;
        boolean register = mRegister;
        java.lang.String userSmsCode = null;
        java.lang.String userPhoneNumber = null;
        boolean userSendInProgress = false;
        com.selsatec.masterplus.model.LoginViewModel user = mUser;
        boolean userCanSend = false;
        boolean userCanLogin = false;
        java.lang.String userSendInProgressAndroidStringLoginSendCode = null;

        // For example, setRegister(true) leaves only 0x4, which hits only mask 0x204, so just the
        // login button's label is recomputed and rewritten.
        if ((dirtyFlags & 0x204L) != 0) {
                if((dirtyFlags & 0x204L) != 0) {
                    if(register) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read (register) ? @string/login_btn_register : @string/login_btn_login
                registerAndroidStringLoginBtnRegisterLoginBtnLoginAndroidStringLoginBtnLogin = ((register) ? (loginBtnLogin.getResources().getString(R.string.login_btn_register)) : (loginBtnLogin.getResources().getString(R.string.login_btn_login)));
        }
        // 0x3f9 joins every model property bit with 0x1 and 0x200. Listener and register bits are
        // left out, so those changes skip every model read.
        if ((dirtyFlags & 0x3f9L) != 0) {
                if ((dirtyFlags & 0x211L) != 0) {

                        if (user != null) {
                            // read user.smsCode
                            userSmsCode = user.getSmsCode();
                        }
                }
                if ((dirtyFlags & 0x209L) != 0) {

                        if (user != null) {
                            // read user.phoneNumber
                            userPhoneNumber = user.getPhoneNumber();
                        }
                }
                // Mask 0x2c1 fires for sendInProgress, counter, a new model or invalidateAll. A
                // true sendInProgress sets local bit 0x800, so the counter is read below.
                if ((dirtyFlags & 0x2c1L) != 0) {

                        if (user != null) {
                            // read user.sendInProgress
                            userSendInProgress = user.isSendInProgress();
                        }
                    if((dirtyFlags & 0x2c1L) != 0) {
                        if(userSendInProgress) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0x221L) != 0) {

                        if (user != null) {
                            // read user.canSend
                            userCanSend = user.isCanSend();
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {

                        if (user != null) {
                            // read user.canLogin
                            userCanLogin = user.isCanLogin();
                        }
                }
        }
        // the counter is only read while sending is in progress
        if ((dirtyFlags & 0x800L) != 0) {

                if (user != null) {
                    // read user.counter
                    counter = user.getCounter();
                }
        }
        // If counter changes while sending is in progress, bit 0x80 leads to sendInProgress being
        // read as true, then to 0x800, and the label becomes the counter string. Once sending
        // stops, the label falls back to R.string.login_sendCode and counter is not read.
        if ((dirtyFlags & 0x2c1L) != 0) {

                // read (user.sendInProgress) ? user.counter : @string/login_sendCode
                userSendInProgressAndroidStringLoginSendCode = ((userSendInProgress) ? (counter) : (mboundView3.getResources().getString(R.string.login_sendCode)));
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            this.loginBtnLogin.setEnabled(userCanLogin);
        }
        // Click listeners and text watchers are set only under 0x200, which invalidateAll sets.
        // Because they look up mUser and mListeners when they fire, replacing either one needs no
        // re-attach.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.loginBtnLogin.setOnClickListener(mCallback2);
            // The before, on and after text hooks are null, so the inverse listener is the only
            // thing installed on each edit text.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginBtnLogin, registerAndroidStringLoginBtnRegisterLoginBtnLoginAndroidStringLoginBtnLogin);
        }
        // The phone text is written when the model, its phoneNumber or everything changed. If the
        // model reports BR.phoneNumber after typing, bit 0x8 brings the typed value back here.
        if ((dirtyFlags & 0x209L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userPhoneNumber);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userSmsCode);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // api target 1

            this.mboundView3.setEnabled(userCanSend);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userSendInProgressAndroidStringLoginSendCode);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 from the send-code button and 2 from
        // the login button. Any other id does nothing, and so does a click while mListeners is
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listeners
                com.selsatec.masterplus.view.business.user.LoginListener listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.onClickToSendSms();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listeners
                com.selsatec.masterplus.view.business.user.LoginListener listeners = mListeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.onClickToLogin();
                }
                break;
            }
        }
    }

    /**
     * Overloads without a DataBindingComponent pass the default one. With a parent,
     * DataBindingUtil.inflate builds the binding for R.layout.view_login_edit and attaches the
     * view only if attachToRoot is true.
     */
    public static ViewLoginEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoginEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewLoginEditBinding) DataBindingUtil.inflate(inflater, R.layout.view_login_edit, root, attachToRoot, bindingComponent);
    }

    public static ViewLoginEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies.
     */
    public static ViewLoginEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_login_edit, null, false), bindingComponent);
    }

    public static ViewLoginEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoginEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly layout/view_login_edit_0 is accepted. Any other tag,
        // null included, throws RuntimeException with the tag in the message.
        if (!"layout/view_login_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLoginEditBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): listeners
        flag 2 (0x4L): register
        flag 3 (0x8L): user.phoneNumber
        flag 4 (0x10L): user.smsCode
        flag 5 (0x20L): user.canSend
        flags 6-7 (0xc0L): user.sendInProgress, user.counter
        flag 8 (0x100L): user.canLogin
        flag 9 (0x200L): null
        flag 10 (0x400L): user.sendInProgress ? user.counter : @string/login_sendCode
        flag 11 (0x800L): user.sendInProgress ? user.counter : @string/login_sendCode
    flag mapping end*/
}
