/*
 * Shows one answer by inflating the answer layout into this RelativeLayout and binding it to a
 * view model built from the given answer and the haveMore flag. Its click presenter forwards
 * follow and item taps, carrying the stored answer model, to a listener set later.
 */
package com.selsatec.masterplus.view.business.zen;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.QuestionAnswerItem;
import com.selsatec.masterplus.model.QuestionAnswerViewModel;

/**
 * View showing a single answer to a question.
 */
public class QuestionAnswerItemView extends RelativeLayout {

    /**
     * Null until setListener is called; taps before that are ignored.
     */
    private ItemClick listener;
    // answer shown by this view
    private AnswerQuestionModel answerQuestionModel;

    public QuestionAnswerItemView(Context context, AnswerQuestionModel answerQuestionModel, boolean haveMore) {
        super(context);
        this.answerQuestionModel = answerQuestionModel;
        // With attachToRoot true, the inflated layout becomes a child of this view, so the view
        // can be added to a parent as is.
        QuestionAnswerItem questionAnswerItem = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_question_answer, this, true);
        questionAnswerItem.setAnswer(new QuestionAnswerViewModel(this.answerQuestionModel, haveMore));
        questionAnswerItem.setPresenter(new QuestionAnswerItemClick());
    }

    public void setListener(ItemClick listener) {
        this.listener = listener;
    }

    public interface ItemClick {
        void addItemClick(AnswerQuestionModel viewModel);

        void onItemClick(AnswerQuestionModel viewModel);
    }

    /**
     * Both handlers send the stored answer model, not the view model, so the listener gets the
     * domain object passed to the constructor.
     */
    public class QuestionAnswerItemClick {
        public void addAttention() {
            if (listener != null) {
                listener.addItemClick(answerQuestionModel);
            }
        }

        public void onItemClick() {
            if (listener != null) {
                listener.onItemClick(answerQuestionModel);
            }
        }
    }
}
