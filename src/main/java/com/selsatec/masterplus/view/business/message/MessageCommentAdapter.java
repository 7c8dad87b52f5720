/*
 * Shows MessageModel items in a RecyclerView through the item_message_comment data-binding layout.
 * Each item is wrapped in a new MessageDetailViewModel at bind time, together with a
 * MessageCommentPresenter that forwards the layout's click to the registered onCommentItemClick
 * listener. setMessageCommentViewModelList appends one page of items, and clearList empties the
 * list so that a refresh starts over.
 */
package com.selsatec.masterplus.view.business.message;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.domain.model.message.MessageModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.MessageCommentItemBind;
import com.selsatec.masterplus.model.MessageDetailViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageCommentAdapter extends RecyclerView.Adapter<MessageCommentAdapter.MessageCommentViewHolder> {
    List<MessageModel> messageCommentViewModelList = new ArrayList<>();
    Context context;
    private onCommentItemClick onCommentItemClick;

    public MessageCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MessageCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageCommentItemBind binding= DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),R.layout.item_message_comment,parent,false);
        return new MessageCommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MessageCommentViewHolder holder, int position) {
        // The view model is built from the context given to the constructor.
        // executePendingBindings applies the new values at once, so a recycled row does not
        // briefly show its previous item.
        holder.getBinding().setModel(new MessageDetailViewModel(context, messageCommentViewModelList.get(position)));
        holder.getBinding().setPresenter(new MessageCommentPresenter());
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return messageCommentViewModelList.size();
    }

    /**
     * Appends rather than replaces, so successive pages accumulate; the caller clears the list
     * when it loads page 1.
     */
    public void setMessageCommentViewModelList(List<MessageModel> messageCommentViewModelList) {
        this.messageCommentViewModelList.addAll(messageCommentViewModelList);
        notifyDataSetChanged();
    }

    public void clearList() {
        messageCommentViewModelList.clear();
        notifyDataSetChanged();
    }

    class MessageCommentViewHolder extends BindingViewHolder<MessageCommentItemBind> {
        public MessageCommentViewHolder(MessageCommentItemBind binding) {
            super(binding);
        }
    }

    public void setOnCommentItemClick(MessageCommentAdapter.onCommentItemClick onCommentItemClick){
        this.onCommentItemClick = onCommentItemClick;
    }

    public class MessageCommentPresenter {
        /**
         * Called from the item layout. It does nothing when no listener has been set.
         */
        public void lookDetail(View view, MessageDetailViewModel model) {
            if (onCommentItemClick!=null) onCommentItemClick.onCommonClick(model);
        }

    }

    public interface onCommentItemClick{
        void onCommonClick(MessageDetailViewModel model);
    }
}
