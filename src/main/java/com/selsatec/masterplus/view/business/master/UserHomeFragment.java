/*
 * Shows one paged list of a user's Zen questions or Live streams, the type and user coming from
 * the arguments set by newInstance. onCreateView reads them, injects the use cases and binds a
 * UserHomeViewModel; onViewCreated builds the layout manager and adapter for the type, and onStart
 * loads the first page. Refresh and load-more both call getData, which requests page
 * userHomeNumber + 1, and the subscribers update the paging counters, toggle load-more and hand
 * each page's list to the view model. Tapping a Live item opens the stream or its recorded replay.
 */
package com.selsatec.masterplus.view.business.master;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;

import com.selsatec.domain.interactor.master.GetMasterZen;
import com.selsatec.domain.interactor.master.GetUserLive;
import com.selsatec.domain.interactor.master.GetUserZen;
import com.selsatec.domain.model.PageBean;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrUserhomeBinding;
import com.selsatec.masterplus.internal.di.components.MasterComponent;
import com.selsatec.masterplus.model.LiveViewModel;
import com.selsatec.masterplus.model.UserHomeViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;
import com.selsatec.masterplus.view.business.live.LiveRelayActivity;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class UserHomeFragment extends MrFragment implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, UserHomeAdapter.UserHomeClick {

    /**
     * Page size sent with every request.
     */
    private static int SIZE = 20;
    private FrUserhomeBinding binding;

    private UserHomeViewModel userHomeViewModel;
    private UserHomeDataType userHomeDataType;
    private UserViewModel userViewModel;

    /**
     * userHomeNumber is the last page number the server reported, 0 before any load, and
     * userHomehPage is its reported page total; after page 2 of 5 they are 2 and 5, and the next
     * load-more asks for page 3.
     */
    private int userHomeNumber = 0, userHomehPage = 1;

    @Inject
    GetUserZen getUserZen;

    @Inject
    GetMasterZen getMasterZen;

    @Inject
    GetUserLive getUserLive;

    /**
     * Both values travel in the arguments Bundle, so they must be Serializable, and onCreateView
     * reads them back.
     */
    public static UserHomeFragment newInstance(UserHomeDataType userHomeDataType, UserViewModel userViewModel) {
        UserHomeFragment userHomeFragment = new UserHomeFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", userHomeDataType);
        args.putSerializable("viewModel", userViewModel);
        userHomeFragment.setArguments(args);
        return userHomeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        userHomeDataType = (UserHomeDataType) getArguments().getSerializable("type");
        userViewModel = (UserViewModel) getArguments().getSerializable("viewModel");
        // Injection must happen before onStart calls getData, which uses the injected use cases.
        getComponent(MasterComponent.class).inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_userhome, container, false);
        userHomeViewModel = new UserHomeViewModel();
        // getData later reads the account id from this user.
        userHomeViewModel.user.set(userViewModel);
        binding.setUserHome(userHomeViewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Zen shows a vertical list with dividers; Live shows a two-column grid and is the only
        // type that registers this fragment for clicks.
        switch (userHomeDataType) {
            case Zen:
                binding.userHomeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.userHomeList.addItemDecoration(new SimpleDividerItemDecoration(getContext(), R.drawable.divider_zen_list));
                userHomeViewModel.setUserHomeZenAdapter(new UserHomeAdapter(userHomeDataType));
                binding.userHomeList.setAdapter(userHomeViewModel.getUserHomeZenAdapter());
                break;
            case Live:
                binding.userHomeList.setLayoutManager(new GridLayoutManager(getContext(), 2));

                userHomeViewModel.setUserHomeLiveAdapter(new UserHomeAdapter(userHomeDataType));
                userHomeViewModel.getUserHomeLiveAdapter().setUserHomeClick(this);
                binding.userHomeList.setAdapter(userHomeViewModel.getUserHomeLiveAdapter());
                break;
        }

        binding.userHomeList.setOnLoadMoreListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the fragment reloads from page 1.
        getData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData(boolean isRefresh) {
        // A refresh resets the counters so the request below asks for page 1.
        if (isRefresh) {
            userHomeNumber = 0;
            userHomehPage = 1;
        }
        switch (userHomeDataType) {
            case Zen:
                // Masters' Zen lists come from GetMasterZen and other users' from GetUserZen, with
                // the same account id, page and size.
                if(userHomeViewModel.user.get().isMaster()) {
                    getMasterZen.setParam(userHomeViewModel.user.get().accountId.get(), userHomeNumber + 1, SIZE);
                    getMasterZen.execute(new GetUserHomeZenSubscriber());
                } else {
                    getUserZen.setParam(userHomeViewModel.user.get().accountId.get(), userHomeNumber + 1, SIZE);
                    getUserZen.execute(new GetUserHomeZenSubscriber());
                }
                break;
            case Live:
                getUserLive.setParam(userHomeViewModel.user.get().accountId.get(), userHomeNumber + 1, SIZE);
                getUserLive.execute(new GetUserHomeLiveSubscriber());
                break;
        }
    }

    @Override
    public void loadMore() {
        getData(false);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void liveOnShortClick(LiveViewModel liveViewModel) {
        // Status 0 means the stream is still live; otherwise play the recorded replay
        if (liveViewModel.getStatus() == 0) {
            LiveDetailActivity.watchStream(getActivity(), liveViewModel.id.get());
        } else {
            // A stream that is no longer live and has no playback URL shows an error instead of
            // opening the replay.
            if (TextUtils.isEmpty(liveViewModel.liveModel.getPlaybackUrl())) {
                errorDialog.setMessageText("无法获取播放地址").show();
            } else {
                LiveRelayActivity.playReplay(getActivity(), liveViewModel.liveModel.getProfile().getAccountId(),
                        String.valueOf(liveViewModel.liveModel.getId()), liveViewModel.liveModel.getPlaybackUrl());
            }
        }
    }

    @Override
    public void liveOnLongClick(LiveViewModel liveViewModel) {

    }

    /**
     * Shared by both result types: shows the loading dialog when the request starts and dismisses
     * it on completion or error.
     */
    private abstract class GetUserDataSubscriber<T extends PageBean> extends MrSubscriber<T> {

        @Override
        public void onStart() {
            super.onStart();
            loadingDialog.setMessageText("加载中...").show();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Logger.e(e.toString());
            errorDialog.setMessageText(e.getMessage()).show();
            loadingDialog.dismiss();
            // Ending the load-more state here lets the list accept another load-more after a
            // failure.
            binding.userHomeList.onLoadMoreComplete();
        }

        /**
         * Records the paging position from the response; page 3 of 3 gives 3 >= 3 and turns
         * load-more off, while page 2 of 5 keeps it on. Only responses for pages after the first
         * call onLoadMoreComplete.
         */
        @Override
        public void onNext(T data) {
            userHomeNumber = data.getNumber();
            userHomehPage = data.getPages();
            if (userHomeNumber >= userHomehPage) {
                binding.userHomeList.setHasLoadMore(false);
            } else {
                binding.userHomeList.setHasLoadMore(true);
            }
            if (userHomeNumber > 1) {
                binding.userHomeList.onLoadMoreComplete();
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            loadingDialog.dismiss();
        }
    }


    private class GetUserHomeLiveSubscriber extends GetUserDataSubscriber<LivePageBean> {

        /**
         * Calls super first so the paging state is updated before the items reach the view model.
         */
        @Override
        public void onNext(LivePageBean data) {
            super.onNext(data);
            userHomeViewModel.setUserHomeLiveVMs(data.getList());
        }
    }

    private class GetUserHomeZenSubscriber extends GetUserDataSubscriber<ZenPageBean> {

        @Override
        public void onNext(ZenPageBean data) {
            super.onNext(data);
            userHomeViewModel.setUserHomeZenVMs(data.getList());
        }
    }
}
