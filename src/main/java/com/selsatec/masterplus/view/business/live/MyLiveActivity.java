/*
 * Shows the signed-in account's live sessions in a two-column grid with swipe refresh and paging,
 * and lets the user open, replay or delete them. requestListData asks GetUserLive for the current
 * page of that account. GetMyLiveSubscriber then appends the converted LiveViewModels to the
 * shared UserHomeAdapter. Taps come back through the UserHomeClick callbacks. A short tap opens a
 * stream or a replay. A long press asks for confirmation and then runs LiveDeleteUseCase, whose
 * subscriber removes the item from the adapter.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.selsatec.domain.interactor.live.LiveDeleteUseCase;
import com.selsatec.domain.interactor.master.GetUserLive;
import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityMyLiveBinding;
import com.selsatec.masterplus.internal.di.components.DaggerMasterComponent;
import com.selsatec.masterplus.model.LiveViewModel;
import com.selsatec.masterplus.view.base.MrListActivity;
import com.selsatec.masterplus.view.business.master.UserHomeAdapter;
import com.selsatec.masterplus.view.business.master.UserHomeDataType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyLiveActivity extends MrListActivity implements UserHomeAdapter.UserHomeClick{
    @Inject
    GetUserLive getUserLive;

    @Inject
    LiveDeleteUseCase liveDeleteUseCase;

    UserHomeAdapter userHomeAdapter;
    ActivityMyLiveBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_live);
        binding.toolbarLevel.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarLevel.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Injection has to finish before onRefresh below, because requestListData uses the
        // injected getUserLive.
        DaggerMasterComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);

        binding.listMyLive.setLayoutManager(new GridLayoutManager(this, 2));
        userHomeAdapter = new UserHomeAdapter(UserHomeDataType.Live);
        userHomeAdapter.setUserHomeClick(this);
        binding.listMyLive.setAdapter(userHomeAdapter);
        // Connects swipe refresh, the list and the empty view to MrListActivity; onRefresh then
        // starts the first load.
        bindSwipeAndRecycler(this, binding.swipeMyLive, binding.listMyLive, binding.emptyMyLive.getRoot());
        onRefresh();
    }

    @Override
    public void requestListData() {
        // A first-page request replaces the list, so old items are cleared before the new page
        // arrives. Later pages are appended.
        if (curPage == 1){
            userHomeAdapter.clear();
        }

        // The account id comes from the stored profile, so the list shows the current user's own
        // lives.
        getUserLive.setParam(MrApplication.getPreferenceManager().getProfile().getAccountId(), curPage, RequestSize);
        getUserLive.execute(new GetMyLiveSubscriber());
    }

    class GetMyLiveSubscriber extends MrListSubscriber<LivePageBean>{
        @Override
        public void onNext(LivePageBean livePageBean) {
            super.onNext(livePageBean);
            // Each LiveModel on the page becomes one LiveViewModel, appended in the order the page
            // gives them.
            List<LiveViewModel> userHomeLiveVMs = new ArrayList<>();
            for (LiveModel liveModel : livePageBean.getList()){
                userHomeLiveVMs.add(new LiveViewModel(liveModel));
            }
            userHomeAdapter.addLiveViewModels(userHomeLiveVMs);
        }
    }

    @Override
    public void liveOnShortClick(LiveViewModel liveViewModel) {
        // Status 0 opens the live stream, but only when a stream id exists; with an empty stream
        // id the tap does nothing. Any other status takes the replay path, which needs a playback
        // url.
        if (liveViewModel.getStatus() == 0){
            if (!TextUtils.isEmpty(liveViewModel.streamId.get())){
                // 进入直播详情
                LiveDetailActivity.watchStream(this, liveViewModel.id.get());
            }
        } else {
            if (TextUtils.isEmpty(liveViewModel.liveModel.getPlaybackUrl())){
                errorDialog.setMessageText("无法获取播放地址").show();
            } else {
                // Replay receives the owner's account id, the live id as text, and the playback
                // url.
                LiveRelayActivity.playReplay(this, liveViewModel.liveModel.getProfile().getAccountId(),
                        String.valueOf(liveViewModel.liveModel.getId()), liveViewModel.liveModel.getPlaybackUrl());
            }
        }
    }

    @Override
    public void liveOnLongClick(final LiveViewModel liveViewModel) {
        // Each LiveDeleteSubscriber holds the item it removes once the delete succeeds.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setMessage("确定删除直播\"" + liveViewModel.title.get() + "\"?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is set on the shared use case right before execute, so each
                        // confirmation overwrites the previous id.
                        liveDeleteUseCase.setLiveId(liveViewModel.id.get());
                        liveDeleteUseCase.execute(new LiveDeleteSubscriber(liveViewModel));
                    }
                }).show();
    }

    /**
     * On success, posts a message, removes the captured item from the adapter's list, and redraws
     * the whole list.
     */
    class LiveDeleteSubscriber extends MrSubscriber<String>{
        private final LiveViewModel deleted;

        LiveDeleteSubscriber(LiveViewModel deleted) {
            this.deleted = deleted;
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            successDialog.setMessageText("删除成功").show();
            // Removal uses the captured object rather than a position, so the item is found
            // wherever it now sits in the list.
            userHomeAdapter.getLiveViewModels().remove(deleted);
            userHomeAdapter.notifyDataSetChanged();
        }
    }
}
