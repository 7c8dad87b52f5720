/*
 * Displays one gift, holding the GiftViewModel bound to its layout. upDateGiftViewModel switches
 * the binding and the field together. addNum then increments the count on that same instance, so
 * the bound count text updates and GiftLayout's queued entry sees the new count.
 * startNumberAnimation pulses the count text.
 */
package com.selsatec.uikit.live;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selsatec.uikit.R;
import com.selsatec.uikit.databinding.ViewGiftShowBinding;
import com.selsatec.uikit.model.GiftViewModel;

/**
 * 用于显示礼物的显示对象。此类应只被GiftShowModel使用，其他类不要调用此类。
 */

public class GiftShowView extends FrameLayout {

    private ViewGiftShowBinding binding; // 实际的礼物界面

    private GiftViewModel giftViewModel;

    public GiftShowView(Context context) {
        super(context);
        initGiftShowView(context);
    }

    /**
     * 初始化该View的UI
     *
     * @param context 上下文
     */
    private void initGiftShowView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_gift_show, this, true);
        // A placeholder model gives the binding data before the first upDateGiftViewModel.
        giftViewModel = new GiftViewModel();
        binding.setGift(giftViewModel);

    }

    /**
     * 改变该显示礼物的数据
     *
     * @param giftViewModel 礼物数据对象
     * @return 此类本身
     */
    public GiftShowView upDateGiftViewModel(GiftViewModel giftViewModel) {
        // Binding and field change together, so addNum edits the model that is on screen.
        binding.setGift(giftViewModel);
        this.giftViewModel = giftViewModel;
        return this;
    }

    /**
     * 增加次数
     *
     * @return 此类本身
     */
    public GiftShowView addNum() {
        // Reads and writes the count through get/set on the shared instance. When shown via
        // GiftLayout, this is the same object held in its message list.
        giftViewModel.count.set(giftViewModel.count.get() + 1);
        return this;
    }

    /**
     * 获取数据
     *
     * @return 本礼物的礼物数据对象
     */
    public GiftViewModel giftViewModel() {
        return giftViewModel;
    }

    /**
     * 开始个数变换的动画
     *
     * @return 此类本身，用于链接操作
     */
    public GiftShowView startNumberAnimation() {
        AnimatorSet animSet = new AnimatorSet();
        // Scales the count 1 → 1.6 → 1 on both axes over 800 ms. Each call builds a new set, so
        // rapid hits start overlapping animations.
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.giftTvCount, "scaleX", 1f, 1.6f, 1f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.giftTvCount, "scaleY", 1f, 1.6f, 1f);
        animSet.playTogether(
                objectAnimatorX,
                objectAnimatorY
        );
        animSet.setDuration(800);
        animSet.start();
        return this;
    }

    @Override
    public String toString() {
        // Prints the model's hash, which GiftShowModel.toString shows with its state.
        return String.valueOf(giftViewModel.hashCode());
    }
}
