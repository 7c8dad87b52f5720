/*
 * Shows message items as item_message_question rows through data binding. The items live in an
 * internal list: setMessageQuestionViewModelList appends to it and clearList empties it, and each
 * call refreshes the whole list. On bind, each item is wrapped in a MessageDetailViewModel built
 * with the adapter's stored context. The row also gets a presenter whose lookDetail opens
 * QuestionActivity for that item's question.
 */
package com.selsatec.masterplus.view.business.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.domain.model.message.MessageModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.MessageQuestionItemBind;
import com.selsatec.masterplus.model.MessageDetailViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;
import com.selsatec.masterplus.view.business.zen.QuestionActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageQuestionAdapter extends RecyclerView.Adapter<MessageQuestionAdapter.MessageQuestionViewHolder> {


    public class MessageQuestionPresenter {
        /**
         * Passes the bound model's question id as the "questionId" extra, and starts the activity
         * from the clicked view's context rather than the adapter's stored one.
         */
        public void lookDetail(View v, MessageDetailViewModel model) {
            Intent toDetail = new Intent(v.getContext(), QuestionActivity.class);
            toDetail.putExtra("questionId", model.question.id.get());
            v.getContext().startActivity(toDetail);
        }
    }

    /**
     * Owned by the adapter: incoming lists are copied into it with addAll rather than kept, so
     * later changes to a caller's list don't show here.
     */
    List<MessageModel> messageQuestionViewModelList = new ArrayList<>();
    Context context;

    public MessageQuestionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MessageQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageQuestionItemBind messageQuestionItemBind =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_message_question,
                        parent, false);
        return new MessageQuestionViewHolder(messageQuestionItemBind);
    }

    @Override
    public void onBindViewHolder(MessageQuestionViewHolder holder, int position) {
        // A new view model and a new presenter are created on every bind, so nothing is cached per
        // position.
        holder.getBinding().setModel(new MessageDetailViewModel(context, messageQuestionViewModelList.get(position)));
        holder.getBinding().setPresenter(new MessageQuestionPresenter());
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return messageQuestionViewModelList.size();
    }

    public void setMessageQuestionViewModelList(List<MessageModel> messageQuestionViewModelList) {

        // Appends rather than replaces, which lets paged loads grow the list; the fragment clears
        // the list on page 1 before loading.
        this.messageQuestionViewModelList.addAll(messageQuestionViewModelList);
        notifyDataSetChanged();
    }

    class MessageQuestionViewHolder extends BindingViewHolder<MessageQuestionItemBind> {

        public MessageQuestionViewHolder(MessageQuestionItemBind binding) {
            super(binding);
        }
    }

    public void clearList() {
        messageQuestionViewModelList.clear();
        notifyDataSetChanged();
    }
}
