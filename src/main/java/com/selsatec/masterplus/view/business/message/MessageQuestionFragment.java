/*
 * Lists questions in one of two modes chosen at creation and loads them page by page into a
 * MessageQuestionAdapter. newInstance stores the mode in the arguments under "msgType", and
 * onViewCreated reads it back. onViewCreated then wires the list, swipe layout and empty view
 * through the base class and triggers the first refresh. requestListData uses the base class's
 * curPage and RequestSize to pick one of two use cases by mode. Each subscriber hands its page to
 * the adapter.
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
import com.selsatec.domain.interactor.zen.GetRecentZenQAs;
import com.selsatec.domain.model.message.MessageModel;
import com.selsatec.domain.model.message.MessagePageBean;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrMessageQuestionBinding;
import com.selsatec.masterplus.view.base.MrListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageQuestionFragment extends MrListFragment {
    @Inject
    GetRecentZenQAs getRecentZenQAs;

    @Inject
    GetNotificationListUseCase getNotificationListUseCase;

    FrMessageQuestionBinding binding;
    MessageQuestionAdapter adapter;

    @Override
    public void onAttach(Context context) {
        // Injection happens here, before the view exists, so the use cases are set by
        // onViewCreated. The host must be a MessageQuestionActivity, or the cast throws
        // ClassCastException.
        super.onAttach(context);
        ((MessageQuestionActivity) getActivity()).getComponent().inject(this);
    }

    public enum MessageQuestionType {
        MESSAGE_QUESTION_NEW,
        MESSAGE_QUESTION_POINT
    }

    MessageQuestionType messageQuestionType;

    public static MessageQuestionFragment newInstance(MessageQuestionType messageQuestionType) {
        MessageQuestionFragment messageQuestionFragment = new MessageQuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable("msgType", messageQuestionType);
        messageQuestionFragment.setArguments(args);
        return messageQuestionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_message_question, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment built without newInstance has no arguments, so getArguments() returns null
        // and this line fails.
        messageQuestionType = (MessageQuestionType) getArguments().getSerializable("msgType");
        binding.listMessageQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false));
        adapter = new MessageQuestionAdapter(getActivity());
        // The adapter is created before the first refresh because requestListData calls into it.
        bindSwipeAndRecycler(getActivity(), binding.swipeMessageQuestion, binding.listMessageQuestion,
                binding.emptyMessageQuestion.getRoot());
        binding.listMessageQuestion.setAdapter(adapter);
        onRefresh();
    }

    @Override
    public void requestListData() {
        // Page 1 means a fresh load, so earlier items are dropped; later pages append to them.
        if (curPage == 1) {
            adapter.clearList();
        }
        // Any mode other than MESSAGE_QUESTION_NEW, including a null mode, takes the notification
        // branch.
        if (messageQuestionType == MessageQuestionType.MESSAGE_QUESTION_NEW) {
            getRecentZenQAs.setParam(curPage, RequestSize);
            getRecentZenQAs.execute(new GetZenQASubscriber());
        } else {
            // Parameters go as a map. For example, the third page sends page=3, size=RequestSize
            // and the fixed type=200.
            Map<String, Integer> params = new HashMap<>();
            params.put("page", curPage);
            params.put("size", RequestSize);
            params.put("type", 200);
            getNotificationListUseCase.setParams(params);
            getNotificationListUseCase.execute(new QuestionListSubscriber());

        }
    }

    class QuestionListSubscriber extends MrListSubscriber<MessagePageBean> {

        @Override
        public void onNext(MessagePageBean messagePageBean) {
            // The base subscriber's onNext runs before this page's items reach the adapter.
            super.onNext(messagePageBean);
            adapter.setMessageQuestionViewModelList(messagePageBean.getList());
        }
    }

    class GetZenQASubscriber extends MrListSubscriber<ZenPageBean> {

        @Override
        public void onNext(ZenPageBean zenPageBean) {
            super.onNext(zenPageBean);
            // Recent questions arrive as ZenQAModel, so each one is wrapped in a new MessageModel
            // that holds only the question, the type the adapter takes.
            List<MessageModel> messageModelList = new ArrayList<>();
            for (ZenQAModel zenQAModel : zenPageBean.getList()) {
                MessageModel messageModel = new MessageModel();
                messageModel.setQuestion(zenQAModel);
                messageModelList.add(messageModel);
            }
            adapter.setMessageQuestionViewModelList(messageModelList);
        }
    }
}
