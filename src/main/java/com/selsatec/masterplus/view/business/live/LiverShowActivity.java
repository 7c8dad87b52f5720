/*
 * Sets up a live-show screen. onCreate injects through a LiveComponent, then runs initBind,
 * initView and initData in that order, since each uses objects created by the one before. The
 * Listener bound to the layout toggles observable flags on the LiverShowViewModel, opens a chat
 * edit dialog, shows or hides a lazily built "more" popup, and closes the activity. The popup and
 * the model's showMore flag are kept in step: onMore sets the flag when showing, and the popup's
 * dismiss listener clears it.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityLivershowBinding;
import com.selsatec.masterplus.databinding.PopupLiveMoreBinding;
import com.selsatec.masterplus.internal.di.components.DaggerLiveComponent;
import com.selsatec.masterplus.model.LiveBaseListener;
import com.selsatec.masterplus.model.LiverShowViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.uikit.live.LiveBottomEditDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class LiverShowActivity extends MrActivity{

    private Intent intent;
    private ActivityLivershowBinding binding;
    private LiverShowViewModel liverShowViewModel;
    private Listener listener;
    private PopupWindow popupMore;
    private PopupLiveMoreBinding popupLiveMoreBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerLiveComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
        initBind();
        initView();
        initData();
    }

    /**
     * The binding and listener created here are needed by initView, which reads liverShowViewModel
     * and listener.
     */
    private void initBind() {
        setIntentData(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_livershow);
        liverShowViewModel = new LiverShowViewModel();
        binding.setLiverShow(liverShowViewModel);
        listener = new Listener(this);
        binding.setListener(listener);
    }

    private void initView() {
        // The same adapter instance is stored in the view model and attached to the horizontal
        // RecyclerView. It shares the listener that the layout also uses.
        liverShowViewModel.setLiveCurrentUserAdapter(new LiveCurrentUserAdapter(listener));
        binding.liveChatView.liveCurrentUserList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.liveChatView.liveCurrentUserList.setAdapter(liverShowViewModel.getLiveCurrentUserAdapter());
    }

    /**
     * Called only from onMore on its first use. The popup accepts touches but is not
     * outside-touchable, so it closes through onMore or onDestroy.
     */
    private void createPopupMore() {
        popupLiveMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.popup_live_more,null,false);
        popupLiveMoreBinding.setLiverShow(liverShowViewModel);
        popupMore = new PopupWindow(popupLiveMoreBinding.getRoot(),ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupMore.setTouchable(true);
        popupMore.setOutsideTouchable(false);
        popupMore.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Resetting showMore on any dismissal keeps the flag matching the popup, so the next
        // onMore shows it again.
        popupMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                liverShowViewModel.showMore.set(false);
            }
        });
    }

    private void setIntentData(Intent intent) {
        if (intent != null) {
            this.intent = intent;
        }
    }
    private void initData() {
        // Gives the view model 20 default-constructed ProfileModel entries; no fields are set on
        // them here.
        ArrayList<ProfileModel> profileModels = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            ProfileModel profileModel= new ProfileModel();
            profileModels.add(profileModel);
        }
        liverShowViewModel.setResultMessageVMs(profileModels);
    }
    public class Listener extends LiveBaseListener {

        public Listener(Context context) {
            super(context);
        }
        int i=20;
        /**
         * Each toggle handler flips its observable boolean, which the bound layout reads.
         */
        public void onFair() {
            liverShowViewModel.onFair.set(!liverShowViewModel.onFair.get());
        }

        public void onSMS() {
        }

        @Override
        public void onChat() {
            new LiveBottomEditDialog(getContext()).setShowBullet(false).show();
        }

        /**
         * Trace: on the first tap the popup is null, so it is created; showMore is false, so it is
         * set true and the popup is shown -70 px horizontally and -270 px vertically from the
         * anchor. On the second tap showMore is true, so the popup is dismissed and its listener
         * sets the flag back to false.
         */
        public void onMore(View view) {
            if (popupMore == null) {
                createPopupMore();
            }
            Logger.e(String.valueOf(liverShowViewModel.showMore.get()));
            if (liverShowViewModel.showMore.get()) {
                popupMore.dismiss();
            } else {
                liverShowViewModel.showMore.set(true);
                popupMore.showAsDropDown(view,-70,-270);
            }
        }

        public void onAudio(View view) {
            liverShowViewModel.onAudio.set(!liverShowViewModel.onAudio.get());
        }

        public void onAutorespond(View view) {
            liverShowViewModel.onAutorespond.set(!liverShowViewModel.onAutorespond.get());
        }
        public void onClose() {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a showing popup so it is not left open once the activity is destroyed.
        if (popupMore != null && popupMore.isShowing()) {
            popupMore.dismiss();
        }
        super.onDestroy();
    }
}
