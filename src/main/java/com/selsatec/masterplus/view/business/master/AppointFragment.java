/*
 * Lists masters for one tab of the appoint screen: either a recommended HOT list with keyword
 * search, or the user's followed ATTENTION list, chosen by the AppointType stored in its
 * arguments. Dependencies are injected in onAttach from the hosting AppointMasterActivity's
 * component. onViewCreated then hands the list to the base class's swipe and paging helpers and
 * starts the first load. requestListData, driven by the base class through curPage, picks a use
 * case by tab and search state. The nested subscribers feed each page into AppointAdapter along
 * with appointType, which makes a row click return the selection to the Activity.
 */
package com.selsatec.masterplus.view.business.master;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.selsatec.domain.interactor.master.SearchFaShiUseCase;
import com.selsatec.domain.interactor.user.FollowMyDSUseCase;
import com.selsatec.domain.interactor.user.RecommendMasterUseCase;
import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.domain.model.user.FollowPageBean;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.user.RecommendMasterPageBean;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrAppointBinding;
import com.selsatec.masterplus.view.base.MrListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AppointFragment extends MrListFragment {
    /**
     * Result code that the adapter and the no-master button pass to setResult, so callers compare
     * against this value.
     */
    public static int SELECT_MASTER_RESULT_CODE = 0x0c9;
    @Inject
    RecommendMasterUseCase masterUseCase;
    @Inject
    FollowMyDSUseCase followMyDSUseCase;
    @Inject
    SearchFaShiUseCase searchFaShiUseCase;
    AppointType appointType;
    FrAppointBinding binding;
    AppointAdapter adapter;

    private String searchKey;
    /**
     * Once a search is submitted this stays true, so later refreshes and pages of the HOT tab keep
     * using searchFaShiUseCase with searchKey.
     */
    private boolean isSearch = false;

    /**
     * The type travels in the arguments Bundle, so it survives recreation of the fragment, and
     * onViewCreated reads it back.
     */
    public static AppointFragment newInstance(AppointType type) {
        AppointFragment fragment = new AppointFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_appoint, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on creation through newInstance. Without the "type" argument appointType is null,
        // and neither the search-box branch nor the request branch applies.
        appointType = (AppointType) getArguments().getSerializable("type");

        adapter = new AppointAdapter(getActivity());
        binding.listAppoint.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Hands swipe refresh, list paging and the empty view to the base class, which later calls
        // requestListData.
        bindSwipeAndRecycler(getActivity(), binding.swipeAppoint, binding.listAppoint, binding.emptyAppoint.getRoot());
        binding.listAppoint.setAdapter(adapter);

        // Only the HOT tab offers the search box.
        if (appointType == AppointType.ATTENTION) {
            binding.layoutSearchAppointMaster.setVisibility(View.GONE);
        } else if (appointType == AppointType.HOT) {
            binding.layoutSearchAppointMaster.setVisibility(View.VISIBLE);
        }

        // 搜索
        binding.editAppointMaster.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handle = false;
                // Only the keyboard search action is consumed; other editor actions return false
                // so their default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //  隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

                    // Trimmed so surrounding spaces do not change the query.
                    searchKey = binding.editAppointMaster.getText().toString().trim();
                    isSearch = true;
                    onRefresh();
                    handle = true;
                }
                return handle;
            }
        });

        // Initial load for this tab.
        onRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection only happens under AppointMasterActivity. In any other host the use case
        // fields stay null when requestListData uses them.
        if (getActivity() instanceof AppointMasterActivity) {
            ((AppointMasterActivity) getActivity()).getComponent().inject(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void requestListData() {
        // Page 1 means a fresh load, so old rows are dropped before the new page is appended.
        if (curPage == 1) {
            adapter.clearDataList();
        }

        HashMap<String, Integer> integerMap = new HashMap<>();
        integerMap.put("page", curPage);
        integerMap.put("size", RequestSize);
        // The same map goes to whichever use case runs; for example, curPage 2 sends page=2 with
        // RequestSize as size.
        if (appointType == AppointType.ATTENTION) {
            //关注

            followMyDSUseCase.setParams(integerMap, MrApplication.getPreferenceManager().getProfile().getAccountId());
            // The follow list is fetched for the logged-in account, read from the stored profile
            // just above.
            followMyDSUseCase.execute(new AppointMasterAttentionSubscribe());
        } else if (appointType == AppointType.HOT) {
            // 热门
            if (isSearch) {
                searchFaShiUseCase.setParams(searchKey, integerMap);
                searchFaShiUseCase.execute(new AppointMasterHotSubscribe());
            } else {
                masterUseCase.setParams(integerMap);
                masterUseCase.execute(new AppointMasterHotSubscribe());
            }

        }
    }

    /**
     * Handles HOT pages, both recommended lists and search results. super.onNext runs the base
     * subscriber's handling before the rows are appended.
     */
    class AppointMasterHotSubscribe extends MrListSubscriber<RecommendMasterPageBean> {

        @Override
        public void onNext(RecommendMasterPageBean recommendMasterPageBean) {
            super.onNext(recommendMasterPageBean);
            // appointType becomes the presenter data, which routes row clicks to returning the
            // master.
            adapter.setAppointList(recommendMasterPageBean.getList(), appointType);
        }
    }

    class AppointMasterAttentionSubscribe extends MrListSubscriber<FollowPageBean> {

        @Override
        public void onNext(FollowPageBean followPageBean) {
            super.onNext(followPageBean);
            // Followed entries wrap a profile. Only the profiles are kept, so both tabs feed the
            // adapter the same type.
            List<ProfileModel> profileModelList = new ArrayList<>();
            for (FollowModel followModel : followPageBean.getList()) {
                profileModelList.add(followModel.getProfile());
            }

            adapter.setAppointList(profileModelList, appointType);
        }
    }

    /**
     * HOT is pager position 0 and ATTENTION position 1 in AppointMasterActivity.
     */
    public enum AppointType {
        HOT, ATTENTION
    }
}
