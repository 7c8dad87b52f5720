/*
 * Floats queued bullet messages across the screen, launching them one at a time in a timed chain.
 * addMessage appends to bulletMessageStack and, if the chain has stopped, starts it. showBullet
 * hands the next message to an idle BulletShowModel, or to a new one, and schedules the following
 * launch after a delay based on the bullet view's width. Each model reports through onDismiss when
 * its own timer ends, and that removes the message. getNextBullet treats the first entries of the
 * list, as many as are currently showing, as the ones already on screen.
 */
package com.selsatec.uikit.live;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selsatec.uikit.R;
import com.selsatec.uikit.databinding.LayoutBulletBinding;
import com.selsatec.uikit.model.BulletViewModel;

import java.util.ArrayList;

public class BulletLayout extends FrameLayout implements BulletShowModel.BulletStatusChangeListener {
    private LayoutBulletBinding binding;// 子弹界面
    private Context context;
    private ArrayList<BulletViewModel> bulletMessageStack;// 子弹数据栈

    private ArrayList<BulletShowModel> bulletStack;
    private long showedTime;
    private int screenWidth;
    private float density;
    private CountDownTimer countDownTimer;
    private boolean isAllShow = true;

    public BulletLayout(Context context) {
        super(context);
        initBind(context);
    }

    public BulletLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBind(context);
    }

    public BulletLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBind(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BulletLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBind(context);
    }


    private void initBind(Context context) {
        this.context = context;
        // Each bullet takes 5000 ms to cross. The same value scales the launch delay in showBullet
        // and is passed to every BulletShowModel.
        showedTime = 5000;
        density = context.getResources().getDisplayMetrics().density;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Inflated with attach set to true. binding.bulletLayout is the container into which every
        // BulletShowModel adds its view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bullet, this, true);
        bulletMessageStack = new ArrayList<>();
        bulletStack = new ArrayList<>();
    }

    /**
     * 展示子弹动画
     *
     * @param bullet 展示的动画
     */
    private void showBullet(BulletViewModel bullet) {
        // Any pending launch is cancelled, so only one timer chain drives the launches at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // A null bullet means no message is waiting beyond those on screen. Setting isAllShow lets
        // the next addMessage restart the chain.
        if (bullet == null) {
            isAllShow = true;
        } else {
            isAllShow = false;
            // 获取可用子弹
            BulletShowModel bulletShowModel = findUnUseBulletShowModel();
            // 显示子弹
            bulletShowModel.showBullet(bullet);
            // 下次轮询时间
            long time = (long) ((ViewUtils.getViewWidth(bulletShowModel.getBulletView()) + 80) * density
                    / (screenWidth * 2) * showedTime);

            // Worked example: a view width of 200, density 2 and a 1080 px screen give (200 + 80)
            // * 2 / 2160 * 5000 ≈ 1296 ms before the next launch. The 200 ms ticks do nothing.
            countDownTimer = new CountDownTimer(time, 200) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // Re-enters showBullet with whatever is queued next. The chain ends when
                    // getNextBullet returns null.
                    showBullet(getNextBullet());
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * 添加子弹
     *
     * @param bulletViewModel 子弹数据对象
     */
    public void addMessage(BulletViewModel bulletViewModel) {
        // 将子弹添加到数据栈栈顶
        bulletMessageStack.add(bulletViewModel);
        // 如果是全部子弹已经完成动画,则继续显示动画
        if (isAllShow) {
            // Only restarts when the chain is idle. Otherwise the running timer picks up the new
            // message when it fires.
            showBullet(getNextBullet());
        }
    }


    /**
     * 查找状态为空闲的BulletShowModel对象
     *
     * @return BulletShowModel对象
     */
    private BulletShowModel findUnUseBulletShowModel() {
        // 遍历子弹容器,查找状态为空闲的对象
        for (int i = 0; i < bulletStack.size(); i++) {
            BulletShowModel bulletShowModel = bulletStack.get(i);
            if (!bulletShowModel.isShow()) {
                // Idle models are reused. Their view already sits in the container and is only
                // repositioned.
                return bulletShowModel;
            }
        }
        // 找不到空闲的对象,创建一个新对象
        BulletShowModel bulletShowModel = new BulletShowModel(context,
                binding.bulletLayout, showedTime).setBulletStatusChangeListener(this);
        // New models stay in bulletStack for reuse, so the pool grows to the largest number of
        // bullets on screen at once.
        bulletStack.add(bulletShowModel);
        return bulletShowModel;

    }

    /**
     * 获取下个显示的子弹
     *
     * @return {@link BulletViewModel} 子弹
     */
    private BulletViewModel getNextBullet() {
        int count = getShowingCount();
        // With two bullets showing and five messages queued, this returns the entry at index 2. If
        // there are no more entries than showing bullets, it returns null.
        return bulletMessageStack.size() > count ? bulletMessageStack.get(count) : null;
    }

    /**
     * 获取正在显示的个数
     *
     * @return 正在显示的个数
     */
    private int getShowingCount() {
        int sum = 0;
        for (BulletShowModel bulletShowModel : bulletStack) {
            if (bulletShowModel != null && bulletShowModel.isShow()) {
                sum++;
            }
        }
        return sum;
    }

    @Override
    public void onDismiss(BulletViewModel bullet) {
        // Removes by equals, which shifts later indices down. getNextBullet relies on this.
        bulletMessageStack.remove(bullet);
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public ArrayList<BulletShowModel> getBulletStack() {
        return bulletStack;
    }

    public ArrayList<BulletViewModel> getBulletMessageStack() {
        return bulletMessageStack;
    }
}
