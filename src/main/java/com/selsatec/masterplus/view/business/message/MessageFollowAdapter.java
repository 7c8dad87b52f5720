/*
 * Lists followed items for one tab in a mode fixed by the constructor's type. In live mode, rows
 * come from messageViewModelList and are shown by MessageViewHolder, and a click looks up the
 * MessageModel at the same index to open a live stream or a replay. In question mode, rows come
 * from messageModelList through item_follow_question, with MessageFollowPresenter and
 * ZenQuestionPresenter as click handlers. Both setters append, and clearList empties the lists
 * used by the current mode.
 */
package com.selsatec.masterplus.view.business.message;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.domain.model.message.MessageModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FollowQuestionItemBinding;
import com.selsatec.masterplus.model.MessageDetailViewModel;
import com.selsatec.masterplus.model.MessageViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;
import com.selsatec.masterplus.view.business.live.LiveRelayActivity;
import com.selsatec.masterplus.view.business.zen.SuiXiDialog;
import com.selsatec.masterplus.view.business.zen.ZenQuestionPresenter;

import java.util.ArrayList;
import java.util.List;

public class MessageFollowAdapter extends RecyclerView.Adapter {

    List<MessageViewModel> messageViewModelList = new ArrayList<>();
    List<MessageModel> messageModelList = new ArrayList<>();
    // 0 shows live items, any other value shows question items
    private int type;
    private Context context;

    public MessageFollowAdapter(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The layout is chosen by the adapter's type, not by viewType, so all rows of one adapter
        // share a single holder kind.
        if (type == 0) {
            holder = MessageViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
        } else {
            FollowQuestionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_follow_question, parent, false);
            holder = new FollowQuestionHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MessageViewHolder) {
            // The callback reads messageModelList at the same position, so in live mode both lists
            // must be filled in step, with at least as many models as view models. Status 0 opens
            // the stream by live id. Any other status opens the replay only when the playback URL
            // is non-empty; otherwise the click does nothing, for example status 1 with an empty
            // URL.
            messageViewModelList.get(position).setConvClick(new MessageAdapter.ConvClick() {
                @Override
                public void onPrivateClick(Context context, String id) {
                    if (messageModelList.get(position).getLive().getStatus() == 0) {
                        LiveDetailActivity.watchStream(context,messageModelList.get(position).getLive().getId());
                    } else {
                        if (!TextUtils.isEmpty(messageModelList.get(position).getLive().getPlaybackUrl())){
                            LiveRelayActivity.playReplay(context,
                                    messageModelList.get(position).getLive().getAccountId(), String.valueOf(messageModelList.get(position).getLive().getId())
                                    , messageModelList.get(position).getLive().getPlaybackUrl());
                        }

                    }
                }
            });
            ((MessageViewHolder) holder).bindTo(messageViewModelList.get(position));
        } else {
            ((FollowQuestionHolder) holder).getBinding().setModel(new MessageDetailViewModel(context, messageModelList.get(position)));
            ((FollowQuestionHolder) holder).getBinding().setPresenter(new MessageFollowPresenter());
            ((FollowQuestionHolder) holder).getBinding().setClickListener(new ZenQuestionPresenter());
            ((FollowQuestionHolder) holder).getBinding().executePendingBindings();
        }
    }

    /**
     * Appends a page of live rows; the matching models must be added to messageModelList through
     * setQuestionViewModelList.
     */
    public void setMessageViewModelList(List<MessageViewModel> messageViewModelList) {
        this.messageViewModelList.addAll(messageViewModelList);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of models, which are the rows in question mode and the click data in live
     * mode.
     */
    public void setQuestionViewModelList(List<MessageModel> questionViewModelList) {
        messageModelList.addAll(questionViewModelList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // In live mode messageModelList is not counted, so it can only add click data, never rows.
        return type == 0 ? messageViewModelList.size() : messageModelList.size();
    }

    /**
     * Live mode clears both lists because they are read by the same index.
     */
    public void clearList() {
        if (type == 0) {
            messageViewModelList.clear();
            messageModelList.clear();
        } else {
            messageModelList.clear();
        }
        notifyDataSetChanged();
    }

    class FollowQuestionHolder extends BindingViewHolder<FollowQuestionItemBinding> {
        public FollowQuestionHolder(FollowQuestionItemBinding binding) {
            super(binding);
        }
    }

    public class MessageFollowPresenter {
        /**
         * Opens a SuiXiDialog for the item's question.
         */
        public void showSuiXi(MessageDetailViewModel messageDetailViewModel) {
            new SuiXiDialog(context, messageDetailViewModel.question).show();
        }
    }
}
