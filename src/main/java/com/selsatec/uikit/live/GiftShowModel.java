/*
 * Manages one GiftShowView inside the shared container. showGift binds the gift, appends the view
 * and starts a 5 s idle timer, and updateNum restarts that timer on each combo hit. When the timer
 * expires, dismissGift removes the view at once, but isShow stays true until a second timer of
 * 1001–1500 ms fires. That second timer then reports to the listener, so GiftLayout keeps the slot
 * busy while the fade-out runs.
 */
package com.selsatec.uikit.live;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.selsatec.uikit.model.GiftViewModel;

/**
 * 用于礼物显示动画的模型类，主要作用是显示礼物，解耦包含礼物布局的父布局。
 */

public class GiftShowModel {
    private GiftShowView giftShowView;
    private ViewGroup viewGroup;
    private GiftStatusChangeListener listener;
    private CountDownTimer countDownTimer;
    private boolean isShow;
    private CountDownTimer closingDownTimer;

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param viewGroup   子view容器
     */
    public GiftShowModel(Context context, ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        this.giftShowView = new GiftShowView(context);
        isShow = false;
        // Five seconds with no new combo before the gift leaves. The ticks do nothing.
        countDownTimer = new CountDownTimer(5000L, 500L) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                dismissGift();
            }
        };
    }

    /**
     * 显示礼物
     *
     * @param giftViewModel 需要显示礼物的数据
     */
    public void showGift(GiftViewModel giftViewModel) {
        isShow = true;
        // 设置礼物以及次数
        giftShowView.upDateGiftViewModel(giftViewModel);

        // 将giftView添加到viewGroup
        viewGroup.addView(giftShowView, viewGroup.getChildCount());
        countDownTimer.start();
    }

    public void updateNum() {
        giftShowView.addNum();
        giftShowView.startNumberAnimation();

        // Each combo hit extends the display to a full 5 s from the latest hit.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * 礼物消失的一些处理
     */
    private void dismissGift() {
        // Removing the view triggers the container's disappearing animation.
        viewGroup.removeView(giftShowView);
        // 通知状态改变
        if (listener != null) {
            // Without a listener, neither the closing timer runs nor does isShow reset, so the
            // slot stays busy.
            if (closingDownTimer == null) {
                // Math.random() * 500 lies in [0, 500). Adding 1 and truncating gives 1..500, and
                // adding 1000 gives 1001..1500 ms. The delay is drawn once, when the timer is
                // created, and reused on later dismissals by this model.
                long time = (int) (1 + Math.random() * (500 - 1 + 1)) + 1000;
                closingDownTimer = new CountDownTimer(time, 200) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        isShow = false;
                        listener.onDismiss(giftShowView.giftViewModel());
                    }
                };
            }
            // Cancel then start restarts the countdown if one is already running.
            closingDownTimer.cancel();
            closingDownTimer.start();
        }
    }

    public GiftViewModel getGiftViewModel() {
        return giftShowView.giftViewModel();
    }

    public GiftShowModel setGiftStatusChangeListener(GiftStatusChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public String toString() {
        return isShow + " " + giftShowView;
    }

    public interface GiftStatusChangeListener {
        void onDismiss(GiftViewModel giftViewModel);
    }
}
