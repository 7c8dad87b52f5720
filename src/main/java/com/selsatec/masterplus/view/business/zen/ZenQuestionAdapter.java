/*
 * Shows question view models in a RecyclerView, inflating one data-bound item layout per row and
 * binding the question plus a new ZenQuestionPresenter on each bind. Items are added through
 * setQuestionList and removed through clearList, and both redraw the whole list. setAnswerIsFollow
 * changes follow state in place on the models already held.
 */
package com.selsatec.masterplus.view.business.zen;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ZenQuestionItemBinding;
import com.selsatec.masterplus.event.FollowEvent;
import com.selsatec.masterplus.model.QuestionViewModel;

import java.util.ArrayList;
import java.util.List;
import com.selsatec.uikit.BR;

public class ZenQuestionAdapter extends RecyclerView.Adapter<ZenQuestionHolder> {
    /**
     * Starts empty and is never reassigned, so the null branch in getItemCount does not occur
     * here.
     */
    private List<QuestionViewModel> questionList = new ArrayList<>();
    Context context;
    @Override
    public ZenQuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Records the parent's context each time a holder is created.
        context = parent.getContext();
        ZenQuestionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_zen_question,parent, false);

        return new ZenQuestionHolder(binding);
    }

    @Override
    public void onBindViewHolder(ZenQuestionHolder holder, int position) {
        QuestionViewModel questionViewModel = questionList.get(position);
        // BR.question is the generated binding variable id for the question view model
        holder.getBinding().setVariable(BR.question,questionViewModel);
        holder.getBinding().setPresenter(new ZenQuestionPresenter());
        // Applies the bound values to the views now, so a recycled row shows its new question
        // before it is drawn rather than one frame later.
        holder.getBinding().executePendingBindings();
    }

    /**
     * Appends rather than replaces: calling it twice with 3 items each leaves 6 rows, so call
     * clearList first to swap in a new list.
     */
    public void setQuestionList(List<QuestionViewModel> questionList) {
        this.questionList.addAll(questionList);
        notifyDataSetChanged();
    }

    public void clearList() {
        this.questionList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questionList != null ? questionList.size() : 0;
    }

    /**
     * Updates every answered question whose answer author matches the event id, not just the
     * first. No notify call is made here.
     */
    public void setAnswerIsFollow(FollowEvent followEvent) {
        for (QuestionViewModel questionViewModel : questionList) {
            if (questionViewModel.getAnswer() != null && questionViewModel.getAnswer().getUser().accountId.get() == followEvent.id) {
                questionViewModel.getAnswer().getUser().setFollowId(followEvent.followId);
            }
        }
    }
}
