/*
 * Shows one paged, pull-to-refresh list of the accounts that the stored profile follows, either
 * users or masters, chosen by the type in the fragment's arguments. onAttach injects the two
 * follow use cases from the host ContactActivity. onViewCreated reads the type, sets up the list
 * and its adapter, and then calls onRefresh. requestListData runs the use case matching the type
 * with the current page and size, and each page's result reaches the adapter through
 * AttentionUserSubscribe.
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
import com.selsatec.domain.interactor.user.FollowMyUserUseCase;
import com.selsatec.domain.model.user.FollowPageBean;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrAttentionContentBinding;
import com.selsatec.masterplus.view.base.MrListFragment;
import com.selsatec.masterplus.view.business.zen.ZenQuestionAdapter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功能 : 联系人列表
 **/

public class ContactFragment extends MrListFragment {

    //联系人类型
    public enum AttentionType {
        Attention_User, //关注用户
        Attention_Master //关注法师
    }

    FrAttentionContentBinding binding;
    AttentionUserAdapter attentionUserAdapter;
    AttentionType attentionType;

    ZenQuestionAdapter zenQuestionAdapter; //关注问答
    @Inject FollowMyDSUseCase followMyDSUseCase;
    @Inject FollowMyUserUseCase followMyUserUseCase;

    public static ContactFragment newInstance(AttentionType attentionType) {
        // The type goes into the arguments Bundle rather than a field, so it is still there when
        // Android recreates the fragment with its empty constructor.
        ContactFragment fragment = new ContactFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", attentionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_attention_content, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are set only by newInstance. A fragment created any other way gets null from
        // getArguments() and throws here.
        attentionType = (AttentionType) getArguments().getSerializable("type");
        binding.listAttention.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Both types use an AttentionUserAdapter, and the type only changes which use case
        // requestListData runs.
        if (attentionType == AttentionType.Attention_User) { //加载关注用户列表
            attentionUserAdapter = new AttentionUserAdapter();
            binding.listAttention.setAdapter(attentionUserAdapter);
        } else if (attentionType == AttentionType.Attention_Master) { //加载关注法师列表
            attentionUserAdapter = new AttentionUserAdapter();
            binding.listAttention.setAdapter(attentionUserAdapter);
        }

        bindSwipeAndRecycler(getActivity(), binding.swipeAttentionContent, binding.listAttention, binding.emptyAttentionContent.getRoot());
        // Comes last, after the adapter and bindSwipeAndRecycler are set up, which requestListData
        // and the subscriber rely on.
        onRefresh();
    }

    @Override
    public void requestListData() {
        // Page 1 is a fresh load, so the adapter is emptied before the request. Later pages keep
        // the rows already shown.
        if (curPage == 1 && attentionUserAdapter != null) {
            attentionUserAdapter.clearList();
        }

        // Page and size are sent as the map's "page" and "size" entries, together with the stored
        // profile's account id, so getProfile() must return a profile here.
        Map<String, Integer> param = new HashMap<>();
        if (attentionType == AttentionType.Attention_User) { //加载关注用户列表
            param.put("page", curPage);
            param.put("size", RequestSize);
            followMyUserUseCase.setParams(param, MrApplication.getPreferenceManager().getProfile().getAccountId());
            followMyUserUseCase.execute(new AttentionUserSubscribe());

        } else if (attentionType == AttentionType.Attention_Master) { //加载关注法师列表
            param.put("page", curPage);
            param.put("size", RequestSize);
            followMyDSUseCase.setParams(param, MrApplication.getPreferenceManager().getProfile().getAccountId());
            // Both use cases end in the same subscriber, since both yield a FollowPageBean.
            followMyDSUseCase.execute(new AttentionUserSubscribe());
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Only a ContactActivity host injects the use cases; under any other host they stay null.
        if (getActivity() instanceof ContactActivity) {
            ((ContactActivity) getActivity()).getComponent().inject(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    //加载关注用户列表
    class AttentionUserSubscribe extends MrListFragment.MrListSubscriber<FollowPageBean> {
        @Override
        public void onNext(FollowPageBean followPageBean) {
            super.onNext(followPageBean);
            // Hands this page's list and the fragment itself to the adapter, after
            // MrListSubscriber's own onNext has run.
            attentionUserAdapter.setFollowModelList(followPageBean.getList(),ContactFragment.this);
        }
    }

}
