/*
 * Backs a RecyclerView of live entries. setViewModelList appends to the held list instead of
 * replacing it, so pages accumulate, and clearList must run before a fresh first page. Each bind
 * sets the row's view model, applies it immediately and attaches a click listener. With status 0
 * the listener opens the live stream by id; otherwise it plays the replay when a playback URL
 * exists and shows an error when none does. The context taken in onCreateViewHolder is used by
 * those click handlers.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.databinding.LiveListItem;
import com.selsatec.masterplus.model.LiveViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;
import com.selsatec.masterplus.view.base.MrActivity;

import java.util.ArrayList;
import java.util.List;

public class LivePresentAdapter extends RecyclerView.Adapter<LivePresentAdapter.LivePresentViewHolder>{

    Context context;
    /**
     * Owned by the adapter and starts empty, so getItemCount is 0 until the first data arrives.
     */
    List<LiveViewModel> viewModelList = new ArrayList<>();

    @Override
    public LivePresentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is stored for the click handlers. The missing-URL branch casts it
        // to MrActivity, so rows must be hosted by an MrActivity.
        context = parent.getContext();
        LiveListItem binding = LiveListItem.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LivePresentViewHolder(binding);
    }

    public void setViewModelList(List<LiveViewModel> viewModelList) {
        // Appends: after two pages of 10 rows the list holds 20. Every call refreshes the whole
        // list.
        this.viewModelList.addAll(viewModelList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(LivePresentViewHolder holder, final int position) {
        holder.getBinding().setLive(viewModelList.get(position));
        // Applies the binding now rather than on the next frame, so a recycled row never briefly
        // shows its previous entry.
        holder.getBinding().executePendingBindings();

        // The listener captures the position as it was at bind time and reads the entry from the
        // list when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 opens the stream by its id. Any other status takes the replay path.
                if(viewModelList.get(position).getStatus() == 0){
                    LiveViewModel viewModel = viewModelList.get(position);
                    LiveDetailActivity.watchStream(context, viewModel.id.get());
                }else{
                    LiveViewModel viewModel = viewModelList.get(position);
                    // A null or empty playback URL shows a fixed message in the host's error
                    // dialog instead of starting playback.
                    if(TextUtils.isEmpty(viewModel.liveModel.getPlaybackUrl())){
                        ((MrActivity)context).errorDialog.setMessageText("无法获取播放地址").show();
                    }else{
                        // Passes the owner's account id, the live id as a string and the playback
                        // URL.
                        LiveRelayActivity.playReplay(context,viewModel.liveModel.getProfile().getAccountId(),
                                String.valueOf(viewModel.liveModel.getId()),viewModel.liveModel.getPlaybackUrl());
                    }
                }
            }
        });
    }

    /**
     * Empties the list and notifies the adapter. The next setViewModelList call refreshes the
     * view.
     */
    public void clearList() {
        viewModelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return viewModelList.size();
    }

    /**
     * Only wraps the generated row binding so onBindViewHolder can reach it through getBinding.
     */
    class LivePresentViewHolder extends BindingViewHolder<LiveListItem> {

        public LivePresentViewHolder(LiveListItem binding) {
            super(binding);
        }

    }
}
