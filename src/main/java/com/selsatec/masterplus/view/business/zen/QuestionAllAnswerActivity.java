/*
 * Shows the answers to one question as a paged, swipe-refreshable list and lets the user follow or
 * unfollow each answer's respondent. onCreate binds the layout, injects the three use cases, reads
 * the question id, wires the adapter to the list, and ends with onRefresh to load data.
 * requestListData builds a page query from curPage and RequestSize, and AnswerAllSubscribe appends
 * each returned page to the adapter. Follow taps travel from the adapter back through
 * attentionClickListener, and the two follow subscribers write the new follow id into the adapter.
 */
package com.selsatec.masterplus.view.business.zen;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.domain.interactor.user.FollowCancelUseCase;
import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.zen.AnswerAllUseCase;
import com.selsatec.domain.model.master.AnswerQuestionPageBean;
import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityQuestionAllAnswerBinding;
import com.selsatec.masterplus.internal.di.components.DaggerZenComponent;
import com.selsatec.masterplus.model.QuestionAnswerViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.base.MrListActivity;

import java.util.HashMap;

import javax.inject.Inject;

public class QuestionAllAnswerActivity extends MrListActivity implements QuestionAllAnswerAdapter.QuestionAllAnswerListener {

    ActivityQuestionAllAnswerBinding binding;
    QuestionAllAnswerAdapter questionAllAnswerAdapter;
    long questionId;
    @Inject
    AnswerAllUseCase answerAllUseCase;
    @Inject
    FollowInsertUseCase followInsertUseCase;
    @Inject
    FollowCancelUseCase followCancleUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_all_answer);
        binding.toolbarQuestionAllAnswer.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarQuestionAllAnswer.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Injection must finish before onRefresh, since requestListData and the follow handlers
        // use the injected use cases.
        DaggerZenComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);

        questionAllAnswerAdapter = new QuestionAllAnswerAdapter();
        questionAllAnswerAdapter.setListener(this);
        // The extra is read with getInt and widened to long, so it must have been put as an int; a
        // missing key yields 0, and an intent with no extras at all throws here.
        questionId = getIntent().getExtras().getInt("questionId");

        binding.listQuestionAllAnswer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.listQuestionAllAnswer.setAdapter(questionAllAnswerAdapter);
        // The empty view's root is handed over together with the swipe layout and list, so the
        // base class can show it when the list has no rows.
        bindSwipeAndRecycler(this, binding.swipeQuestionAllAnswer, binding.listQuestionAllAnswer, binding.emptyQuestionAllAnswer.getRoot());
        // Called last, after the adapter and questionId are set, because the first request needs
        // both.
        onRefresh();
    }

    @Override
    protected void onStart() {
        // Only delegates; no list reload happens on return to this screen.
        super.onStart();
    }

    @Override
    public void requestListData() {
        // Page 1 is a fresh load. Old rows are dropped because setAnswerQuestionModelList appends
        // rather than replaces. clearList notifies the adapter at once.
        if (curPage == 1) {
            questionAllAnswerAdapter.clearList();
        }
        // For example, curPage 2 gives the map {page=2, size=RequestSize}, which asks for the
        // second block of rows.
        HashMap<String, Integer> integerMap = new HashMap<>();
        integerMap.put("page", curPage);
        integerMap.put("size", RequestSize);
        // The parameters are stored on the shared use case right before execute, so each request
        // carries the current page and question.
        answerAllUseCase.setParams(integerMap, questionId);
        answerAllUseCase.execute(new AnswerAllSubscribe());
    }

    /**
     * Handles one page result; the parent list subscriber is always called first in both
     * callbacks.
     */
    class AnswerAllSubscribe extends MrListSubscriber<AnswerQuestionPageBean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Shows a load-failure message on top of whatever the parent subscriber does with the
            // error.
            errorDialog
                    .setMessageText("获取数据失败")
                    .show();
        }

        @Override
        public void onNext(AnswerQuestionPageBean answerQuestionPageBean) {
            super.onNext(answerQuestionPageBean);
            // Rows are appended, so a page-2 result adds to page 1; only the clear in
            // requestListData starts the list over.
            questionAllAnswerAdapter.setAnswerQuestionModelList(answerQuestionPageBean.getList());
        }
    }

    // follow or unfollow the respondent of a list item
    @Override
    public void attentionClickListener(QuestionAnswerViewModel questionAnswerViewModel) {
        // The follow subscribers are given this item to find which rows to update once the
        // request returns.
        // A followId of 0 means the respondent is not followed, so a follow is inserted for
        // respondentId. Otherwise the existing followId is cancelled.
        if (questionAnswerViewModel.answer.get().getRespondent().getFollowId() == 0) {
            followInsertUseCase.setParams(
                    questionAnswerViewModel.answer.get().getRespondentId(),
                    2);
            followInsertUseCase.execute(new FollowInsertMasterSubscribe(questionAnswerViewModel));
        } else {
            followCancleUseCase.setParams(questionAnswerViewModel.answer.get().getRespondent().getFollowId());
            followCancleUseCase.execute(new FollowCancelSubscribe(questionAnswerViewModel));
        }
    }

    /**
     * Keeps the tapped item so onNext can find every row by the same respondent.
     */
    class FollowInsertMasterSubscribe extends MrActivity.MrSubscriber<FollowModel> {
        private final QuestionAnswerViewModel questionAnswerViewModel;

        FollowInsertMasterSubscribe(QuestionAnswerViewModel questionAnswerViewModel) {
            this.questionAnswerViewModel = questionAnswerViewModel;
        }

        @Override
        public void onNext(FollowModel followModel) {
            super.onNext(followModel);
            successDialog.setMessageText("关注成功").show();
            // The server's new follow id is written onto each row for this respondent, so the next
            // tap on any of them cancels instead of inserting.
            questionAllAnswerAdapter.updateFollowId(questionAnswerViewModel, followModel.getId());
        }

        @Override
        public void onCompleted() {
            // Only delegates to the parent subscriber.
            super.onCompleted();
        }
    }

    /**
     * Handles a cancelled follow; the String result is not used beyond the parent call.
     */
    class FollowCancelSubscribe extends MrActivity.MrSubscriber<String> {
        private final QuestionAnswerViewModel questionAnswerViewModel;

        FollowCancelSubscribe(QuestionAnswerViewModel questionAnswerViewModel) {
            this.questionAnswerViewModel = questionAnswerViewModel;
        }

        @Override
        public void onNext(String followModel) {
            super.onNext(followModel);
            successDialog.setMessageText("取消关注").show();
            // Resetting the follow id to 0 makes the next tap on these rows insert a new follow.
            questionAllAnswerAdapter.updateFollowId(questionAnswerViewModel, 0);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }
}
