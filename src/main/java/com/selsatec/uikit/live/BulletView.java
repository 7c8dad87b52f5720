/*
 * Holds the inflated bullet layout together with the BulletViewModel bound to it. It starts with
 * an empty model so the binding has data before first use. upDateBulletView swaps the binding and
 * the kept reference together.
 */
package com.selsatec.uikit.live;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selsatec.uikit.R;
import com.selsatec.uikit.databinding.ViewBulletBinding;
import com.selsatec.uikit.model.BulletViewModel;

/**
 * 用于显示子弹的显示对象
 */

public class BulletView extends FrameLayout {

    private ViewBulletBinding binding; // 实际的子弹界面

    private BulletViewModel bulletViewModel;

    public BulletView(Context context) {
        super(context);
        initBulletView(context);
    }

    private void initBulletView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bullet, this, true);
        bulletViewModel = new BulletViewModel();
        binding.setBullet(bulletViewModel);
    }

    /**
     * Sets the binding and the field together, so getBulletViewModel returns exactly what is on
     * screen. Returns this for chaining.
     */
    public BulletView upDateBulletView(BulletViewModel bulletViewModel) {
        binding.setBullet(bulletViewModel);
        this.bulletViewModel = bulletViewModel;
        return this;
    }

    public BulletViewModel getBulletViewModel() {
        return bulletViewModel;
    }

    @Override
    public String toString() {
        // Uses the identity hash, which BulletShowModel.toString prints next to its state.
        return String.valueOf(hashCode());
    }

}
