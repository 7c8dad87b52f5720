/*
 * Shows a paged, pull-to-refresh list of balance records loaded through BalanceRMBUseCase.
 * onCreate injects the use case, binds the layout and creates the adapter. initView then sets up
 * the toolbar and the list and triggers the first load with onRefresh. requestListData sends the
 * inherited curPage and RequestSize. GetSearchPrevSubscriber converts each returned
 * BalanceIOEntity to a BalanceIOViewModel and appends the page to BalanceIOAdapter.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.domain.interactor.user.BalanceRMBUseCase;
import com.selsatec.domain.model.user.BalanceIOEntity;
import com.selsatec.domain.model.user.BalanceIOPageBean;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityBalanceioBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.BalanceIOViewModel;
import com.selsatec.masterplus.view.base.MrListActivity;
import com.selsatec.uikit.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BalanceIOActivity extends MrListActivity {
    private ActivityBalanceioBinding binding;
    private BalanceIOAdapter balanceIOAdapter;
    private Intent intent;
    @Inject BalanceRMBUseCase balanceRMBUseCase;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so balanceRMBUseCase is set before initView starts the first load.
        DaggerUserComponent.builder().activityModule(getActivityModule()).applicationComponent(getApplicationComponent()).build().inject(this);
        initBind();
        initView();
    }

    /**
     * Creates the adapter before initView attaches it to the list. The launching intent is kept
     * only when one is present.
     */
    private void initBind() {
        setIntentData(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balanceio);
        balanceIOAdapter = new BalanceIOAdapter();
    }

    @Override public void requestListData() {
        // Page 1 means a fresh load, so previous rows are cleared; later pages append to them.
        if (curPage == 1) {
            balanceIOAdapter.clear();
        }
        // For example, curPage 3 sends page=3 and size=RequestSize.
        Map<String, Integer> integerMap = new HashMap<>();
        integerMap.put("page", curPage);
        integerMap.put("size", RequestSize);
        balanceRMBUseCase.setParams(integerMap);
        balanceRMBUseCase.execute(new GetSearchPrevSubscriber());
    }


    private void initView() {
        binding.mainToolbar.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalanceIOActivity.this.finish();
            }
        });
        binding.balanceIoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.balanceIoList.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.divider_default));
        binding.balanceIoList.setAdapter(balanceIOAdapter);
        // The list already has its adapter and divider when it is bound to the swipe layout and
        // empty view. onRefresh follows, so the first page loads as soon as the screen opens.
        bindSwipeAndRecycler(this, binding.swipeBalanceIo, binding.balanceIoList, binding.emptyBalanceIo.getRoot());
        onRefresh();
    }

    private void setIntentData(Intent intent) {
        if (intent != null) {
            this.intent = intent;
        }
    }

    private class GetSearchPrevSubscriber extends MrListSubscriber<BalanceIOPageBean> {
        @Override public void onNext(BalanceIOPageBean balanceIOPageBean) {
            super.onNext(balanceIOPageBean);
            List<BalanceIOViewModel> balanceIOViewModelList = new ArrayList<>();
            // Each entity becomes one view model, in response order. An empty page still reaches
            // the adapter and only refreshes it.
            for(BalanceIOEntity balanceIOEntity:balanceIOPageBean.getList()){
                balanceIOViewModelList.add(new BalanceIOViewModel(balanceIOEntity));
            }
            balanceIOAdapter.setBalanceIOViewModels(balanceIOViewModelList);
        }
    }

}
