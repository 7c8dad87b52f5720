/*
 * Shows one paged, pull-to-refresh list of what the signed-in account follows. The kind of list
 * comes from the AttentionType passed to newInstance. onAttach injects the use cases from the host
 * AttentionActivity, and onViewCreated picks the adapter for the type and starts the first load.
 * requestListData builds a page request from the inherited curPage and RequestSize and runs the
 * use case matching the type. Results come back through one of two subscribers, which append to
 * the adapter created for that type.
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

import com.selsatec.domain.interactor.user.FollowMyDSUseCase;
import com.selsatec.domain.interactor.user.FollowMyQuestionUseCase;
import com.selsatec.domain.interactor.user.FollowMyUserUseCase;
import com.selsatec.domain.interactor.zen.GetHotZenQAs;
import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.domain.model.user.FollowPageBean;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrAttentionContentBinding;
import com.selsatec.masterplus.model.QuestionViewModel;
import com.selsatec.masterplus.view.base.MrListFragment;
import com.selsatec.masterplus.view.business.zen.ZenQuestionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AttentionContentFragment extends MrListFragment {
    FrAttentionContentBinding binding;
    ZenQuestionAdapter zenQuestionAdapter;
    AttentionUserAdapter attentionUserAdapter;
    /**
     * Read from the arguments in onViewCreated. It selects both the adapter and the use case, so
     * the two stay consistent for the fragment's life.
     */
    AttentionType attentionType;
    @Inject GetHotZenQAs getHotZenQAs;

    @Inject FollowMyUserUseCase followMyUserUseCase;
    @Inject FollowMyDSUseCase followMyDSUseCase;
    @Inject FollowMyQuestionUseCase followMyQuestionUseCase;

    /**
     * The type goes into the arguments Bundle so it is still available when the framework
     * recreates the fragment from its arguments.
     */
    public static AttentionContentFragment newInstance(AttentionType type) {
        AttentionContentFragment fragment = new AttentionContentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_attention_content, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enums are Serializable and deserialize to the same constant, so the == comparisons below
        // hold.
        attentionType = (AttentionType) getArguments().getSerializable("type");
        binding.listAttention.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Attention_User and Attention_Master share AttentionUserAdapter, and only the question
        // type uses ZenQuestionAdapter. For any of the three types, exactly one of the two adapter
        // fields ends up non-null.
        if (attentionType == AttentionType.Attention_Question) {
            zenQuestionAdapter = new ZenQuestionAdapter();
            binding.listAttention.setAdapter(zenQuestionAdapter);
        }else if (attentionType == AttentionType.Attention_User) {
            attentionUserAdapter = new AttentionUserAdapter();
            binding.listAttention.setAdapter(attentionUserAdapter);
        }else if (attentionType == AttentionType.Attention_Master){
            attentionUserAdapter = new AttentionUserAdapter();
            binding.listAttention.setAdapter(attentionUserAdapter);
        }
        // onRefresh runs right after binding the swipe layout, list and empty view, so the first
        // page is requested as soon as the view exists.
        bindSwipeAndRecycler(getActivity(), binding.swipeAttentionContent, binding.listAttention, binding.emptyAttentionContent.getRoot());
        onRefresh();
    }

    @Override public void requestListData() {
        // On page 1 the existing rows are dropped first, because both adapters append each page to
        // what they already hold. The null checks skip the adapter this type does not use.
        if (curPage == 1) {
            if(zenQuestionAdapter != null)
                zenQuestionAdapter.clearList();
            if(attentionUserAdapter != null)
                attentionUserAdapter.clearList();
        }
        // Every branch sends the same two keys plus the stored profile's account id. For example,
        // curPage 2 sends page=2 and size=RequestSize.
        Map<String, Integer> point = new HashMap<>();
        if (attentionType == AttentionType.Attention_Question) {
            point.put("page", curPage);
            point.put("size", RequestSize);
            followMyQuestionUseCase.setParams(point, MrApplication.getPreferenceManager().getProfile().getAccountId());
            followMyQuestionUseCase.execute(new GetZenQASubscriber());
        } else if (attentionType == AttentionType.Attention_User) {
            point.put("page", curPage);
            point.put("size", RequestSize);
            followMyUserUseCase.setParams(point, MrApplication.getPreferenceManager().getProfile().getAccountId());
            // User and master pages share AttentionUserSubscribe because both arrive as
            // FollowPageBean and are shown by AttentionUserAdapter.
            followMyUserUseCase.execute(new AttentionUserSubscribe());
        }else if (attentionType == AttentionType.Attention_Master) {
            point.put("page", curPage);
            point.put("size", RequestSize);
            followMyDSUseCase.setParams(point, MrApplication.getPreferenceManager().getProfile().getAccountId());
            followMyDSUseCase.execute(new AttentionUserSubscribe());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Use cases are injected only when the host is AttentionActivity; under any other host the
        // fields stay unset. Injection runs twice, from the zen component and then from the user
        // component.
        if (getActivity() instanceof AttentionActivity) {
            ((AttentionActivity) getActivity()).getZenComponent().inject(this);
            ((AttentionActivity) getActivity()).getUserComponent().inject(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public enum AttentionType {
        Attention_User, Attention_Master, Attention_Question
    }

    /**
     * Appends the page's FollowModel list to attentionUserAdapter and passes attentionType along
     * as the adapter's data, which reaches each row through MasterItemPresenter.
     */
    class AttentionUserSubscribe extends MrListSubscriber<FollowPageBean> {
        @Override public void onNext(FollowPageBean followPageBean) {
            super.onNext(followPageBean);
            attentionUserAdapter.setFollowModelList(followPageBean.getList(),attentionType);
        }
    }

    /**
     * Unwraps each FollowModel to its question and wraps it in a QuestionViewModel in response
     * order. An empty page still calls setQuestionList, with no items.
     */
    private class GetZenQASubscriber extends MrListSubscriber<FollowPageBean> {
        @Override public void onNext(FollowPageBean pageBean) {
            super.onNext(pageBean);
            List<QuestionViewModel> models = new ArrayList<>();
            for(FollowModel model : pageBean.getList()){
                models.add(new QuestionViewModel(model.getQuestion()));
            }
            zenQuestionAdapter.setQuestionList(models);
        }
    }
}
