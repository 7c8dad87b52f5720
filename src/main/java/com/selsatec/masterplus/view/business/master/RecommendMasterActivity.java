/*
 * Shows a pageable list of recommended masters, all preselected, and lets the user follow the
 * chosen ones before going to the home page. The base list activity drives paging: requestListData
 * sends the current page and size to the recommend use case, and RecommendSubscribe turns each
 * returned profile into a selected MasterViewModel that is appended to the adapter. The adapter's
 * list is the shared state: RecommendMasterPresenter.okClick reads the selection flags from it,
 * joins the account ids and hands them to the follow use case. FollowSubscribe then shows a
 * success dialog and navigates home once it closes. Injection in onCreate must happen before
 * onRefresh starts the first request.
 */
package com.selsatec.masterplus.view.business.master;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.selsatec.domain.interactor.user.FollowInserAllUseCase;
import com.selsatec.domain.interactor.user.RecommendMasterUseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.user.RecommendMasterPageBean;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityRecommendMasterBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.MasterViewModel;
import com.selsatec.masterplus.model.RecommendMasterViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.base.MrListActivity;
import com.selsatec.uikit.LoadDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RecommendMasterActivity extends MrListActivity {
    ActivityRecommendMasterBinding binding;
    RecommendMasterAdapter adapter;

    @Inject
    RecommendMasterUseCase masterUseCase;

    List<RecommendMasterViewModel> recommendMasterViewModelList;
    @Inject
    FollowInserAllUseCase followInserAllUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the presenter, toolbar and recycler below are wired, since
        // each of them reads views from it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_master);
        // Fills masterUseCase and followInserAllUseCase; the first request and the OK button both
        // use them, so this has to come before onRefresh.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        binding.setPresenter(new RecommendMasterPresenter());
        initToolbar();
        LinearLayoutManager mainLayoutManager = new LinearLayoutManager(this);
        mainLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerRecommendMaster.setHasFixedSize(true);
        binding.recyclerRecommendMaster.setLayoutManager(mainLayoutManager);
        recommendMasterViewModelList = new ArrayList<>();
        adapter = new RecommendMasterAdapter();
        binding.recyclerRecommendMaster.setAdapter(adapter);
        // Passes the swipe layout, recycler and empty-state view to the base list activity before
        // the first load is started.
        bindSwipeAndRecycler(this, binding.swipeRecommendMaster, binding.recyclerRecommendMaster, binding.emptyRecommendMaster.getRoot());
        onRefresh();
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbarRecommendMaster);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Neither an up arrow nor a title is shown, so the toolbar offers no back navigation
            // from this screen.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void requestListData() {
        // Page 1 means a fresh load, so earlier rows are dropped; later pages are appended by
        // RecommendSubscribe, e.g. loading page 2 keeps page 1's rows and adds the new ones after
        // them.
        if (curPage == 1) {
            adapter.clearList();
        }

        // The use case receives the paging values as a map keyed "page" and "size".
        Map<String, Integer> values = new HashMap<>();
        values.put("page", curPage);
        values.put("size", RequestSize);

        masterUseCase.setParams(values);
        masterUseCase.execute(new RecommendSubscribe());

    }

    class RecommendSubscribe extends MrListSubscriber<RecommendMasterPageBean> {
        @Override
        public void onNext(RecommendMasterPageBean recommendMasterPageBean) {
            super.onNext(recommendMasterPageBean);
            List<MasterViewModel> masterViewModels = new ArrayList<>();
            for (ProfileModel profileModel : recommendMasterPageBean.getList()) {
                MasterViewModel masterViewModel = new MasterViewModel();
                masterViewModel.setProfile(profileModel);
                // Every recommended master starts selected, so pressing OK without changing
                // anything follows the whole list shown.
                masterViewModel.setAppointMasterSelect(true);
                masterViewModels.add(masterViewModel);
            }
            // Appends rather than replaces; the list is cleared only in requestListData, for page
            // 1.
            adapter.setRecommendMasterViewModelList(masterViewModels);

        }
    }

    public class RecommendMasterPresenter {
        public void okClick() {
            // ids becomes the selected account ids, each followed by a semicolon: two selected
            // accounts 5 and 9 give "5;9;". An empty string means nothing is selected.
            String ids = "";
            for (MasterViewModel masterViewModel : adapter.getRecommendMasterViewModelList()) {
                if (masterViewModel.isAppointMasterSelect()) {
                    ids += masterViewModel.getProfile().getAccountId() + ";";
                }
            }
            // With no recommendations loaded there is nothing to follow, so the user goes straight
            // home; otherwise at least one selection is required before the follow request is
            // sent.
            if (adapter.getRecommendMasterViewModelList() == null || adapter.getRecommendMasterViewModelList().size() == 0) {
                getNavigator().navigateToHomePage(RecommendMasterActivity.this);
            } else {
                if (ids.equals("")) {
                    errorDialog.setMessageText("至少关注一名大师").show();
                } else {
                    followInserAllUseCase.setIds(ids);
                    followInserAllUseCase.execute(new FollowSubscribe());
                }
            }
        }
    }

    class FollowSubscribe extends MrSubscriber<String> {
        @Override
        public void onNext(String s) {
            super.onNext(s);
            // Navigation home waits until the success dialog closes, so the message is seen first.
            successDialog.setMessageText("关注成功").setOnClosingListener(new LoadDialog.OnClosingListener() {
                @Override
                public void onClosing(LoadDialog dialog) {
                    getNavigator().navigateToHomePage(RecommendMasterActivity.this);
                }
            }).show();

        }
    }

}
