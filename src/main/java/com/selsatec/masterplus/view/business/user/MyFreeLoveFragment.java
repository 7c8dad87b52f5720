/*
 * Shows a paged list of records for one of the five FreeLoveTtype kinds, each page wrapped in
 * SuiXiViewModel rows and totalled in a header. newInstance stores the kind and tab title in the
 * arguments. onAttach injects the use cases from the hosting FreeLoveActivity's component.
 * onViewCreated reads the arguments, wires the adapter and swipe list, then calls onRefresh.
 * requestListData chooses a use case and a "type" parameter from the kind and hands results to
 * FreeLoveSubscribe, while row follow clicks come back through attentionClick and update only the
 * row they came from.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.domain.interactor.user.FollowCancelUseCase;
import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.user.GetFreeLoveUseCase;
import com.selsatec.domain.interactor.user.LiveOpMySuiXiUseCase;
import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.domain.model.user.SuiXiModel;
import com.selsatec.domain.model.user.SuiXiPageBean;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrFreeLoveBinding;
import com.selsatec.masterplus.model.SuiXiViewModel;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.masterplus.view.base.MrListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyFreeLoveFragment extends MrListFragment implements MyFreeLoveAdapter.FreeLoveClick {

    /**
     * The kind chosen here decides which use case loads the list, the "type" value sent, the
     * currency text of the total, and is also passed into every SuiXiViewModel.
     */
    public enum FreeLoveTtype {
        Master_Receive,
        Master_Send,
        Master_Reply,
        User_Send,
        User_Question
    }

    /**
     * These four use cases are filled in onAttach through the activity's component and stay null
     * before that, so nothing may call them earlier.
     */
    @Inject
    GetFreeLoveUseCase getFreeLoveUseCase;
    @Inject
    LiveOpMySuiXiUseCase liveOpMySuiXiUseCase;
    @Inject
    FollowInsertUseCase followInsertUseCase;
    @Inject
    FollowCancelUseCase followCancleUseCase;

    /**
     * Set in onViewCreated from the arguments; requestListData and FreeLoveSubscribe both branch
     * on it, so it must be set before the first load.
     */
    FreeLoveTtype freeLoveTtype;
    FrFreeLoveBinding binding;
    MyFreeLoveAdapter adapter;

    @Override
    public void attentionClick(SuiXiViewModel suiXiViewModel) {
        // Follow results are applied to the row each request was made for. A followId of 0 means
        // the profile is not followed, so follow it by account id. Any other value is the id used
        // to cancel the follow.
        if (suiXiViewModel.suixi.get().getProfile().getFollowId() == 0L) {
            followInsertUseCase.setParams(suiXiViewModel.suixi.get().getProfile().getAccountId(), 2);
            followInsertUseCase.execute(new FollowInsertMasterSubscribe(suiXiViewModel));
        } else {
            followCancleUseCase.setParams(suiXiViewModel.suixi.get().getProfile().getFollowId());
            followCancleUseCase.execute(new FollowCancelSubscribe(suiXiViewModel));
        }
    }

    /**
     * Keeps the row that was clicked so the response updates that row even if the list has since
     * changed; storing the returned id makes the next click on the row take the cancel branch.
     */
    class FollowInsertMasterSubscribe extends MrFragment.MrSubscriber<FollowModel> {
        final SuiXiViewModel target;

        FollowInsertMasterSubscribe(SuiXiViewModel target) {
            this.target = target;
        }

        @Override
        public void onNext(FollowModel followModel) {
            super.onNext(followModel);
            successDialog.setMessageText("关注成功").show();
            adapter.updateFollowId(target, followModel.getId());
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }

    /**
     * Resetting the row's follow id to 0 makes the next click on that row take the follow branch
     * again.
     */
    class FollowCancelSubscribe extends MrFragment.MrSubscriber<String> {
        final SuiXiViewModel target;

        FollowCancelSubscribe(SuiXiViewModel target) {
            this.target = target;
        }

        @Override
        public void onNext(String followModel) {
            super.onNext(followModel);
            successDialog.setMessageText("取消关注").show();
            adapter.updateFollowId(target, 0L);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }

    /**
     * The kind goes in as a Serializable, which every enum is, under the same keys that
     * onViewCreated reads back.
     */
    public static MyFreeLoveFragment newInstance(FreeLoveTtype freeLoveTtype, String tabTitle) {
        MyFreeLoveFragment myFreeLoveFragment = new MyFreeLoveFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("freeLoveType", freeLoveTtype);
        bundle.putString("titleStr", tabTitle);
        myFreeLoveFragment.setArguments(bundle);
        return myFreeLoveFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the root view itself;
        // the binding is kept for onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_free_love, container, false);
        return binding.getRoot();
    }

    @Override
    public void requestListData() {
        // Page 1 means a fresh load, so the adapter is emptied first and a refresh does not keep
        // rows from the previous load.
        if (curPage == 1) adapter.clearList();
        Map<String, Integer> integerMap = new HashMap<>();
        integerMap.put("page", curPage);
        integerMap.put("size", RequestSize);
        // Kinds map to requests as follows: User_Question sends type 2 and Master_Reply sends type
        // 1 through getFreeLoveUseCase; Master_Receive sends 2, while Master_Send and User_Send
        // (through the last else) send 1 through liveOpMySuiXiUseCase.
        if (freeLoveTtype == FreeLoveTtype.User_Question || freeLoveTtype == FreeLoveTtype.Master_Reply) {
            if (freeLoveTtype == FreeLoveTtype.User_Question)
                integerMap.put("type", 2);
            else integerMap.put("type", 1);
            // The account id comes from the profile stored in the preference manager, so the list
            // is always that of the logged-in account.
            getFreeLoveUseCase.setParams(MrApplication.getPreferenceManager().getProfile().getAccountId(), integerMap);
            getFreeLoveUseCase.execute(new FreeLoveSubscribe());
        } else {
            if (freeLoveTtype == FreeLoveTtype.Master_Receive)
                integerMap.put("type", 2);//其他type	int	1：发出 2：收到
            else if (freeLoveTtype == FreeLoveTtype.Master_Send)
                integerMap.put("type", 1);
            else integerMap.put("type", 1);
            liveOpMySuiXiUseCase.setParams(MrApplication.getPreferenceManager().getProfile().getAccountId(), integerMap);
            liveOpMySuiXiUseCase.execute(new FreeLoveSubscribe());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here rather than in onCreateView; it must happen before onRefresh below, because
        // the load reads it.
        freeLoveTtype = (FreeLoveTtype) getArguments().getSerializable("freeLoveType");
        // If titleStr is missing, the default "" leaves only the fixed prefix.
        binding.tvFreeLoveTitle.setText("合计" + getArguments().getString("titleStr", ""));
        adapter = new MyFreeLoveAdapter();
        adapter.setFreeLoveClick(this);
        binding.listFreeLove.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.listFreeLove.setAdapter(adapter);
        // Hands the swipe layout, the list and the empty view to the list base class, which uses
        // them for refresh and the empty state.
        bindSwipeAndRecycler(getActivity(), binding.swipeFreeLove, binding.listFreeLove, binding.emptyFreeLove.getRoot());

        // Starts the first load once the kind and the adapter exist.
        onRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        // The cast requires the host to be a FreeLoveActivity; any other host throws
        // ClassCastException here.
        super.onAttach(context);
        ((FreeLoveActivity) getActivity()).getComponent().inject(this);
    }

    /**
     * The total text depends on the kind: for example, a total of 30 shows as "30" plus one suffix
     * for Master_Receive, "30" plus another suffix for either send kind, and "￥30" for
     * Master_Reply or User_Question.
     */
    class FreeLoveSubscribe extends MrListFragment.MrListSubscriber<SuiXiPageBean> {
        @Override
        public void onNext(SuiXiPageBean suiXiPageBean) {
            super.onNext(suiXiPageBean);
            if (freeLoveTtype == FreeLoveTtype.Master_Receive)
                binding.tvFreeLoveMoneyCount.setText(suiXiPageBean.getTotalMoney() + "花瓣");
            else if (freeLoveTtype == FreeLoveTtype.Master_Send || freeLoveTtype == FreeLoveTtype.User_Send)
                binding.tvFreeLoveMoneyCount.setText(suiXiPageBean.getTotalMoney() + "师币");
            else if (freeLoveTtype == FreeLoveTtype.Master_Reply || freeLoveTtype == FreeLoveTtype.User_Question)
                binding.tvFreeLoveMoneyCount.setText("￥" + suiXiPageBean.getTotalMoney());
            List<SuiXiViewModel> suiXiViewModels = new ArrayList<>();
            // Every model is wrapped together with the current kind, and the whole page is handed
            // to the adapter in one call.
            for (SuiXiModel suiXiModel : suiXiPageBean.getList()) {
                suiXiViewModels.add(new SuiXiViewModel(suiXiModel, freeLoveTtype));
            }
            adapter.setFreeLoveViewModelList(suiXiViewModels);
        }
    }
}
