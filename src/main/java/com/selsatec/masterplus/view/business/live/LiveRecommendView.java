/*
 * A RelativeLayout showing a three-column grid of LiveModel items. On a tap it either opens the
 * live detail or plays back a recording. Both constructors store the list and context and then
 * call init, which inflates the layout into this view and attaches an inner adapter. The adapter
 * keeps the same list reference it is given, so the list must be non-null and must not change
 * without the adapter being notified.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemLiveRecommendBind;
import com.selsatec.masterplus.databinding.ViewLiveRecommendBind;
import com.selsatec.masterplus.view.base.BindingViewHolder;
import com.selsatec.masterplus.view.base.MrActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveRecommendView extends RelativeLayout {

    /**
     * The caller's list, held by reference and also stored in the adapter.
     */
    List<LiveModel> liveModelList;

    LiveRecommendAdapter adapter;

    Context context;

    ViewLiveRecommendBind bind;

    public LiveRecommendView(Context context,List<LiveModel> liveModelList) {
        super(context);
        this.liveModelList = liveModelList;
        this.context = context;
        init();
    }

    public LiveRecommendView(Context context, AttributeSet attrs, List<LiveModel> liveModelList) {
        super(context, attrs);
        this.liveModelList = liveModelList;
        this.context = context;
        init();
    }

    private void init(){
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_live_recommend, this, true);
        // Three columns: five items, for example, fill two rows of three and two.
        bind.listLiveRecommend.setLayoutManager(new GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false));
        adapter = new LiveRecommendAdapter(liveModelList);
        bind.listLiveRecommend.setAdapter(adapter);
    }

    class LiveRecommendAdapter extends RecyclerView.Adapter<LiveRecommendAdapter.LiveRecommendViewHolder> {

        /**
         * The constructor always replaces this empty list with the one passed in. A null argument
         * therefore makes getItemCount throw.
         */
        private List<LiveModel> liveModelList = new ArrayList<>();

        public LiveRecommendAdapter(List<LiveModel> liveModelList) {
            this.liveModelList = liveModelList;
        }

        @Override
        public LiveRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemLiveRecommendBind bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_recommend, parent, false);
            return new LiveRecommendViewHolder(bind);
        }

        @Override
        public void onBindViewHolder(LiveRecommendViewHolder holder, int position) {
            // The binding exposes the LiveModel directly; executePendingBindings at the end
            // applies it before the row is drawn.
            holder.getBinding().setModel(liveModelList.get(position));
            // A new listener replaces the old one on every bind. Each listener captures the
            // position it was bound with.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A status other than 0 is treated as a finished broadcast. Status 0 with an
                    // empty stream id does nothing on tap.
                    if (liveModelList.get(position).getStatus() == 0){
                        // 说明是在直播
                        if(!TextUtils.isEmpty(liveModelList.get(position).getStreamId())){
                            LiveDetailActivity.watchStream(context, liveModelList.get(position).getId());
                        }
                    }else {
                        LiveModel viewModel = liveModelList.get(position);
                        if(TextUtils.isEmpty(viewModel.getPlaybackUrl())){
                            ((MrActivity)context).errorDialog.setMessageText("无法获取播放地址").show();
                            return ;
                        }
                        // The id is passed as a String because LiveRelayActivity reads it with
                        // getStringExtra and parses it back to a long. The profile's account id
                        // goes in as the master id.
                        LiveRelayActivity.playReplay(context,viewModel.getProfile().getAccountId(),String.valueOf(viewModel.getId()),viewModel.getPlaybackUrl());
                    }
                }
            });
            holder.getBinding().executePendingBindings();
        }


        @Override
        public int getItemCount() {
            // This is the count of the list shared with LiveRecommendView, so changes made outside
            // appear only after a notify call.
            return liveModelList.size();
        }

        class LiveRecommendViewHolder extends BindingViewHolder<ItemLiveRecommendBind>{

            public LiveRecommendViewHolder(ItemLiveRecommendBind binding) {
                super(binding);
            }
        }
    }
}
