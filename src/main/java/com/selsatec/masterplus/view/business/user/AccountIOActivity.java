/*
 * Paged history screen for balance entries, built on MrListActivity. onCreate injects
 * BalanceVirtualUseCase and binds the layout. It then gives the list a divider and a
 * BalanceIOAdapter, hands the list, swipe layout and empty view to bindSwipeAndRecycler, and calls
 * onRefresh. requestListData clears the adapter when curPage is 1 and sends page and size to the
 * use case. GetSearchPrevSubscriber then maps each BalanceIOEntity into a BalanceIOViewModel for
 * the adapter.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.domain.interactor.user.BalanceVirtualUseCase;
import com.selsatec.domain.model.user.BalanceIOEntity;
import com.selsatec.domain.model.user.BalanceIOPageBean;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityAccountioBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.BalanceIOViewModel;
import com.selsatec.masterplus.view.base.MrListActivity;
import com.selsatec.uikit.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AccountIOActivity extends MrListActivity {


    @Inject
    BalanceVirtualUseCase balanceVirtualUseCase;
    private ActivityAccountioBinding binding;
    private Intent intent;
    private BalanceIOAdapter balanceIOAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before requestListData uses balanceVirtualUseCase.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        initBind();
        initView();
    }

    private void initBind() {
        setIntentData(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accountio);
    }

    private void initView() {
        binding.mainToolbar.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.accountIoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.accountIoList.addItemDecoration(new SimpleDividerItemDecoration(this,R.drawable.divider_default));
        balanceIOAdapter = new BalanceIOAdapter();
        binding.accountIoList.setAdapter(balanceIOAdapter);
        // Hands the swipe layout, the list and the empty-state view to MrListActivity after the
        // adapter has been attached.
        bindSwipeAndRecycler(this, binding.swipeAccountIo, binding.accountIoList, binding.emptyAccountIo.getRoot());
        onRefresh();
    }

    private void setIntentData(Intent intent) {
        if (null != intent) {
            this.intent = intent;
        }
    }


    @Override
    public void requestListData() {
        // Only a request for page 1 clears the adapter first, so a fresh load does not show stale
        // rows; later pages skip the clear.
        if (curPage == 1) {
            balanceIOAdapter.clear();
        }
        // The use case receives paging as a map: "page" from curPage and "size" from RequestSize,
        // both inherited fields.
        Map<String,Integer> integerMap = new HashMap<>();
        integerMap.put("page", curPage);
        integerMap.put("size",RequestSize);
        balanceVirtualUseCase.setParams(integerMap);
        balanceVirtualUseCase.execute(new GetSearchPrevSubscriber());
    }

    /**
     * Turns one page response into view models; super.onNext runs first, so MrListSubscriber
     * handles the page before the adapter receives the rows.
     */
    private class GetSearchPrevSubscriber extends MrListSubscriber<BalanceIOPageBean> {
        @Override
        public void onNext(BalanceIOPageBean balanceIOPageBean) {
            super.onNext(balanceIOPageBean);
            List<BalanceIOViewModel> balanceIOViewModelList = new ArrayList<>();
            // Each BalanceIOEntity becomes one BalanceIOViewModel in the same order, so the
            // adapter gets exactly as many rows as the page list holds.
            for (BalanceIOEntity balanceIOEntity: balanceIOPageBean.getList()){
                balanceIOViewModelList.add(new BalanceIOViewModel(balanceIOEntity));
            }
            balanceIOAdapter.setBalanceIOViewModels(balanceIOViewModelList);
        }
    }
}
