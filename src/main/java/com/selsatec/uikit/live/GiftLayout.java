/*
 * Shows incoming gifts with combo counts, using a fixed array of MAX GiftShowModel slots.
 * addMessage does one of three things: if an equal gift is on screen it bumps the count there; if
 * it is queued it bumps the stored count; otherwise it queues the gift and shows it while the
 * queue is small enough. When a slot finishes, onDismiss picks the next waiting gift before
 * removing the finished one, then shows the new gift. The container's LayoutTransition slides
 * views in and fades them out as slots add and remove them.
 */
package com.selsatec.uikit.live;

import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selsatec.uikit.R;
import com.selsatec.uikit.databinding.LayoutGiftBinding;
import com.selsatec.uikit.model.GiftViewModel;

import java.util.ArrayList;

/**
 * 用于实现礼物界面的连击整体逻辑
 */
public class GiftLayout extends LinearLayout implements GiftShowModel.GiftStatusChangeListener {
    /**
     * Sets both the number of slots and the queue threshold in canShow.
     */
    private static int MAX = 2;

    private LayoutGiftBinding binding;// 礼物界面
    private Context context;
    private ArrayList<GiftViewModel> giftMessageStack;// 礼物数据栈

    private GiftShowModel[] giftStack;

    LayoutTransition transition = new LayoutTransition();

    public GiftLayout(Context context) {
        super(context);
        initBind(context);
        initData();
    }

    public GiftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBind(context);
        initData();
    }

    public GiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBind(context);
        initData();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GiftLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBind(context);
        initData();
    }

    /**
     * 绑定界面
     *
     * @param context 上下文
     */
    private void initBind(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_gift, this, true);

        // The target is left null because LayoutTransition applies the animator to each appearing
        // child. The keyframes -720, -720, 20 hold the view off to the left for the first half of
        // the second, then slide it in.
        ObjectAnimator animIn = ObjectAnimator.ofFloat(null,
                "translationX", -720f, -720f, 20f);
        animIn.setDuration(1000);
        transition.setAnimator(LayoutTransition.APPEARING, animIn);

        // Removed views fade through 0.8 to 0 over 1000 ms.
        AnimatorSet animOut = new AnimatorSet();
        animOut.playTogether(
                ObjectAnimator.ofFloat(null, "alpha", 1f, 0.8f, 0f)
        );
        animOut.setDuration(1000);
        transition.setAnimator(LayoutTransition.DISAPPEARING, animOut);

        binding.giftLayout.setLayoutTransition(transition);
    }

    private void initData() {
        giftMessageStack = new ArrayList<>();
        // Slots start null and are created on first use in findUnUseGiftShowModel.
        giftStack = new GiftShowModel[MAX];// 这里控制了同屏显示的个数
    }

    /**
     * 判断是否可以显示新的礼物View
     *
     * @return 是否可以显示
     */
    private boolean canShow() {
        // Checked after the new gift is already in the list. With MAX 2, the first two gifts pass
        // with sizes 1 and 2, and a third waits at size 3.
        return giftMessageStack.size() <= MAX;
    }

    /**
     * 获取正在显示的个数
     *
     * @return 正在显示的个数
     */
    private int getShowingCount() {
        int sum = 0;
        for (GiftShowModel aGiftStack : giftStack) {
            // Null slots, which have not been created yet, are skipped.
            if (aGiftStack != null && aGiftStack.isShow()) {
                sum++;
            }
        }
        return sum;
    }

    /**
     * 此时添加礼物来显示连击动画效果
     *
     * @param giftViewModel 需要添加的礼物数据
     */
    public void addMessage(GiftViewModel giftViewModel) {
        // 查看栈中是否有此项数据
        int lastIndex = giftMessageStack.indexOf(giftViewModel);
        // 如果有这项礼物，则判断是否正在显示，若是，进入连击动画，若不是，在数据栈中增加连击数。
        if (lastIndex > -1) {
            // indexOf and getNowGiftShowModel both match by GiftViewModel.equals, so a distinct
            // instance that compares equal counts as the same gift.
            GiftShowModel giftShowModel = getNowGiftShowModel(giftViewModel);
            if (giftShowModel != null) {
                // On screen: increments the displayed model's count, pulses the number and
                // restarts that slot's 5 s timer.
                giftShowModel.updateNum();
            } else {
                // Still queued: the stored instance is incremented, not the argument.
                giftMessageStack.get(lastIndex).addCount();
            }
        }
        // 如果无这项礼物，在数据栈中添加礼物。
        else {
            giftMessageStack.add(giftViewModel);
            //此时如果满足展示条件，则显示新的礼物动画。
            if (canShow()) {
                showView(giftViewModel);
            }
        }
    }

    /**
     * 在界面中显示礼物View
     *
     * @param giftViewModel 展示的是礼物View
     */
    private void showView(GiftViewModel giftViewModel) {
        GiftShowModel giftShowModel = findUnUseGiftShowModel();
        giftShowModel.showGift(giftViewModel);
    }

    /**
     * 查找状态为空闲的GiftShowModel对象
     *
     * @return GiftShowModel对象
     */
    private GiftShowModel findUnUseGiftShowModel() {
        // 遍历所有对象，查看是否有空闲的GiftShowModel
        for (int i = 0; i < giftStack.length; i++) {
            // 生成新的GiftShowModel
            if (giftStack[i] == null) {
                // Creates the model in the first empty slot and registers this layout to hear its
                // dismissal.
                giftStack[i] = new GiftShowModel(context, binding.giftLayout).setGiftStatusChangeListener(this);
                return giftStack[i];
            } else if (!giftStack[i].isShow()) {
                return giftStack[i];
            }
        }
        // Reached when all MAX slots are showing.
        return null;
    }

    /**
     * 对礼物消失时的一些情况做判断
     *
     * @param giftViewModel 停止显示的礼物数据
     */
    @Override
    public void onDismiss(GiftViewModel giftViewModel) {
        // 查看是否有下个礼物View
        int no = getShowingCount() + 1;
        // The dismissing slot has already cleared isShow. Example: one other slot is still showing
        // and the list is [finished, showing, waiting]. Then no is 2, and the waiting gift is
        // taken before the removal shifts indices.
        GiftViewModel newGiftViewModel = null;
        if (no < giftMessageStack.size()) {
            newGiftViewModel = giftMessageStack.get(no);
        }
        // 将消失的礼物数据移除
        giftMessageStack.remove(giftViewModel);
        // 显示新的礼物View
        if (newGiftViewModel != null) {
            showView(newGiftViewModel);
        }
    }

    /**
     * 获取正在显示的giftShowModel对象
     *
     * @param giftViewModel 查询的giftViewModel对象
     * @return 正在显示的giftShowModel对象，若没有，则返回null
     */
    private GiftShowModel getNowGiftShowModel(GiftViewModel giftViewModel) {
        for (GiftShowModel giftShowModel : giftStack) {
            // Compares by equals against the model each created slot holds.
            if (giftShowModel != null && giftShowModel.getGiftViewModel().equals(giftViewModel)) {
                return giftShowModel;
            }
        }
        return null;
    }

    /**
     * Returns the internal list itself.
     */
    public ArrayList<GiftViewModel> getGiftMessageStack() {
        return giftMessageStack;
    }
}
