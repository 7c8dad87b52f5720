/*
 * A RecyclerView row that inflates a LiveListItem binding and, through bindTo, shows one
 * LiveViewModel in it.
 */
package com.selsatec.masterplus.view.business.live;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.masterplus.databinding.LiveListItem;
import com.selsatec.masterplus.model.LiveViewModel;

public class LivePresentViewHolder extends RecyclerView.ViewHolder {

    private LiveListItem mBinding;

    static LivePresentViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            LiveListItem binding = LiveListItem.inflate(inflater, parent, false);
            return new LivePresentViewHolder(binding);
    }

    private LivePresentViewHolder(LiveListItem binding) {
            super(binding.getRoot());
            this.mBinding = binding;
    }

    public void bindTo(LiveViewModel liveViewModel) {
            mBinding.setLive(liveViewModel);
            // Applies the new model now rather than on the next frame, so a recycled row never
            // draws with the previous item's data.
            mBinding.executePendingBindings();
    }
}
