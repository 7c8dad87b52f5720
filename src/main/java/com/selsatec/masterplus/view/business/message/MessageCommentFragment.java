/*
 * One tab of MessageCommentActivity, which lists notifications of the kind chosen by its
 * MessageCommentType. onAttach injects GetNotificationListUseCase through the host's component.
 * onViewCreated reads the type from the arguments, wires the adapter and swipe list, and calls
 * onRefresh. requestListData sends the current page, the page size and a type number to the use
 * case, and MessageCommentSubscriber appends each returned page to the adapter. Clicking an item
 * opens its question, or shows an error dialog when the item has none.
 */
package com.selsatec.masterplus.view.business.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.domain.interactor.message.GetNotificationListUseCase;
import com.selsatec.domain.model.message.MessagePageBean;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrMessageCommentBinding;
import com.selsatec.masterplus.model.MessageDetailViewModel;
import com.selsatec.masterplus.view.base.MrListFragment;
import com.selsatec.masterplus.view.business.zen.QuestionActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MessageCommentFragment extends MrListFragment implements MessageCommentAdapter.onCommentItemClick {
    FrMessageCommentBinding binding;

    @Inject
    GetNotificationListUseCase getNotificationListUseCase;
    MessageCommentType messageCommentType;

    MessageCommentAdapter messageCommentAdapter;


    /**
     * A model without a question gets the error dialog inherited from the base class; otherwise
     * the question id is passed to QuestionActivity under the "questionId" extra.
     */
    @Override
    public void onCommonClick(MessageDetailViewModel model) {
        if (model.question != null) {
            Intent intent = new Intent(getActivity(), QuestionActivity.class);
            intent.putExtra("questionId", model.question.id.get());
            startActivity(intent);
        } else {
            errorDialog.setMessageText("问题已删除").show();
        }
    }

    /**
     * Chooses the type number that requestListData sends: 201 for MESSAGE_COMMENT_COMMENT and 203
     * for MESSAGE_COMMENT_ANSWER.
     */
    public enum MessageCommentType {

        MESSAGE_COMMENT_COMMENT,
        MESSAGE_COMMENT_ANSWER,
    }

    /**
     * The type is stored as a Serializable under "msgType" in the arguments, so it survives the
     * fragment being recreated; onViewCreated reads it back.
     */
    public static MessageCommentFragment newInstance(MessageCommentType messageCommentType) {
        MessageCommentFragment messageCommentFragment = new MessageCommentFragment();
        Bundle intent = new Bundle();
        intent.putSerializable("msgType", messageCommentType);
        messageCommentFragment.setArguments(intent);
        return messageCommentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_message_comment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before onRefresh below, because requestListData branches on it.
        messageCommentType = (MessageCommentType) getArguments().getSerializable("msgType");
        binding.listMessageComment.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        // The adapter is created only here, so requestListData must not run before onViewCreated,
        // since it uses messageCommentAdapter.
        messageCommentAdapter = new MessageCommentAdapter(getActivity());
        messageCommentAdapter.setOnCommentItemClick(this);
        bindSwipeAndRecycler(getActivity(), binding.swipeMessageComment, binding.listMessageComment,
                binding.emptyMessageComment.getRoot());
        binding.listMessageComment.setAdapter(messageCommentAdapter);
        onRefresh();
    }

    /**
     * The cast ties this fragment to MessageCommentActivity as its host; any other host throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MessageCommentActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void requestListData() {
        // Page 1 means a fresh load, so earlier pages are dropped before the response is appended.
        if (curPage == 1) messageCommentAdapter.clearList();
        if (messageCommentType == MessageCommentType.MESSAGE_COMMENT_COMMENT) {
            // Example: the comment tab on page 2 sends page 2, size RequestSize and type 201.
            // setParams must come before execute.
            Map<String, Integer> integerMap = new HashMap<>();
            integerMap.put("page", curPage);
            integerMap.put("size", RequestSize);
            integerMap.put("type", 201);
            getNotificationListUseCase.setParams(integerMap);
            getNotificationListUseCase.execute(new MessageCommentSubscriber());
        } else {
            // The same request as the comment branch, but with type 203.
            Map<String, Integer> integerMap = new HashMap<>();
            integerMap.put("page", curPage);
            integerMap.put("size", RequestSize);
            integerMap.put("type", 203);
            getNotificationListUseCase.setParams(integerMap);
            getNotificationListUseCase.execute(new MessageCommentSubscriber());
        }
    }


    /**
     * Each response first passes through the base list subscriber, then its list is appended to
     * the adapter.
     */
    class MessageCommentSubscriber extends MrListFragment.MrListSubscriber<MessagePageBean> {
        @Override
        public void onNext(MessagePageBean commonDataPageModel) {
            super.onNext(commonDataPageModel);
            messageCommentAdapter.setMessageCommentViewModelList(commonDataPageModel.getList());
        }

    }
}
