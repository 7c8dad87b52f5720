/*
 * Drives one BulletView that is added to the container once, at construction, and then reused.
 * showBullet binds a message, puts the view at the right edge, animates it left for showedTime and
 * restarts a timer of the same length. When that timer finishes, isShow turns false and the
 * listener receives the message shown, which is how BulletLayout learns the model is free again.
 */
package com.selsatec.uikit.live;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.selsatec.uikit.model.BulletViewModel;

/**
 * 进行子弹显示动画的模型类，主要作用是显示子弹，解耦包含子弹布局的父布局。
 */

public class BulletShowModel {
    private BulletView bulletView;
    private ViewGroup viewGroup;
    private int screenWidth;
    private BulletStatusChangeListener listener;
    private CountDownTimer countDownTimer;
    private boolean isShow;
    private long showedTime;
    private LinearInterpolator interpolator;

    public BulletShowModel(Context context, ViewGroup viewGroup, long showedTime) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.showedTime = showedTime;
        this.viewGroup = viewGroup;
        bulletView = new BulletView(context);
        isShow = false;

        // The timer matches the animation length, so isShow turns false as the view finishes its
        // pass.
        countDownTimer = new CountDownTimer(showedTime, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                dismissGift();
            }
        };

        // The view is never removed. Reusing the model only rebinds and repositions it.
        this.viewGroup.addView(bulletView, this.viewGroup.getChildCount());// 添加子弹

        interpolator = new LinearInterpolator();
    }

    public BulletView getBulletView() {
        return bulletView;
    }

    public void showBullet(BulletViewModel bullet) {
        isShow = true;
        bulletView.upDateBulletView(bullet);
        // With the view's left edge at 0, it travels from x = screenWidth to x = -screenWidth.
        // That is two screen widths in showedTime, which matches the screenWidth * 2 divisor
        // BulletLayout uses for its launch delay.
        bulletView.setX(screenWidth);
        bulletView.animate().translationX(-screenWidth).setDuration(showedTime)
                .setInterpolator(interpolator).start();
        // Cancel then start restarts the countdown, so a reused model gets the full duration
        // again.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * 子弹消失的一些处理
     */
    private void dismissGift() {
        // 通知状态改变
        isShow = false;
        // Reports the model last bound to the view, which is the one BulletLayout removes from its
        // queue.
        if (listener != null) listener.onDismiss(bulletView.getBulletViewModel());
    }

    public BulletShowModel setBulletStatusChangeListener(BulletStatusChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public String toString() {
        return isShow + " " + bulletView.getBulletViewModel();
    }

    public interface BulletStatusChangeListener {
        void onDismiss(BulletViewModel bullet);
    }
}
