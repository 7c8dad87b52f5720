/*
 * Shows one user's fan list with pull-to-refresh and load-more paging. The user id comes from the
 * launching Intent's ID extra. onCreate injects GetFans, binds the layout, wires the list to a
 * FansAdapter held by FansViewModel, and loads the first page. getFansData requests the page after
 * fansNumber. GetFansSubscriber stores the returned page number and page count, replaces the rows
 * for the first page or appends them for later ones, and decides whether more can be loaded.
 */
package com.selsatec.masterplus.view.business.master;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;

import com.selsatec.domain.interactor.master.GetFans;
import com.selsatec.domain.model.master.FansPageBean;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityFansBinding;
import com.selsatec.masterplus.internal.di.components.DaggerMasterComponent;
import com.selsatec.masterplus.model.FansViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class FansActivity extends MrActivity
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Intent extra key for the id of the user whose fans are listed.
     */
    public static String ID = "ID";
    /**
     * Page size sent with every request.
     */
    private static int SIZE = 20;
    @Inject
    GetFans getFans;
    /**
     * binding
     */
    private ActivityFansBinding binding;
    /**
     * viewmodel
     */
    private FansViewModel fansViewModel;
    private Intent intent;
    /**
     * Stays 0 when the Intent lacks the ID extra.
     */
    private long id;
    /**
     * 当前页码
     */
    private int fansNumber = 0;
    /**
     * 粉丝总页数
     */
    private int fansPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData, which uses getFans.
        DaggerMasterComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
        // initBind must run first, because initView and initData use binding and fansViewModel.
        initBind();
        initView();
        initData();
    }

    /**
     * 绑定
     */
    private void initBind() {
        setIntentData(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fans);
        fansViewModel = new FansViewModel();
    }

    /**
     * 视图
     */
    private void initView() {
        //  设置普通的tool bar
        binding.mainToolbar.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //  设置粉丝列表
        binding.fansList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        binding.fansList.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.divider_search_person));
        fansViewModel.setFansAdapter(new FansAdapter(this));
        binding.fansList.setAdapter(fansViewModel.getFansAdapter());
        binding.fansList.setOnLoadMoreListener(this);
        binding.fansRefresh.setOnRefreshListener(this);
    }

    /**
     * 设置意图数据
     *
     * @param intent
     */
    private void setIntentData(Intent intent) {
        if (intent != null) {
            this.intent = intent;
            id = this.intent.getLongExtra(ID, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        getFansData(true);
        // The dialog is dismissed by the subscriber, in either onNext or onError.
        loadingDialog.setMessageText("加载中...").show();
    }

    /**
     * 请求粉丝数据
     */
    private void getFansData(boolean isRefresh) {
        // A refresh restarts paging: resetting fansNumber to 0 makes the request ask for page 1.
        if (isRefresh) {
            fansNumber = 0;
            fansPage = 1;
        }
        // Requests the page after the last one received; for example, after page 2 arrives
        // fansNumber is 2, so loadMore asks for page 3.
        getFans.setParam(id, fansNumber + 1, SIZE);
        getFans.execute(new GetFansSubscriber());
    }

    @Override
    public void loadMore() {
        getFansData(false);
    }

    @Override
    public void onRefresh() {
        getFansData(true);
    }

    private class GetFansSubscriber extends MrSubscriber<FansPageBean> {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            // Both the refresh and the load-more indicators are ended, since the failed request
            // may have come from either.
            super.onError(e);
            loadingDialog.dismiss();
            binding.fansRefresh.onRefreshComplete();
            binding.fansList.onLoadMoreComplete();
            Logger.e(e.toString());
        }

        @Override
        public void onNext(FansPageBean fansPageBean) {
            super.onNext(fansPageBean);
            // The server's page values set the paging state used by the next request.
            fansNumber = fansPageBean.getNumber();
            fansPage = fansPageBean.getPages();

            //这两个方法应该在加载数据结束调用,顺序不限
            if (fansNumber >= fansPage) {
                binding.fansList.setHasLoadMore(false);
            } else {
                binding.fansList.setHasLoadMore(true);
            }
            // Pages after the first are appended. Page 1 (or 0) replaces the list, which is also
            // the refresh path.
            if (fansNumber > 1) {
                fansViewModel.addUserVMs(fansPageBean.getList());
                binding.fansList.onLoadMoreComplete();
            } else {
                fansViewModel.setUserVMs(fansPageBean.getList());
                binding.fansRefresh.onRefreshComplete();
            }

            loadingDialog.dismiss();

        }
    }

}
