/*
 * A full-screen, transparent, undimmed dialog holding a text input bound to
 * LiveBottomEditViewModel. The view model is created in the constructor, so the fluent setters can
 * write hints, bullet mode and text before the layout exists. onCreate then inflates the layout
 * and hands it both the view model and the inner Listener. The Listener forwards send clicks with
 * the current text to OnSendBtnClickListener, and dismisses on outside taps only when
 * setOutSideCancel enabled it.
 */
package com.selsatec.uikit.live;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selsatec.uikit.R;
import com.selsatec.uikit.databinding.DialogBottoneditLiveBinding;
import com.selsatec.uikit.viewmodel.LiveBottomEditViewModel;
import com.orhanobut.logger.Logger;

public class LiveBottomEditDialog extends Dialog {
    private LiveBottomEditViewModel liveBottomEditViewModel;// 输入框ViewModel
    private Listener listener;// 界面事件
    private DialogBottoneditLiveBinding binding;// 界面
    private OnSendBtnClickListener onSendBtnClickListener;
    private boolean isCancel = false;

    public LiveBottomEditDialog(Context context) {
        super(context);
        // Created before onCreate, because the setters and initViewAndListener write to it
        // immediately.
        liveBottomEditViewModel = new LiveBottomEditViewModel();
        listener = new Listener();
        initViewAndListener();
    }

    /**
     * 设置发送按钮
     *
     * @param onSendBtnClickListener 发送按钮事件
     * @return EditDialog本身
     */
    public LiveBottomEditDialog setOnSendBtnClickListener(OnSendBtnClickListener onSendBtnClickListener) {
        this.onSendBtnClickListener = onSendBtnClickListener;
        return this;
    }

    /**
     * 设置Edit文字提示
     *
     * @param normalHint 文字提示
     * @param bulletHint 子弹状态下的文字提示
     * @return EditDialog本身
     */
    public LiveBottomEditDialog setEditHint(String normalHint, String bulletHint) {
        if (liveBottomEditViewModel != null) {
            // Stores both the normal hint and the hint for bullet mode.
            liveBottomEditViewModel.setHint(normalHint, bulletHint);
        }
        return this;
    }

    /**
     * 设置是否可以输入子弹数据
     *
     * @param isBullet 是否可以输入子弹数据(如果是,编辑状态是发送子弹状态)
     * @return EditDialog本身
     */
    public LiveBottomEditDialog setShowBullet(boolean isBullet) {
        if (liveBottomEditViewModel != null) {
            Logger.i(String.valueOf(isBullet));
            // An observable flag the layout binding can react to.
            liveBottomEditViewModel.showBullet.set(isBullet);
        }
        return this;
    }


    /**
     * 设置是否触摸区域外可以cancel
     *
     * @param isCancel 是否触摸区域外可以cancel
     * @return EditDialog本身
     */
    public LiveBottomEditDialog setOutSideCancel(boolean isCancel) {
        // setCancelable governs the back key. isCancel separately governs the outside-tap handler
        // in Listener.
        this.setCancelable(isCancel);
        this.isCancel = isCancel;
        return this;
    }

    /**
     * 清空文本
     *
     * @return EditDialog本身
     */
    public LiveBottomEditDialog clear() {
        // A null text is left as is. Any other text becomes empty.
        if (liveBottomEditViewModel.getText() != null) {
            liveBottomEditViewModel.setText("");
        }
        return this;
    }

    /**
     * 设置界面布局属性和编辑属性
     *
     * @param view 要填充的View
     */
    @Override
    public void setContentView(View view) {
        // Every setContentView, including the one in onCreate, re-applies the window settings.
        super.setContentView(view);
        initWindows();
    }

    private void initWindows() {

        // Fills the screen, opens the soft keyboard on show, and removes the default background
        // and dim.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setDimAmount(0f);// 设置灰度
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent. Its root becomes the dialog content in setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bottonedit_live, null, false);
        binding.setLiveBottom(liveBottomEditViewModel);
        binding.setListener(listener);
        setContentView(binding.getRoot());
    }

    private void initViewAndListener() {
        // The defaults are set when the dialog is built, so the fluent setters can change them
        // before the first show.
        setOutSideCancel(true);
        setEditHint("说点什么吧", "开启弹幕,1师币/条");
    }

    /**
     * Passed to the binding as its listener variable. Its methods are the click targets available
     * to the layout.
     */
    public class Listener {
        public void onOutSideClick() {
            // Outside taps close the dialog only after setOutSideCancel(true), which
            // initViewAndListener sets by default.
            if (isCancel) {
                dismiss();
            }

        }

        public void onInnerSideClick() {

        }

        public void onSendClick() {
            if (onSendBtnClickListener != null) {
                // Passes the dialog itself so the caller can clear or dismiss it. The text is not
                // cleared here.
                onSendBtnClickListener.onSendClick(LiveBottomEditDialog.this, liveBottomEditViewModel.getText());
            }
        }
    }

    public interface OnSendBtnClickListener {
        void onSendClick(LiveBottomEditDialog editDialog, String text);
    }

    /**
     * Exposes the same view model the binding observes.
     */
    public LiveBottomEditViewModel getLiveBottomEditViewModel() {
        return liveBottomEditViewModel;
    }
}
