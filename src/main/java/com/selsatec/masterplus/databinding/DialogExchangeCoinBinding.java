/*
 * Binds the exchange dialog layout to an ExchangeCoinViewModel and an
 * ExchangeCoinDialog.Listeners. Setters and observable-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the expressions whose masks match, and writes the results to the views.
 * The model's exchangeBrilliant flows both ways: model values are written into the EditText, and
 * typing is pushed back through an inverse listener. Clicks on four views go through numbered
 * callbacks to whichever listener is set at click time.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.ExchangeCoinViewModel;
import com.selsatec.masterplus.view.business.user.ExchangeCoinDialog;
import com.selsatec.uikit.BR;

public class DialogExchangeCoinBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings locates all nine views by their binding tags, not by view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView dialogConfirm;
    public final TextView dialogMessage;
    public final Button dialogSuccessCancel;
    public final Button dialogSuccessOk;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // Inverse of exchange.setExchangeBrilliant(mboundView4.getText().toString())
    private InverseBindingListener mboundView4androidTe = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of the EditText, because executeBindings installs this
            // listener as its text watcher.
            String exchangeExchangeBrillian = TextViewBindingAdapter.getTextString(mboundView4);
            ExchangeCoinViewModel exchange = mExchange;

            boolean exchangeJavaLangObjectNull = false;
            // With no model set, typed text is read but not stored anywhere.
            exchangeJavaLangObjectNull = (exchange) != (null);
            if (exchangeJavaLangObjectNull) {


                exchange.setExchangeBrilliant(((java.lang.String) (exchangeExchangeBrillian)));
            }
        }
    };
    // listener
    private ExchangeCoinDialog.Listeners mListener;
    @Nullable
    private ExchangeCoinViewModel mExchange;
    /**
     * Bits: 0x1 is the model itself, 0x2 its nowBrilliant field, 0x4 its isCoin field, and 0x8 the
     * listener. 0x10, 0x20 and 0x40 are the exchangeBrilliant, coin and rmb properties, and 0x80
     * is a full invalidate. Bits from 0x100 up are set only locally in executeBindings to record
     * the isCoin branch. The initial -1L lasts only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback wraps this binding with a source id (58→1, 59→2, 60→3, 61→4), and
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback61;

    public DialogExchangeCoinBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 for the model, 1 for nowBrilliant and 2 for
        // isCoin, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Finds the 9 tagged views; each array index is the number the layout assigned to that
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.dialogConfirm = (TextView) bindings[2];
        // Clearing each binding tag after mapping leaves the view's tag free for other use.
        this.dialogConfirm.setTag(null);
        this.dialogMessage = (TextView) bindings[3];
        this.dialogMessage.setTag(null);
        this.dialogSuccessCancel = (Button) bindings[7];
        this.dialogSuccessCancel.setTag(null);
        this.dialogSuccessOk = (Button) bindings[8];
        this.dialogSuccessOk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Associates the root with this binding so DataBindingUtil can find it from the view.
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 3);
        mCallback59 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 4);
        // Done last, so the first executeBindings sees 0x80 and sets every text, color, click
        // listener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is in every mask executeBindings tests (0xf7, 0x91,
            // 0x83, 0xe5, 0x85, 0x80), so this bit alone recomputes everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bits stay set until executeBindings clears them, so any set bit means views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id BR.listener goes to setListener and id BR.exchange goes to setExchange. Any other id returns false so
        // the caller knows it was not consumed.
        if (BR.listener == variableId) {
            setListener((ExchangeCoinDialog.Listeners) variable);
        } else if (BR.exchange == variableId) {
            setExchange((ExchangeCoinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable ExchangeCoinDialog.Listeners Listener) {
        // mListener is read when a click happens, not while binding. The 0x8 bit matches no view
        // mask, and a new listener works on the next click with no view update.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public ExchangeCoinDialog.Listeners getListener() {
        return mListener;
    }

    public void setExchange(@Nullable ExchangeCoinViewModel Exchange) {
        // Moves slot 0 from any previous model to this one, so the old model's notifications stop
        // marking this binding dirty. Bit 0x1 is in the 0x91, 0x83, 0xe5 and 0x85 masks, so a new
        // model refreshes all model-driven text and colors.
        updateRegistration(0, Exchange);
        this.mExchange = Exchange;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exchange);
        super.requestRebind();
    }

    public ExchangeCoinViewModel getExchange() {
        return mExchange;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable in one of the three slots notifies. Returning true asks for a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeExchange((ExchangeCoinViewModel) object, fieldId);
            case 1:
                return onChangeNowBrilliant((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeIsCoinExchan((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExchange(ExchangeCoinViewModel Exchange, int fieldId) {
        // BR._all sets 0x1, the same as replacing the model. A single property sets only its own
        // bit: BR.coin gives 0x20, which redraws just the amount text. Other property ids return
        // false and cause no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.exchangeBrilliant: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.coin: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.rmb: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNowBrilliant(ObservableField<String> nowBrilliant, int fieldId) {
        // Only a whole-field notification is handled; it sets 0x2, which rebuilds the dialog
        // message.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsCoinExchan(ObservableBoolean isCoin, int fieldId) {
        // 0x4 drives the labels, the colors and the choice of amount text.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change arriving while views update sets
        // fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeCoinDialog.Listeners listener = mListener;
        java.lang.String exchangeExchangeBrillian = null;
        android.databinding.ObservableField<java.lang.String> nowBrilliant = null;
        java.lang.String exchangeNowBrilliantGet = null;
        java.lang.String dialogMessageResourcesGetStringNowBr = null;
        ExchangeCoinViewModel exchange = mExchange;
        // These defaults apply when the model or its fields are null. isCoin false selects the RMB
        // strings and color_red, and coin and rmb read as 0.
        int exchangeIsCoinMboundView5ColorColorAccentMboundView5ColorColorRed = 0;
        java.lang.String exchangeIsCoinDialogConfirmResourcesGetStringAccoun = null;
        android.databinding.ObservableBoolean isCoin = null;
        java.lang.String exchangeCoinJavaLangLongDialogSuccessOkResourcesGe = null;
        boolean exchangeIsCoin = false;
        double exchangeRmb = 0.0;
        java.lang.String exchangeCoinJavaLangLongMboundView5ResourcesGetStr = null;
        int exchangeIsCoinMboundView6ColorColorAccentMboundView6ColorColorRed = 0;
        long exchangeCoin = 0;
        java.lang.String exchangeRmbJavaLangDoubleMboundView5ResourcesGetSt = null;
        java.lang.String exchangeIsCoinMboundView6ResourcesGetStringAccoun = null;
        java.lang.String exchangeIsCoinMboundView5TextJavaLangStringExchang = null;
        // 0xf7 is every input bit except 0x8, because the listener feeds no view expression.
        if ((dirtyFlags & 0xf7L) != 0) {


            // Mask 0x91 is a full invalidate, a new model, or an exchangeBrilliant change.
            if ((dirtyFlags & 0x91L) != 0) {
                if (exchange != null) {
                    // read exchange.exchangeBrilliant
                    exchangeExchangeBrillian = exchange.getExchangeBrilliant();
                }
            }
            // Mask 0x83 is a new model or a nowBrilliant change. The field is registered again in
            // slot 1 on each pass, so a replaced field is followed, and null clears the slot.
            if ((dirtyFlags & 0x83L) != 0) {

                if (exchange != null) {
                    nowBrilliant = exchange.nowBrilliant;
                }
                updateRegistration(1, nowBrilliant);


                if (nowBrilliant != null) {
                    // read exchange.nowBrilliant.get()
                    exchangeNowBrilliantGet = nowBrilliant.get();
                }

                // The message is formatted with the current nowBrilliant value.
                dialogMessageResourcesGetStringNowBr = dialogMessage.getResources().getString(R.string.account_brilliant_has, exchangeNowBrilliantGet);
            }
            // Mask 0xe5 covers every input that can change the amount in mboundView5: the model,
            // isCoin, coin, rmb or a full invalidate. isCoin is registered again in slot 2 the
            // same way.
            if ((dirtyFlags & 0xe5L) != 0) {
                if (exchange != null) {
                    // read exchange.isCoin
                    isCoin = exchange.isCoin;
                }
                updateRegistration(2, isCoin);

                if (isCoin != null) {
                    // read exchange.isCoin.get()
                    exchangeIsCoin = isCoin.get();
                }


                // Labels and colors depend only on the model and isCoin, so they use the narrower
                // mask 0x85.
                if ((dirtyFlags & 0x85L) != 0) {
                    if (exchangeIsCoin) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                // 0x8000 selects the coin amount text, 0x4000 the RMB amount text
                if ((dirtyFlags & 0xe5L) != 0) {
                    // Example: a change to rmb alone (0x40) passes 0xe5 but not 0x85. With isCoin
                    // false, only 0x4000 is set, so only the RMB amount string is rebuilt and the
                    // labels and colors stay as they were.
                    if (exchangeIsCoin) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    // Each ternary picks the coin or RMB variant: colorAccent or color_red for the
                    // two amount views, and coin or RMB strings for the confirm title, the OK
                    // button and mboundView6.
                    exchangeIsCoinDialogConfirmResourcesGetStringAccoun = ((exchangeIsCoin) ? (dialogConfirm.getResources().getString(R.string.account_exchange_coin)) : (dialogConfirm.getResources().getString(R.string.account_exchange_RMB)));
                    exchangeIsCoinMboundView5ColorColorAccentMboundView5ColorColorRed = ((exchangeIsCoin) ? (DynamicUtil.getColorFromResource(mboundView5, R.color.colorAccent)) : (DynamicUtil.getColorFromResource(mboundView5, R.color.color_red)));
                    exchangeIsCoinMboundView6ColorColorAccentMboundView6ColorColorRed = ((exchangeIsCoin) ? (DynamicUtil.getColorFromResource(mboundView6, R.color.colorAccent)) : (DynamicUtil.getColorFromResource(mboundView6, R.color.color_red)));
                    exchangeCoinJavaLangLongDialogSuccessOkResourcesGe = ((exchangeIsCoin) ? (dialogSuccessOk.getResources().getString(R.string.account_exchange_exchangeCoin)) : (dialogSuccessOk.getResources().getString(R.string.account_exchange_exchangeRMB)));
                    exchangeIsCoinMboundView6ResourcesGetStringAccoun = ((exchangeIsCoin) ? (mboundView6.getResources().getString(R.string.account_exchange_coinf)) : (mboundView6.getResources().getString(R.string.account_exchange_RMBf)));
                }
            }
        }
        // Only the chosen branch is formatted. With isCoin true, getRmb is not called and the RMB
        // string stays null, which the later ternary does not pick.
        if ((dirtyFlags & 0x8000L) != 0) {

            if (exchange != null) {
                // read exchange.coin
                exchangeCoin = exchange.getCoin();
            }

            // The long coin value, 0 with no model, becomes the format argument of
            // account_exchange_coin_num.
            exchangeCoinJavaLangLongMboundView5ResourcesGetStr = mboundView5.getResources().getString(R.string.account_exchange_coin_num, exchangeCoin);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            if (exchange != null) {
                // read exchange.rmb
                exchangeRmb = exchange.getRmb();
            }

            // The double rmb value, 0.0 with no model, becomes the format argument of
            // account_exchange_RMB_num.
            exchangeRmbJavaLangDoubleMboundView5ResourcesGetSt = mboundView5.getResources().getString(R.string.account_exchange_RMB_num, exchangeRmb);
        }
        if ((dirtyFlags & 0xe5L) != 0) {
            exchangeIsCoinMboundView5TextJavaLangStringExchang = ((exchangeIsCoin) ? (exchangeCoinJavaLangLongMboundView5ResourcesGetStr) : (exchangeRmbJavaLangDoubleMboundView5ResourcesGetSt));
        }

        // Writes use the same masks as the computations, so each view is written only when one of
        // its inputs changed.
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.dialogConfirm, exchangeIsCoinDialogConfirmResourcesGetStringAccoun);
            TextViewBindingAdapter.setText(this.dialogSuccessOk, exchangeCoinJavaLangLongDialogSuccessOkResourcesGe);
            this.mboundView5.setTextColor(exchangeIsCoinMboundView5ColorColorAccentMboundView5ColorColorRed);
            this.mboundView6.setTextColor(exchangeIsCoinMboundView6ColorColorAccentMboundView6ColorColorRed);
            TextViewBindingAdapter.setText(this.mboundView6, exchangeIsCoinMboundView6ResourcesGetStringAccoun);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.dialogMessage, dialogMessageResourcesGetStringNowBr);
        }
        // Click listeners and the text watcher carrying the inverse listener are attached only on
        // a full invalidate, not on ordinary property passes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.dialogSuccessCancel.setOnClickListener(mCallback60);
            this.dialogSuccessOk.setOnClickListener(mCallback61);
            this.mboundView0.setOnClickListener(mCallback58);
            this.mboundView1.setOnClickListener(mCallback59);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTe);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged. This
            // ends the round trip once the EditText and the model hold the same text.
            TextViewBindingAdapter.setText(this.mboundView4, exchangeExchangeBrillian);
        }
        if ((dirtyFlags & 0xe5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, exchangeIsCoinMboundView5TextJavaLangStringExchang);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final ExchangeCoinDialog.Listeners listener = mListener;
        switch (sourceId) {
            case 3: {
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCancelClick();
                }
                break;
            }
            case 4: {
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onConfirmClick();
                }
                break;
            }
            case 2: {
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onInnerClick();
                }
                break;
            }
            case 1: {
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.outSideClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogExchangeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExchangeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogExchangeCoinBinding) (DataBindingUtil.inflate(inflater, R.layout.dialog_exchange_coin, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static DialogExchangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExchangeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied, then binds the
        // result.
        return bind(inflater.inflate(R.layout.dialog_exchange_coin, null, false), bindingComponent);
    }

    @NonNull
    public static DialogExchangeCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExchangeCoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws before any
        // index is mapped.
        if (!"layout/dialog_exchange_coin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogExchangeCoinBinding(bindingComponent, view);
    }
}
