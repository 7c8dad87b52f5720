/*
 * Shows a confirm dialog whose title, message, visibility flags and button text are held in a
 * data-binding view model. The view model is created in the constructor, so the setters can be
 * chained before show(). onCreate inflates dialog_confirm, binds the view model and a Listeners
 * instance, then applies the outside-cancel flag. Cancel and confirm each run their optional
 * callback and then dismiss.
 */
package com.selsatec.uikit;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.selsatec.uikit.databinding.DialogConfirmBinding;
import com.selsatec.uikit.viewmodel.ConfirmDialogViewModel;

public class ConfirmDialog extends Dialog {
    private OnOKClickListener onOKClickListener;
    private OnCancelClickListener onCancelClickListener;
    /**
     * Defaults to false: until setOutSideCancel(true) is called, neither back nor an outside touch
     * closes the dialog.
     */
    private boolean isOutSideCancel = false;

    private DialogConfirmBinding binding;
    private ConfirmDialogViewModel confirmDialogViewModel;


    public ConfirmDialog setOnOKClickListener(OnOKClickListener onOKClickListener) {
        this.onOKClickListener = onOKClickListener;
        return this;
    }


    public ConfirmDialog setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }


    public ConfirmDialog(Context context) {
        super(context);
        confirmDialogViewModel = new ConfirmDialogViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm, null, false);
        setContentView(binding.getRoot());

        initBind();
        initViewAndListener();
    }

    /**
     * The no-title feature must be requested before content is added, so initWindows runs before
     * super.setContentView.
     */
    @Override
    public void setContentView(View view) {
        initWindows();
        super.setContentView(view);
    }

    private void initWindows(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initBind(){
        binding.setConfirm(confirmDialogViewModel);
        binding.setListener(new Listeners());
    }


    private void initViewAndListener() {
        // Re-applies the stored flag, so a value set before onCreate also governs the created
        // dialog.
        setOutSideCancel(isOutSideCancel);
    }

    public ConfirmDialog setTitle(String title){
        confirmDialogViewModel.title.set(title);
        return this;
    }

    public ConfirmDialog setMessage(String message){
        confirmDialogViewModel.message.set(message);
        return this;
    }

    public ConfirmDialog setShowCancel(boolean showCancel){
        confirmDialogViewModel.isShowCancel.set(showCancel);
        return this;
    }

    public ConfirmDialog setShowTitle(boolean showTitle){
        confirmDialogViewModel.isShowTitle.set(showTitle);
        return this;
    }

    public ConfirmDialog setConfirmText(String confirmTips){
        confirmDialogViewModel.confirmTips.set(confirmTips);
        return this;
    }

    /**
     * This one flag controls back-button cancel, outside-touch cancel and Listeners.outSideClick
     * alike.
     */
    public ConfirmDialog setOutSideCancel(boolean isOutSideCancel) {
        this.setCanceledOnTouchOutside(isOutSideCancel);
        this.setCancelable(isOutSideCancel);
        this.isOutSideCancel = isOutSideCancel;
        return this;
    }

    /**
     * Handlers passed to the binding through setListener; each one acts on the enclosing dialog.
     */
    public class Listeners {
        public void outSideClick() {
            if (isOutSideCancel) {
                ConfirmDialog.this.dismiss();
            }
        }

        public void onInnerClick() {

        }

        public void onCancelClick() {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick(ConfirmDialog.this);
            }
            // Dismisses whether or not a callback is set; the callback runs first, before the
            // dialog closes.
            ConfirmDialog.this.dismiss();
        }

        public void onConfirmClick() {
            if (onOKClickListener != null) {
                onOKClickListener.onOKClick(ConfirmDialog.this);
            }
            ConfirmDialog.this.dismiss();
        }
    }

    public interface OnOKClickListener {
        void onOKClick(ConfirmDialog dialog);
    }

    public interface OnCancelClickListener {
        void onCancelClick(ConfirmDialog dialog);
    }
}
