/*
 * Shows one page of follow notifications in a swipe-refreshable list, and the MessageFollowType
 * passed through newInstance picks which of two kinds it shows. The type is stored in the fragment
 * arguments and read back in onViewCreated. It then selects the adapter mode there and, in
 * requestListData, the type code sent to the injected GetNotificationListUseCase. Paging state
 * (curPage, RequestSize) comes from MrListFragment, and each response lands in one of two inner
 * subscribers that fill messageFollowAdapter. The use case is injected in onAttach, so it is set
 * before onViewCreated triggers the first load.
 */
package com.selsatec.masterplus.view.business.message;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.domain.interactor.message.GetNotificationListUseCase;
import com.selsatec.domain.model.message.MessageModel;
import com.selsatec.domain.model.message.MessagePageBean;
import com.selsatec.ext.utils.TimeUtil;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrMessageFollowBinding;
import com.selsatec.masterplus.im.po.IMUser;
import com.selsatec.masterplus.model.MessageViewModel;
import com.selsatec.masterplus.view.base.MrListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageFollowFragment extends MrListFragment {

    /**
     * Set by MessageFollowFragment_MembersInjector when onAttach runs the activity component's
     * inject, and null before that.
     */
    @Inject
    GetNotificationListUseCase getNotificationListUseCase;

    FrMessageFollowBinding binding;
    MessageFollowAdapter messageFollowAdapter;

    /**
     * Null until onViewCreated reads it from the arguments; requestListData branches on it, so no
     * load may start before that read.
     */
    private MessageFollowType messageFollowType;

    /**
     * The fragment should be created here, because onViewCreated reads the "msgType" key back from
     * the arguments; the enum is stored as a Serializable so the arguments bundle can hold it.
     */
    public static MessageFollowFragment newInstance(MessageFollowType followType) {
        MessageFollowFragment messageFollowFragment = new MessageFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("msgType", followType);
        messageFollowFragment.setArguments(bundle);
        return messageFollowFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching (false) so the fragment machinery adds the root itself; the
        // binding is kept for the list, swipe and empty views used in onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_message_follow, container, false);
        return binding.getRoot();
    }

    /**
     * The host activity is cast to MessageFollowActivity to reach its component, so this fragment
     * must be hosted by that activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MessageFollowActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageFollowType = (MessageFollowType) getArguments().getSerializable("msgType");

        binding.listMessageFollow.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false));
        // The question type builds the adapter with mode 1, and every other type, including a null
        // one, with mode 0; requestListData makes the same split.
        if (messageFollowType == MessageFollowType.MESSAGE_FOLLOW_QUESTION) {
            messageFollowAdapter = new MessageFollowAdapter(getActivity(), 1);
        } else {
            messageFollowAdapter = new MessageFollowAdapter(getActivity(), 0);
        }

        binding.listMessageFollow.setAdapter(messageFollowAdapter);
        // Hands the swipe layout, list and empty view to MrListFragment, then onRefresh is invoked
        // once so loading begins as soon as the view exists.
        bindSwipeAndRecycler(getActivity(), binding.swipeMessageFollow, binding.listMessageFollow,
                binding.emptyMessageFollow.getRoot());
        onRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Builds the query from the inherited curPage and RequestSize plus a fixed type code (150 for
     * the question kind, 100 otherwise), sets it on the use case and executes it with the matching
     * subscriber. On page 1 the adapter is cleared first so a refresh does not keep old rows,
     * while later pages skip the clear. For example curPage 3 with RequestSize 10 sends page=3,
     * size=10, type=150 for questions.
     */
    @Override
    public void requestListData() {
        if (messageFollowType == MessageFollowType.MESSAGE_FOLLOW_QUESTION) {
            if (curPage == 1) {
                messageFollowAdapter.clearList();
            }
            Map<String, Integer> map = new HashMap<>();
            map.put("page", curPage);
            map.put("size", RequestSize);
            map.put("type", 150);
            getNotificationListUseCase.setParams(map);
            getNotificationListUseCase.execute(new MessageFollowQASubscriber());
        } else {
            if (curPage == 1) {
                messageFollowAdapter.clearList();
            }
            Map<String, Integer> map = new HashMap<>();
            map.put("page", curPage);
            map.put("size", RequestSize);
            map.put("type", 100);
            getNotificationListUseCase.setParams(map);
            getNotificationListUseCase.execute(new MessageFollowLiveSubscriber());
        }
    }

    /**
     * Maps each MessageModel into a MessageViewModel whose IMUser is built from the model's
     * origin, then gives the adapter both the mapped list and the raw model list.
     */
    class MessageFollowLiveSubscriber extends MrListSubscriber<MessagePageBean> {

        @Override
        public void onNext(MessagePageBean messagePageBean) {
            super.onNext(messagePageBean);
            List<MessageViewModel> modelList = new ArrayList<>();
            for (MessageModel model : messagePageBean.getList()) {
                MessageViewModel viewModel = new MessageViewModel();
                IMUser user = new IMUser();
                user.setAvatar(model.getOrigin().getAvatar());
                // The numeric account id becomes a string, e.g. 42 becomes "42", and is set on
                // both the user and the view model.
                user.setUserId(String.valueOf(model.getOrigin().getAccountId()));
                user.setNickname(model.getOrigin().getNickname());
                user.setLevel(String.valueOf(model.getOrigin().getUserLevel()));
                viewModel.setImUser(user);
                // Only a read flag of exactly 1 counts as read; 0 or any other value leaves the
                // row unread.
                viewModel.isRead.set(model.getIsRead() == 1 ? true : false);
                viewModel.setUserId(String.valueOf(model.getOrigin().getAccountId()));
                viewModel.setTime(TimeUtil.parseTimeMillisToStr(model.getCreateTime()));
                viewModel.setContent(model.getMessage());
                modelList.add(viewModel);
            }
            messageFollowAdapter.setMessageViewModelList(modelList);
            messageFollowAdapter.setQuestionViewModelList(messagePageBean.getList());
        }
    }

    /**
     * The question kind does no mapping: the raw model list goes straight to the adapter.
     */
    class MessageFollowQASubscriber extends MrListSubscriber<MessagePageBean> {
        @Override
        public void onNext(MessagePageBean messagePageBean) {
            super.onNext(messagePageBean);
            messageFollowAdapter.setQuestionViewModelList(messagePageBean.getList());

        }
    }

    /**
     * Carried through the arguments as a Serializable; MESSAGE_FOLLOW_QUESTION selects adapter
     * mode 1 and type code 150, and MESSAGE_FOLLOW_LIVE takes the other branch.
     */
    public enum MessageFollowType {
        MESSAGE_FOLLOW_LIVE,
        MESSAGE_FOLLOW_QUESTION
    }
}
