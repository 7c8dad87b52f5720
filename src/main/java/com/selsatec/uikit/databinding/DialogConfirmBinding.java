/*
 * Binds a confirm-dialog layout of seven views to a ConfirmDialogViewModel and a
 * ConfirmDialog.Listeners. setConfirm, setListener and changes in the view model's observable
 * fields each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the flags under the lock and updates only the views whose bits are set. Title, message and
 * OK-button text come from observable strings, and the visibility of the title and of the cancel
 * button from observable booleans. Clicks on the four clickable views go through
 * _internalCallbackOnClick, which calls whatever listener is set at the moment of the click.
 */
package com.selsatec.uikit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.uikit.ConfirmDialog;
import com.selsatec.uikit.R;
import com.selsatec.uikit.viewmodel.ConfirmDialogViewModel;
import com.selsatec.uikit.BR;

/**
 * Implements OnClickListener.Listener so that the four click listeners built in the constructor
 * all report back to _internalCallbackOnClick, each with its own source id.
 */
public class DialogConfirmBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no views found by id alone are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final View mboundView5;
    public final TextView dialogConfirm;
    public final TextView dialogMessage;
    public final Button dialogSuccessCancel;
    public final Button dialogSuccessOk;
    // variables
    private ConfirmDialog.Listeners mListener;
    private ConfirmDialogViewModel mConfirm;
    /**
     * Bit map of pending work: 0x1 message, 0x2 isShowCancel, 0x4 confirmTips, 0x8 isShowTitle,
     * 0x10 the view model itself, 0x20 title, 0x40 listener, 0x80 full rebind. It starts at -1, is
     * overwritten with 0x80 by the constructor's invalidateAll call, and is only touched under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCBack1;
    private final View.OnClickListener mCBack4;
    private final View.OnClickListener mCBack3;
    private final View.OnClickListener mCBack2;

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable local fields, ids 0 to 5 as dispatched in onFieldChange.
        super(bindingComponent, root, 6);
        // Indexes are fixed by the layout: 0 root, 1 inner container, 2 title, 3 message, 4 cancel
        // button, 5 the view shown together with cancel, 6 OK button.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dialogConfirm = (TextView) bindings[2];
        this.dialogConfirm.setTag(null);
        this.dialogMessage = (TextView) bindings[3];
        this.dialogMessage.setTag(null);
        this.dialogSuccessCancel = (Button) bindings[4];
        this.dialogSuccessCancel.setTag(null);
        this.dialogSuccessOk = (Button) bindings[6];
        this.dialogSuccessOk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCBack1 = new OnClickListener(this, 1);
        mCBack4 = new OnClickListener(this, 4);
        mCBack3 = new OnClickListener(this, 3);
        mCBack2 = new OnClickListener(this, 2);
        // Requests the first full pass; until it runs, the views show no view-model data and have
        // no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every update mask in executeBindings includes 0x80, so all
                // views are refreshed and the click listeners attached.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id BR.listener is the listener and BR.confirm is the view model. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((ConfirmDialog.Listeners) variable);
        }
        else if (BR.confirm == variableId) {
            setConfirm((ConfirmDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x40, which no update mask in executeBindings tests. Clicks read mListener at click
     * time, so the new listener takes effect on the next click without any view update.
     */
    public void setListener(ConfirmDialog.Listeners Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public ConfirmDialog.Listeners getListener() {
        return mListener;
    }
    public void setConfirm(ConfirmDialogViewModel Confirm) {
        // Registers the new model as local field 4 before storing it, so a BR._all change on the
        // model reaches onChangeConfirm. 0x10 is part of every read mask, so a new model rereads
        // all five fields.
        updateRegistration(4, Confirm);
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.confirm);
        super.requestRebind();
    }
    public ConfirmDialogViewModel getConfirm() {
        return mConfirm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that was passed to updateRegistration; an id outside 0
        // to 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageConfi((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIsShowCancel((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeConfirmTipsC((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeIsShowTitleC((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeConfirm((ConfirmDialogViewModel) object, fieldId);
            case 5 :
                return onChangeTitleConfirm((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id BR._all and sets a single dirty bit. Any other id returns
     * false and schedules nothing.
     */
    private boolean onChangeMessageConfi(ObservableField<String> MessageConfi, int fieldId) {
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
    private boolean onChangeIsShowCancel(ObservableBoolean IsShowCancel, int fieldId) {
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
    private boolean onChangeConfirmTipsC(ObservableField<String> ConfirmTipsC, int fieldId) {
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
    private boolean onChangeIsShowTitleC(ObservableBoolean IsShowTitleC, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeConfirm(ConfirmDialogViewModel Confirm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same bit as setConfirm, so a change of the whole model rereads every
                        // field.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleConfirm(ObservableField<String> TitleConfirm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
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
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean confirmIsShowCancel = false;
        String confirmMessage = null;
        String confirmTitle = null;
        int confirmIsShowCancelBooleanViewVISIBLEViewGONE = 0;
        boolean confirmIsShowTitle = false;
        int confirmIsShowTitleBooleanViewVISIBLEViewGONE = 0;
        String confirmConfirmTipsC = null;
        boolean confirmConfirmTipsCObjectNull = false;
        ConfirmDialogViewModel confirm = mConfirm;
        ConfirmDialog.Listeners listener = mListener;
        ObservableField<String> confirmMessage1 = null;
        ObservableBoolean confirmIsShowCancel1 = null;
        ObservableField<String> confirmConfirmTips = null;
        ObservableBoolean confirmIsShowTitle1 = null;
        ObservableField<String> confirmTitle1 = null;

        // 0xbf is every bit except 0x40, so a change of the listener alone skips all model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


                // Runs on 0x80, 0x10 or 0x1. Re-registering field 0 on each pass moves the
                // observer to the model's current message object, or drops it when confirm or
                // message is null.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (confirm != null) {
                            // read confirm.message
                            confirmMessage1 = confirm.message;
                        }
                        updateRegistration(0, confirmMessage1);

                        // A null confirm or message leaves confirmMessage null, and dialogMessage
                        // then gets null text.
                        if (confirmMessage1 != null) {
                            // read confirm.message.get()
                            confirmMessage = confirmMessage1.get();
                        }
                }
                // Example: isShowCancel true gives VISIBLE for both the cancel button and
                // mboundView5. False, or a missing model, gives GONE rather than INVISIBLE, so
                // they take no space.
                if ((dirtyFlags & 0x92L) != 0) {

                        if (confirm != null) {
                            // read confirm.isShowCancel
                            confirmIsShowCancel1 = confirm.isShowCancel;
                        }
                        updateRegistration(1, confirmIsShowCancel1);

                        if (confirmIsShowCancel1 != null) {
                            // read confirm.isShowCancel.get()
                            confirmIsShowCancel = confirmIsShowCancel1.get();
                        }
                    if((dirtyFlags & 0x92L) != 0) {
                        if(confirmIsShowCancel) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read confirm.isShowCancel.get() ? View.VISIBLE : View.GONE
                        confirmIsShowCancelBooleanViewVISIBLEViewGONE = ((confirmIsShowCancel) ? (View.VISIBLE) : (View.GONE));
                }
                // Same pattern for the title's visibility, using field 3 and bits 0x8, 0x10 and
                // 0x80.
                if ((dirtyFlags & 0x98L) != 0) {

                        if (confirm != null) {
                            // read confirm.isShowTitle
                            confirmIsShowTitle1 = confirm.isShowTitle;
                        }
                        updateRegistration(3, confirmIsShowTitle1);

                        if (confirmIsShowTitle1 != null) {
                            // read confirm.isShowTitle.get()
                            confirmIsShowTitle = confirmIsShowTitle1.get();
                        }
                    if((dirtyFlags & 0x98L) != 0) {
                        if(confirmIsShowTitle) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read confirm.isShowTitle.get() ? View.VISIBLE : View.GONE
                        confirmIsShowTitleBooleanViewVISIBLEViewGONE = ((confirmIsShowTitle) ? (View.VISIBLE) : (View.GONE));
                }
                // Only the raw tips string and its null test are computed here. The fallback label
                // is applied after this block.
                if ((dirtyFlags & 0x94L) != 0) {

                        if (confirm != null) {
                            // read confirm.confirmTips
                            confirmConfirmTips = confirm.confirmTips;
                        }
                        updateRegistration(2, confirmConfirmTips);

                        if (confirmConfirmTips != null) {
                            // read confirm.confirmTips.get()
                            confirmConfirmTipsC = confirmConfirmTips.get();
                        }


                        // read confirm.confirmTips.get() == null
                        confirmConfirmTipsCObjectNull = (confirmConfirmTipsC) == (null);
                    if((dirtyFlags & 0x94L) != 0) {
                        if(confirmConfirmTipsCObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                // Title text is reread on 0x80, 0x10 or 0x20.
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (confirm != null) {
                            // read confirm.title
                            confirmTitle1 = confirm.title;
                        }
                        updateRegistration(5, confirmTitle1);

                        if (confirmTitle1 != null) {
                            // read confirm.title.get()
                            confirmTitle = confirmTitle1.get();
                        }
                }
        }
        // Sits outside the 0xbf block but uses the same 0x94 mask, so the values it needs were
        // already set above. Example: tips "Delete" shows "Delete", while a null tips string or a
        // missing model shows the dialog_confirm string resource.
        if ((dirtyFlags & 0x94L) != 0) {

                // read confirm.confirmTips.get() == null ? @string/dialog_confirm : confirm.confirmTips.get()
                confirmConfirmTipsC = ((confirmConfirmTipsCObjectNull) ? (dialogSuccessOk.getResources().getString(R.string.dialog_confirm)) : (confirmConfirmTipsC));
        }
        // dialogConfirm is the title view. Its text and its visibility are set in separate steps
        // that are driven by different bits.
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.dialogConfirm, confirmTitle);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.dialogConfirm.setVisibility(confirmIsShowTitleBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.dialogMessage, confirmMessage);
        }
        // Click listeners are attached only on a full pass (0x80), which the constructor triggers.
        // Model changes never touch them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.dialogSuccessCancel.setOnClickListener(mCBack3);
            this.dialogSuccessOk.setOnClickListener(mCBack4);
            this.mboundView0.setOnClickListener(mCBack1);
            this.mboundView1.setOnClickListener(mCBack2);
        }
        // The cancel button and mboundView5 always get the same visibility.
        if ((dirtyFlags & 0x92L) != 0) {

            this.dialogSuccessCancel.setVisibility(confirmIsShowCancelBooleanViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(confirmIsShowCancelBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            TextViewBindingAdapter.setText(this.dialogSuccessOk, confirmConfirmTipsC);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, and ids other than
        // 1 to 4 do nothing. Each case copies mListener into a local so the null check and the
        // call use the same reference. With no listener set, a click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                ConfirmDialog.Listeners listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Id 1 is the root view mboundView0.
                    listener.outSideClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;
                // listener
                ConfirmDialog.Listeners listener1 = mListener;


                listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {
                    // Id 2 is the inner container mboundView1.
                    listener1.onInnerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull2 = false;
                // listener
                ConfirmDialog.Listeners listener2 = mListener;


                listenerJavaLangObjectNull2 = (listener2) != (null);
                if (listenerJavaLangObjectNull2) {
                    // Id 3 is the cancel button; id 4 below is the OK button.
                    listener2.onCancelClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull3 = false;
                // listener
                ConfirmDialog.Listeners listener3 = mListener;


                listenerJavaLangObjectNull3 = (listener3) != (null);
                if (listenerJavaLangObjectNull3) {
                    listener3.onConfirmClick();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. The inflate overloads differ only in parent, attachment
     * and component.
     */
    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogConfirmBinding>inflate(inflater, com.selsatec.masterplus.R.layout.dialog_confirm, root, attachToRoot, bindingComponent);
    }
    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConfirmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind(), which checks the root tag.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.dialog_confirm, null, false), bindingComponent);
    }
    public static DialogConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout gives it. Any other tag, including null, raises
        // RuntimeException before a binding is built.
        if (!"layout/dialog_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConfirmBinding(bindingComponent, view);
    }

}
