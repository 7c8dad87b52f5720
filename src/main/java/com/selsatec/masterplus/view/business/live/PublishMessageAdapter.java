/*
 * Shows PublishMessageViewModel rows, each bound to an item_publish_message layout. Messages can
 * be appended one at a time with a single-item insert notice, or the whole list can be replaced
 * with a full refresh.
 */
package com.selsatec.masterplus.view.business.live;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemPublishMessageBind;
import com.selsatec.masterplus.model.PublishMessageViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示PublishMessageViewModel消息列表的适配器
 */
public class PublishMessageAdapter extends RecyclerView.Adapter<PublishMessageAdapter.PublishMessageViewHolder> {

    /**
     * Starts empty, so getItemCount works before any list is set.
     */
    List<PublishMessageViewModel> viewModelList = new ArrayList<>();

    @Override
    public PublishMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPublishMessageBind binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_publish_message, parent, false);
        return new PublishMessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PublishMessageViewHolder holder, int position) {
        holder.getBinding().setModel(viewModelList.get(position));
        holder.getBinding().executePendingBindings();
    }

    public void addMessage(PublishMessageViewModel publishMessageViewModel) {
        // The old size is the new item's index. With 3 messages, the new one lands at position 3
        // and only that one row is announced as inserted.
        int pos = viewModelList.size();
        viewModelList.add(publishMessageViewModel);
        notifyItemRangeInserted(pos, 1);
    }

    /**
     * Keeps the caller's list object itself, so later addMessage calls add to it. The list must
     * not be null, because getItemCount calls size on it.
     */
    public void setViewModelList(List<PublishMessageViewModel> viewModelList) {
        this.viewModelList = viewModelList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return viewModelList.size();
    }

    class PublishMessageViewHolder extends BindingViewHolder<ItemPublishMessageBind> {

        public PublishMessageViewHolder(ItemPublishMessageBind binding) {
            super(binding);
        }
    }
}
