/*
 * Holds one inflated MessageItem binding and pushes a MessageViewModel into it on demand.
 * Instances come only from create, because the constructor is private. bindTo sets the msg
 * variable and runs pending bindings at once, so the row is current before it is drawn.
 */
package com.selsatec.masterplus.view.business.message;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.masterplus.databinding.MessageItem;
import com.selsatec.masterplus.model.MessageViewModel;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    private MessageItem mBinding;

    static MessageViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        MessageItem binding = MessageItem.inflate(inflater, parent, false);
        return new MessageViewHolder(binding);
    }

    private MessageViewHolder(MessageItem binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public void bindTo(MessageViewModel messageViewModel) {
        mBinding.setMsg(messageViewModel);
        mBinding.executePendingBindings();
    }
}
