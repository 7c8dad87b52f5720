/*
 * Shows a coin exchange form through data binding, backed by one ExchangeCoinViewModel that the
 * constructor and the chained setters fill. onCreate inflates the layout, removes the window title
 * and background, then binds the view model and a Listeners instance whose methods the layout
 * calls. Confirm passes the view model's exchange amount and count to the OK listener, and cancel
 * notifies the cancel listener; both then dismiss the dialog.
 */
package com.selsatec.masterplus.view.business.user;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.DialogExchangeCoinBinding;
import com.selsatec.masterplus.model.ExchangeCoinViewModel;

public class ExchangeCoinDialog extends Dialog {

    private DialogExchangeCoinBinding binding;
    /**
     * Defaults to false, so unless setOutSideCancel(true) is called, neither an outside touch nor
     * the back key closes the dialog.
     */
    private boolean isOutSideCancel = false;


    private OnOKClickListener onOKClickListener;
    private OnCancelClickListener onCancelClickListener;
    private ExchangeCoinViewModel exchangeCoinViewModel = new ExchangeCoinViewModel();

    public ExchangeCoinDialog(Context context, boolean isCoin) {
        super(context);
        exchangeCoinViewModel.isCoin.set(isCoin);
    }


    public ExchangeCoinDialog setOnOKClickListener(OnOKClickListener onOKClickListener) {
        this.onOKClickListener = onOKClickListener;
        return this;
    }

    public ExchangeCoinDialog setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_exchange_coin, null, false);
        setContentView(binding.getRoot());
        initBind();
        initViewAndListener();
    }


    @Override
    public void setContentView(View view) {
        // Android throws if a window feature is requested after content has been added, so
        // initWindows must run before super.setContentView.
        initWindows();
        super.setContentView(view);
    }

    private void initWindows() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /** 去除WINDOW自带的背景 */
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initBind() {
        binding.setExchange(exchangeCoinViewModel);
        binding.setListener(new Listeners());
    }

    private void initViewAndListener() {
        // Reapplies the stored flag when the dialog is created, so the dialog matches the last
        // setOutSideCancel value.
        setOutSideCancel(isOutSideCancel);
    }


    /**
     * 设置窗口是否响应外部事件
     *
     * @param isOutSideCancel 是/否
     * @return {@link ExchangeCoinDialog}
     */
    public ExchangeCoinDialog setOutSideCancel(boolean isOutSideCancel) {
        // One flag drives both outside-touch and back-key cancelling. It is also kept in the field
        // for outSideClick.
        setCanceledOnTouchOutside(isOutSideCancel);
        setCancelable(isOutSideCancel);
        this.isOutSideCancel = isOutSideCancel;
        return this;
    }

    public ExchangeCoinDialog setExchange(double from, double to) {
        exchangeCoinViewModel.setLeftRatio(from);
        exchangeCoinViewModel.setRightRatio(to);
        return this;
    }

    /**
     * The balance is stored as text for display, so 1200 becomes "1200".
     */
    public ExchangeCoinDialog setNowBrilliant(long brilliant) {
        exchangeCoinViewModel.nowBrilliant.set(String.valueOf(brilliant));
        return this;
    }

    public class Listeners {

        /**
         * Bound to a click on the layout's outer area, this dismisses the dialog only when outside
         * cancelling is enabled.
         */
        public void outSideClick() {
            if (isOutSideCancel) {
                dismiss();
            }
        }

        public void onInnerClick() {
            // Swallows clicks on the dialog content so they do not reach outSideClick
        }

        public void onCancelClick() {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick(ExchangeCoinDialog.this);
            }
            dismiss();
        }

        /**
         * The listener is optional. The callback runs while the dialog is still showing, and
         * dismiss follows whether or not a listener is set.
         */
        public void onConfirmClick() {
            if (onOKClickListener != null) {
                onOKClickListener.onOKClick(ExchangeCoinDialog.this, exchangeCoinViewModel.getExchangeNum(), exchangeCoinViewModel.getTureCount());
            }
            dismiss();
        }

    }

    public interface OnOKClickListener {
        void onOKClick(ExchangeCoinDialog dialog, String exchangeNum, long tureCount);
    }

    public interface OnCancelClickListener {
        void onCancelClick(ExchangeCoinDialog dialog);
    }


}
