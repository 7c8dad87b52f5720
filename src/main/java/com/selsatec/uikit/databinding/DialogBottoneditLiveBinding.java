/*
 * Keeps the bottom edit dialog layout in step with a LiveBottomEditViewModel and forwards three
 * clicks to a LiveBottomEditDialog.Listener. Setters and observable change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes just the affected model values into the views. Two inverse listeners carry the switch
 * state and the edit text back into the model. The static inflate and bind methods build the
 * binding for the dialog_bottonedit_live layout, and the constructor starts with every bit dirty
 * so the first pass wires the listeners and sets all views.
 */
package com.selsatec.uikit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.live.LiveBottomEditDialog;
import com.selsatec.uikit.viewmodel.LiveBottomEditViewModel;
import com.kyleduo.switchbutton.SwitchButton;
import com.selsatec.uikit.BR;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor all
 * call _internalCallbackOnClick, each with its own id.
 */
public class DialogBottoneditLiveBinding extends ViewDataBinding implements OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mRootLayout;
    /**
     * The ids given to these listeners (2, 1 and 3) pick the branch taken in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    /**
     * mboundView1 to 4 are the tagged views at binding indexes 1 to 4: the inner layout, the
     * bullet switch, the text field and the send button.
     */
    private final LinearLayout mboundView1;
    private final SwitchButton mboundView2;
    private final EditText mboundView3;
    private final Button mboundView4;
    private LiveBottomEditDialog.Listener mListener;
    private LiveBottomEditViewModel mLiveBottom;
    /**
     * Runs when the user toggles the switch and writes its checked state into
     * liveBottom.bulletModel; it does nothing while no model is set.
     */
    private InverseBindingListener mBulletInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of liveBottom.bulletModel
            //         is liveBottom.setBulletModel((boolean) value)
            boolean bulletModelValue = mboundView2.isChecked();
            // localize variables for thread safety
            // liveBottom != null
            boolean liveBottomJavaLangObjectNull = false;
            // liveBottom
            LiveBottomEditViewModel liveBottom = mLiveBottom;

            liveBottomJavaLangObjectNull = (liveBottom) != (null);
            if (liveBottomJavaLangObjectNull) {

                liveBottom.setBulletModel(bulletModelValue);
            }
        }
    };
    /**
     * Runs on each text change in the field and copies the text into liveBottom.text; it does
     * nothing while no model is set.
     */
    private InverseBindingListener mTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of liveBottom.text
            //         is liveBottom.setText((java.lang.String) value)
            String textValue = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // liveBottom != null
            boolean liveBottomJavaLangObjectNull = false;
            // liveBottom
            LiveBottomEditViewModel liveBottom = mLiveBottom;

            liveBottomJavaLangObjectNull = (liveBottom) != (null);
            if (liveBottomJavaLangObjectNull) {

                liveBottom.setText(textValue);
            }
        }
    };
    /**
     * Pending work bits: 0x1 showBullet observable, 0x2 whole model, 0x4 listener, 0x8
     * bulletModel, 0x10 hintText, 0x20 edit, 0x40 full rebind. Starting at -1 makes
     * hasPendingBindings true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public DialogBottoneditLiveBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots: slot 0 for showBullet and slot 1 for the model,
        // matching the ids used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 5 tagged views of the layout into an array by binding index; each tag is
        // then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings attaches the click and inverse
        // listeners, which happens only under bit 0x40.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings includes 0x40,
                // so this bit alone refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Returns false for an unknown variable id, so the caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        // listener
        if (BR.listener == variableId) {
            setListener((LiveBottomEditDialog.Listener) variable);
        }
        // liveBottom
        else if (BR.liveBottom == variableId) {
            setLiveBottom((LiveBottomEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(LiveBottomEditDialog.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener is read at click time, and bit 0x4 is in no mask of executeBindings, so
            // this rebind changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public LiveBottomEditDialog.Listener getListener() {
        return mListener;
    }
    public void setLiveBottom(LiveBottomEditViewModel liveBottom) {
        // Registers the new model in slot 1 so its property notifications arrive in onFieldChange
        // with local field id 1.
        updateRegistration(1, liveBottom);
        this.mLiveBottom = liveBottom;
        synchronized(this) {
            // Bit 0x2 is in every model mask, so a new model refreshes all bound values except the
            // click wiring.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveBottom);
        super.requestRebind();
    }
    public LiveBottomEditViewModel getLiveBottom() {
        return mLiveBottom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShowBulletLi((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLiveBottom((LiveBottomEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowBulletLi(ObservableBoolean ShowBulletLi, int fieldId) {
        switch (fieldId) {
            // Any change of the showBullet ObservableBoolean sets bit 0x1, which only feeds the
            // switch's visibility.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveBottom(LiveBottomEditViewModel LiveBottom, int fieldId) {
        switch (fieldId) {
            // Field BR._all means every property changed, so it marks the whole model dirty. Changes to
            // text have no case of their own and rebind only through this case.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // bulletModel
            case BR.bulletModel: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // edit
            case BR.edit: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // hintText
            case BR.hintText: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views receive when no model is set.
        boolean liveBottomIsEdit = false;
        ObservableBoolean showBulletModel = null;
        boolean showBulletModelGet = false;
        java.lang.String liveBottomHintText = null;
        java.lang.String liveBottomText = null;
        int showBulletModelGetVisibleGone = 0;
        LiveBottomEditDialog.Listener listener = mListener;
        boolean liveBottomBulletModel = false;
        LiveBottomEditViewModel liveBottom = mLiveBottom;

        // 0x7b joins every model-related bit with 0x40; a pass triggered only by the listener bit
        // 0x4 skips reading the model.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (liveBottom != null) {
                        // read liveBottom.isEdit
                        liveBottomIsEdit = liveBottom.isEdit();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (liveBottom != null) {
                        // read liveBottom.hintText
                        liveBottomHintText = liveBottom.getHintText();
                    }
            }
            // Rereads the model's showBullet field and registers it in slot 0, so if the model
            // holds a new ObservableBoolean, that one is observed.
            if ((dirtyFlags & 0x43L) != 0) {


                    if (liveBottom != null) {
                        // read liveBottom.showBullet
                        showBulletModel = liveBottom.showBullet;
                    }
                    updateRegistration(0, showBulletModel);


                    if (showBulletModel != null) {
                        // read liveBottom.showBullet.get()
                        showBulletModelGet = showBulletModel.get();
                    }
                // Bits 0x100 and 0x80 record which visibility branch was taken; they are set only
                // on the local copy and no later mask in this method tests them.
                if((dirtyFlags & 0x43L) != 0) {
                    if(showBulletModelGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read showBulletModel.get() ? View.VISIBLE : View.GONE
                    showBulletModelGetVisibleGone = ((showBulletModelGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x42L) != 0) {

                    if (liveBottom != null) {
                        // read liveBottom.text
                        liveBottomText = liveBottom.getText();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (liveBottom != null) {
                        // read liveBottom.bulletModel
                        liveBottomBulletModel = liveBottom.isBulletModel();
                    }
            }
        }
        // Listeners do not depend on model values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mRootLayout.setOnClickListener(mCallback20);
            this.mboundView1.setOnClickListener(mCallback21);
            // Only the inverse listener is attached, so user toggles reach mBulletInverseListener
            // and nothing else.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mBulletInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextInverseListener);
            this.mboundView4.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, liveBottomBulletModel);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView2.setVisibility(showBulletModelGetVisibleGone);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView3.setHint(liveBottomHintText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, liveBottomText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The send button is enabled only while liveBottom.isEdit is true; with no model it
            // stays disabled.
            this.mboundView4.setEnabled(liveBottomIsEdit);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        LiveBottomEditDialog.Listener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 for the root
        // layout, 2 for the inner layout, 3 for the send button; with no listener set a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // listener.onOutSideClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onOutSideClick();
                }
                break;
            }
            case 2: {
                // listener.onInnerSideClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onInnerSideClick();
                }
                break;
            }
            case 3: {
                // listener.onSendClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSendClick();
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default DataBindingComponent.
     */
    public static DialogBottoneditLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogBottoneditLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogBottoneditLiveBinding>inflate(inflater, R.layout.dialog_bottonedit_live, root, attachToRoot, bindingComponent);
    }
    public static DialogBottoneditLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogBottoneditLiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return bind(inflater.inflate(R.layout.dialog_bottonedit_live, null, false), bindingComponent);
    }
    public static DialogBottoneditLiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogBottoneditLiveBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout, which the constructor relies on when it
        // casts the mapped views.
        if (!"layout/dialog_bottonedit_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBottoneditLiveBinding(bindingComponent, view);
    }
}
