/*
 * Wraps one AnswerQuestionModel for binding, with a moreItem flag chosen by whoever builds it. It
 * also offers a click handler that opens QuestionAllAnswerActivity for the answer's question.
 */
package com.selsatec.masterplus.model;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.masterplus.view.business.zen.QuestionAllAnswerActivity;

/**
 *解答
 */
public class QuestionAnswerViewModel extends BaseObservable {
    public ObservableField<AnswerQuestionModel> answer = new ObservableField<>();
    public ObservableBoolean moreItem = new ObservableBoolean();

    public QuestionAnswerViewModel(AnswerQuestionModel answer, boolean moreItem) {
        this.answer.set(answer);
        this.moreItem.set(moreItem);
    }

    public void setAnswer(AnswerQuestionModel answer) {
        this.answer.set(answer);
    }

    /**
     * Starts the activity with the clicked view's Context and passes the question id under the key
     * "questionId". answer must be set, because answer.get() is dereferenced here.
     */
    public void goToAllAnswer(View view){
        Intent intent=new Intent(view.getContext(), QuestionAllAnswerActivity.class);
        intent.putExtra("questionId",answer.get().getQuestionId());
        view.getContext().startActivity(intent);
    }

}
