/*
 * Bottom-sheet share dialog. It inflates dlg_bottom_share and binds a ShareDialogPresenter built
 * from this dialog, the host activity and the ShareInfo to share, so the layout's actions reach
 * the presenter.
 */
package com.selsatec.masterplus.view.business.live;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.DlgBottomShareBinding;
import com.selsatec.socialkit.ShareInfo;
import com.rey.material.app.BottomSheetDialog;

/**
 * 分享框
 */
public class ShareBottomDialog extends BottomSheetDialog {

    DlgBottomShareBinding binding;
    Activity activity;
    ShareInfo shareInfo;

    public ShareBottomDialog(Activity context, ShareInfo shareInfo) {
        super(context);
        activity = context;
        this.shareInfo = shareInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dlg_bottom_share, null, false);
        setContentView(binding.getRoot());
        // onCreate sets a View, which the int overload below does not cover, so the transparent
        // background is set here by hand.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.setPresenter(new ShareDialogPresenter(this, activity, shareInfo));
    }

    /**
     * Any layout set by resource id also gets a transparent window background.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Stopping the dialog dismisses it through the superclass dismiss.
     */
    @Override
    protected void onStop() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
