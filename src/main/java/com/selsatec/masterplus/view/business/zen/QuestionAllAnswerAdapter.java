/*
 * Backs the all-answers list: it holds the loaded answers in order, binds each one to a row
 * through a fresh view model, and passes follow taps to one listener. The activity appends pages
 * with setAnswerQuestionModelList, empties the list with clearList on a fresh load, and after a
 * follow change calls updateFollowId, which rewrites the follow id on each matching row and
 * redraws the whole list.
 */
package com.selsatec.masterplus.view.business.zen;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.masterplus.databinding.QuestionAllAnswerItem;
import com.selsatec.masterplus.model.QuestionAnswerViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QuestionAllAnswerAdapter extends RecyclerView.Adapter<QuestionAllAnswerAdapter.QuestionAllAnswerViewHolder> {

    /**
     * May stay null; taps are then dropped by QuestionAllAnswerItemClick.
     */
    public QuestionAllAnswerListener listener;
    List<AnswerQuestionModel> answerQuestionModelList = new ArrayList<>();

    @Override
    public QuestionAllAnswerAdapter.QuestionAllAnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuestionAllAnswerItem binding = QuestionAllAnswerItem.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new QuestionAllAnswerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(QuestionAllAnswerAdapter.QuestionAllAnswerViewHolder holder, int position) {
        // A new view model is built on each bind with haveMore false, so rows hold no state of
        // their own; the follow id lives only in the model list.
        holder.getBinding().setAnswer(new QuestionAnswerViewModel(answerQuestionModelList.get(position), false));
        holder.getBinding().setPresenter(new QuestionAllAnswerItemClick());
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous answer.
        holder.getBinding().executePendingBindings();
    }

    class QuestionAllAnswerViewHolder extends BindingViewHolder<QuestionAllAnswerItem> {
        public QuestionAllAnswerViewHolder(QuestionAllAnswerItem binding) {
            super(binding);
        }
    }

    public void setAnswerQuestionModelList(List<AnswerQuestionModel> answerQuestionModelList) {
        // Appends rather than replaces, so the caller must clear before loading page 1.
        this.answerQuestionModelList.addAll(answerQuestionModelList);
        notifyDataSetChanged();
    }

    public void clearList() {
        // The view is notified at once so it never binds a row that is gone.
        answerQuestionModelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return answerQuestionModelList.size();
    }

    /**
     * Matches by respondent account id, not by row, so if three answers come from account 7, one
     * follow updates all three rows; no match leaves the list unchanged.
     */
    public void updateFollowId(QuestionAnswerViewModel questionAnswerViewModel, long id) {
        for (AnswerQuestionModel qavm : answerQuestionModelList) {
            if (qavm.getRespondent().getAccountId() == questionAnswerViewModel.answer.get().getRespondent().getAccountId()) {
                qavm.getRespondent().setFollowId(id);
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(QuestionAllAnswerAdapter.QuestionAllAnswerListener listener) {
        this.listener = listener;
    }

    public class QuestionAllAnswerItemClick {
        /**
         * Receives the row's view model from the layout binding and passes it on untouched.
         */
        public void addAttention(QuestionAnswerViewModel questionAnswerViewModel) {
            if (listener != null) {
                listener.attentionClickListener(questionAnswerViewModel);
            }
        }
    }

    public interface QuestionAllAnswerListener {
        void attentionClickListener(QuestionAnswerViewModel questionAnswerViewModel);
    }
}
