/*
 * Bottom sheet that shows the application's gift list as a paged grid with an indicator and passes
 * send requests on to the caller. GiftSelectViewModel holds the coin balance and the gift view
 * models. onCreate inflates and binds the layout, and a send click from the view model reaches
 * onSendClick here, which forwards it together with this dialog to the registered
 * OnSendClickListener. setCoins updates the balance shown while the dialog is open.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.DialogBottomGiftBinding;
import com.selsatec.masterplus.model.GiftModel;
import com.selsatec.masterplus.model.GiftSelectViewModel;
import com.selsatec.masterplus.model.GiftViewModel;
import com.rey.material.app.BottomSheetDialog;

import java.util.List;

public class GiftBottomDialog extends BottomSheetDialog implements GiftSelectViewModel.OnSendClickListener {
    private boolean isCancel = false;
    private GiftSelectViewModel giftSelectViewModel;
    private OnSendClickListener onSendClickListener;
    private DialogBottomGiftBinding binding;
    private List<GiftModel> giftModels;
    /**
     * Holds only the value given at construction; setCoins changes the view model, not this field.
     */
    private long coins;

    public GiftBottomDialog(Context context, long coins) {
        super(context);
        giftSelectViewModel = new GiftSelectViewModel();
        giftSelectViewModel.coins.set(coins);
        giftModels = ((MrApplication) context.getApplicationContext()).getGiftModels();
        this.coins = coins;
    }

    public void setCoins(long coins) {
        giftSelectViewModel.coins.set(coins);
    }

    public GiftBottomDialog setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
        return this;
    }

    @Override
    public boolean onSendClick(GiftViewModel giftViewModel) {
        if (onSendClickListener != null) {
            return onSendClickListener.onSendClick(this, giftViewModel);
        }
        return false;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Every content view gets a transparent window background and no dimming behind the sheet.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setDimAmount(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bottom_gift, null, false);
        setContentView(binding.getRoot());
        giftSelectViewModel.setOnSendClickListener(this);
        binding.setGiftSelect(giftSelectViewModel);
        // Must come after the binding exists, because it uses the binding's pager and indicator.
        initViewAndListener();
    }

    private void initViewAndListener() {
        // isCancel is false unless setOutSideCancel was called before onCreate, so by default
        // neither an outside touch nor back closes the sheet.
        setOutSideCancel(isCancel);
        // The gift models become view models before the pager adapter is built, because the
        // adapter takes them from getGiftViewModels.
        giftSelectViewModel.setGiftViewModels(giftModels);
        binding.dialogGiftViewpager.setAdapter(new GiftSelectPagerAdapter(getContext(),
                giftSelectViewModel, giftSelectViewModel.getGiftViewModels()));
        binding.indicator.setViewPager(binding.dialogGiftViewpager);
    }

    public GiftBottomDialog setOutSideCancel(boolean isCancel) {
        canceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
        this.isCancel = isCancel;
        return this;
    }

    @Override
    protected void onStop() {
        // Any stop of the dialog dismisses it through the parent's dismiss.
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnSendClickListener {
        boolean onSendClick(GiftBottomDialog dialog, GiftViewModel giftViewModel);
    }
}
