/*
 * Binds the phone-binding screen's views to a BindPhoneViewModel and a presenter, in both
 * directions. Setters and observable callbacks OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes and clears those bits, reads only the model values whose
 * masks are hit, and pushes them into the views. The two EditTexts write typed text back to the
 * model through inverse listeners, and two buttons send clicks through _internalCallbackOnClick to
 * the presenter. Until setBind supplies a model, most texts are null, both buttons are disabled
 * and visibility follows a bind type of 0.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.BindPhoneViewModel;
import com.selsatec.masterplus.view.business.user.BindPhoneActivity;
import com.selsatec.uikit.BR;

/**
 * Implements OnClickListener.Listener so that both button listeners call back into this instance
 * with their source ids, 1 or 2.
 */
public class ActivityBindPhoneBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are looked up by resource id, not by binding tag; 9 and 10 are their slots in
     * the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_bind_phone, 9);
        sViewsWithIds.put(R.id.tv_bind_phone_title, 10);
    }
    // views
    @NonNull
    public final EditText editBindPhoneCode;
    @NonNull
    public final EditText editBindPhonePhone;
    /**
     * The number in each mboundView name is that view's index in the bindings array, as assigned
     * in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    public final Toolbar toolbarBindPhone;
    @NonNull
    public final TextView tvBindPhoneTitle;
    // variables
    @Nullable
    private BindPhoneViewModel mBind;
    /**
     * Read only when a click arrives, so a new presenter takes effect on the next click without
     * any view rebind.
     */
    @Nullable
    private BindPhoneActivity.BindPhonePresenter mPresenter;
    // Inverse Binding Event Handlers
    private InverseBindingListener editBindPhoneCodeand = new InverseBindingListener() {
        // Copies the code field's current text into the model's smsCode; if no model is set, the
        // typed text is dropped rather than kept for later.
        @Override
        public void onChange() {
            // Inverse of mBind.smsCode
            //         is mBind.setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editBindPhoneCode);
            // localize variables for thread safety
            // mBind
            BindPhoneViewModel mBind = ActivityBindPhoneBinding.this.mBind;
            // mBind != null
            boolean mBindJavaLangObjectNull = false;



            mBindJavaLangObjectNull = (mBind) != (null);
            if (mBindJavaLangObjectNull) {




                mBind.setSmsCode(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the code listener, but for the phone field, writing through setBindPhone.
     */
    private InverseBindingListener editBindPhonePhonean = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBind.bindPhone
            //         is mBind.setBindPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editBindPhonePhone);
            // localize variables for thread safety
            // mBind
            BindPhoneViewModel mBind = ActivityBindPhoneBinding.this.mBind;
            // mBind != null
            boolean mBindJavaLangObjectNull = false;



            mBindJavaLangObjectNull = (mBind) != (null);
            if (mBindJavaLangObjectNull) {




                mBind.setBindPhone(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * Dirty bits, guarded by synchronized(this): 0x1 model, 0x2 button text field, 0x4 bind type
     * field, 0x8 presenter, 0x10 to 0x200 single model properties, 0x400 full rebind. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x400.
     */
    private long mDirtyFlags = -1L;
    /**
     * Source id 2: routed to presenter.buttonClick and attached to mboundView8.
     */
    @NonNull
    private final View.OnClickListener mCallback87;
    /**
     * Source id 1: routed to presenter.senToSms and attached to mboundView5.
     */
    @NonNull
    private final View.OnClickListener mCallback86;

    public ActivityBindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots: 0 for the model, 1 for bindButtonText, 2 for
        // bindType, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Fills 11 slots, 0 to 10: tagged views by their tag index and the two id-mapped views at
        // 9 and 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.editBindPhoneCode = (EditText) bindings[4];
        // Clears the binding tag that located this view; the toolbar and title are found by id and
        // keep their tags.
        this.editBindPhoneCode.setTag(null);
        this.editBindPhonePhone = (EditText) bindings[1];
        this.editBindPhonePhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbarBindPhone = (Toolbar) bindings[9];
        this.tvBindPhoneTitle = (TextView) bindings[10];
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 1);
        // Forces a first full pass, which installs the text watchers and click listeners and draws
        // the initial empty state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x400 is part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the presenter bit 0x8, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // These ids must match those passed to notifyPropertyChanged in setBind (BR.bind) and
        // setPresenter (BR.presenter). Any other id returns false, and the value is ignored.
        case BR.bind: {
            // The cast throws ClassCastException if the value is not a BindPhoneViewModel; null is
            // accepted and clears the model.
            setBind((BindPhoneViewModel) variable);
            return true;
        }
        case BR.presenter: {
            setPresenter((BindPhoneActivity.BindPhonePresenter) variable);
            return true;
        }
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setBind(@Nullable BindPhoneViewModel Bind) {
        // Moves observation from the previous model to this one, so property changes on the old
        // object no longer reach onChangeBind.
        updateRegistration(0, Bind);
        this.mBind = Bind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bind);
        // Only schedules a pass; views change when executeBindings runs, not inside this call.
        super.requestRebind();
    }
    @Nullable
    public BindPhoneViewModel getBind() {
        return mBind;
    }

    public void setPresenter(@Nullable BindPhoneActivity.BindPhonePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so this bit leads to no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public BindPhoneActivity.BindPhonePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBind((BindPhoneViewModel) object, fieldId);
            case 1 :
                return onChangeBindButtonTe((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBindTypeBind((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A property change sets only the bit its group tests: 10 gives 0x10 (bindPhone), 15 gives
     * 0x200 (canBind), 17 gives 0x40 (canSend), 26 gives 0x100 (counter), 82 gives 0x80
     * (sendInProgress), BR.smsCode gives 0x20 (smsCode). Field id BR._all means the whole object changed and
     * sets 0x1, which every group mask includes. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeBind(BindPhoneViewModel Bind, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.bindPhone: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.canBind: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.canSend: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.counter: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.sendInProgress: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.smsCode: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * ObservableField.set reports BR._all, so only that id marks the button text dirty (0x2).
     */
    private boolean onChangeBindButtonTe(ObservableField<String> BindButtonTextBind, int fieldId) {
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
    /**
     * ObservableInt.set likewise reports BR._all; this marks the visibility group dirty (0x4).
     */
    private boolean onChangeBindTypeBind(ObservableInt BindTypeBind, int fieldId) {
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
        // The bits are copied and cleared under one lock, so a change raised while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindTypeBind = 0;
        int bindTypeBindBindTypeBindInt1ViewGONEViewVISIBLE = 0;
        boolean bindTypeBindBindTypeBindInt1 = false;
        boolean bindCanSend = false;
        boolean bindSendInProgress = false;
        int bindTypeBindBindTypeBindInt1ViewVISIBLEViewGONE = 0;
        boolean bindCanBind = false;
        java.lang.String bindCounter = null;
        boolean bindTypeBindBindTypeBindInt1View = false;
        java.lang.String bindBindButtonText = null;
        java.lang.String bindCounterBindSendInProgressBooleanTrueBindCount = null;
        java.lang.String bindSmsCode = null;
        java.lang.String bindBindPhone = null;
        BindPhoneViewModel bind = mBind;
        android.databinding.ObservableInt bindTypeBind1 = null;
        android.databinding.ObservableField<String> bindButtonTextBind1 = null;
        BindPhoneActivity.BindPhonePresenter presenter = mPresenter;

        // 0x7f7 holds every stored bit except 0x8, so a presenter-only change skips all model
        // reads.
        if ((dirtyFlags & 0x7f7L) != 0) {


            // Each group mask is its own bit plus 0x1 (model replaced) and 0x400 (full rebind):
            // here 0x40 + 0x1 + 0x400 = 0x441. With no model the value stays false and the button
            // is disabled.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (bind != null) {
                        // read bind.canSend
                        bindCanSend = bind.isCanSend();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (bind != null) {
                        // read bind.canBind
                        bindCanBind = bind.isCanBind();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (bind != null) {
                        // read bind.smsCode
                        bindSmsCode = bind.getSmsCode();
                    }
            }
            // For example, BR.sendInProgress sets 0x80; 0x80 & 0x581 is nonzero, so this block
            // reads the flag and then chooses which extra bit to set.
            if ((dirtyFlags & 0x581L) != 0) {

                    if (bind != null) {
                        // read bind.sendInProgress
                        bindSendInProgress = bind.isSendInProgress();
                    }
                if ((dirtyFlags & 0x581L) != 0) {
                    if(bindSendInProgress) {
                            // 0x4000 exists only in this local copy and gates the counter read, so
                            // the counter is read only while a send is in progress.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (bind != null) {
                        // read bind.bindPhone
                        bindBindPhone = bind.getBindPhone();
                    }
            }
            // The field is read fresh each pass so slot 1 follows the model's current
            // ObservableField; with no model, null is registered and the button text becomes null.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (bind != null) {
                        // read bind.bindButtonText
                        bindButtonTextBind1 = bind.bindButtonText;
                    }
                    updateRegistration(1, bindButtonTextBind1);


                    if (bindButtonTextBind1 != null) {
                        // read bind.bindButtonText.get()
                        bindBindButtonText = bindButtonTextBind1.get();
                    }
            }
            // With no model, bindType stays 0, which is not 1, so the phone input rows are shown
            // and mboundView6 is hidden.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (bind != null) {
                        // read bind.bindType
                        bindTypeBind1 = bind.bindType;
                    }
                    updateRegistration(2, bindTypeBind1);


                    if (bindTypeBind1 != null) {
                        // read bind.bindType.get()
                        bindTypeBind = bindTypeBind1.get();
                    }


                    // read bind.bindType == 1
                    bindTypeBindBindTypeBindInt1 = (bindTypeBind) == (1);
                // The 0x1000/0x800 and 0x10000/0x8000 bits are set on the local copy only and are
                // not tested again in this pass.
                if((dirtyFlags & 0x405L) != 0) {
                    if(bindTypeBindBindTypeBindInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read bind.bindType == 1 ? View.VISIBLE : View.GONE
                    bindTypeBindBindTypeBindInt1ViewGONEViewVISIBLE = ((bindTypeBindBindTypeBindInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read bind.bindType != 1
                    bindTypeBindBindTypeBindInt1View = (bindTypeBind) != (1);
                if((dirtyFlags & 0x405L) != 0) {
                    if(bindTypeBindBindTypeBindInt1View) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read bind.bindType != 1 ? View.VISIBLE : View.GONE
                    bindTypeBindBindTypeBindInt1ViewVISIBLEViewGONE = ((bindTypeBindBindTypeBindInt1View) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Without a model the counter stays null, and the send button then shows null text while
        // sendInProgress is true; that case cannot occur here, because a missing model leaves
        // sendInProgress false.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (bind != null) {
                    // read bind.counter
                    bindCounter = bind.getCounter();
                }
        }


        // Trace: sendInProgress true with counter "59" gives the button text "59"; false gives the
        // login_sendCode string, whatever the counter holds.
        if ((dirtyFlags & 0x581L) != 0) {

                // read bind.sendInProgress ? bind.counter : @string/login_sendCode
                bindCounterBindSendInProgressBooleanTrueBindCount = ((bindSendInProgress) ? (bindCounter) : (mboundView5.getResources().getString(R.string.login_sendCode)));
        }
        // batch finished

        if ((dirtyFlags & 0x421L) != 0) {

            // The model value is pushed into the field that the inverse listener reads, so both
            // directions share the smsCode property.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editBindPhoneCode, bindSmsCode);
        }
        // 0x400 is set only by invalidateAll, so watchers and click listeners are attached on a
        // full rebind, not on every property change.
        if ((dirtyFlags & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBindPhoneCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBindPhoneCodeand);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBindPhonePhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBindPhonePhonean);
            this.mboundView5.setOnClickListener(mCallback86);
            this.mboundView8.setOnClickListener(mCallback87);
        }
        // The same phone value feeds both the editable field and the read-only mboundView7, so the
        // two always show the same text.
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editBindPhonePhone, bindBindPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bindBindPhone);
        }
        // Trace: bindType 1 hides the phone field, mboundView2 and mboundView3 and shows
        // mboundView6; any other value, such as 0 or 2, does the reverse.
        if ((dirtyFlags & 0x405L) != 0) {

            this.editBindPhonePhone.setVisibility(bindTypeBindBindTypeBindInt1ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(bindTypeBindBindTypeBindInt1ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(bindTypeBindBindTypeBindInt1ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(bindTypeBindBindTypeBindInt1ViewGONEViewVISIBLE);
        }
        // The send button is enabled only while canSend is true.
        if ((dirtyFlags & 0x441L) != 0) {

            this.mboundView5.setEnabled(bindCanSend);
        }
        if ((dirtyFlags & 0x581L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bindCounterBindSendInProgressBooleanTrueBindCount);
        }
        // The bind button is enabled only while canBind is true; no model means disabled.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView8.setEnabled(bindCanBind);
        }
        // The bind button label comes from the observed bindButtonText field, so a set on that
        // field alone updates it through bit 0x2.
        if ((dirtyFlags & 0x403L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bindBindButtonText);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor; any other id does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                BindPhoneActivity.BindPhonePresenter presenter = mPresenter;



                // A click with no presenter set is ignored rather than failing.
                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    presenter.senToSms();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                BindPhoneActivity.BindPhonePresenter presenter = mPresenter;



                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    presenter.buttonClick();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; the result is attached to root only if attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is on the returned binding for R.layout.activity_bind_phone.
        return (ActivityBindPhoneBinding)DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of this layout: its tag has to equal the expected string,
     * otherwise a RuntimeException reports the tag actually found, null included.
     */
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
    }
}
