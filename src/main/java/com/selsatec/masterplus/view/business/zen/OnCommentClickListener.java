/*
 * Implements the comment click, long-click, attention click and answer item click callbacks of
 * QuestionCommentAdapter.OnItemViewClick with empty bodies, so an instance passed as the adapter's
 * listener ignores all of them.
 */
package com.selsatec.masterplus.view.business.zen;

import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.masterplus.model.CommentViewModel;

public class OnCommentClickListener implements QuestionCommentAdapter.OnItemViewClick {
    @Override
    public void onCommentClick(CommentViewModel comment) {

    }

    @Override
    public void onCommentLongClick(CommentViewModel comment) {

    }

    @Override
    public void onAttentionClick(AnswerQuestionModel answerQuestionModel) {

    }

    @Override
    public void onAnswerItemClick(AnswerQuestionModel answerQuestionModel) {

    }
}
