/*
 * Feeds a RecyclerView with search results of a single kind, chosen by the SearchSort given at
 * construction. Callers fill one of four lists through the set or add methods, and each call
 * refreshes the whole view. getItemCount and onCreateViewHolder read only the list and layout for
 * that kind. onBindViewHolder binds the row's view model through a typed holder and, for messages
 * and live streams, attaches click handlers that open chat or playback screens. In preview mode
 * the row count is capped at three.
 */
package com.selsatec.masterplus.view.business.search;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemPersonBinding;
import com.selsatec.masterplus.databinding.LiveListItem;
import com.selsatec.masterplus.databinding.MessageItem;
import com.selsatec.masterplus.databinding.ZenQuestionItemBinding;
import com.selsatec.masterplus.im.chat.ChatActivity;
import com.selsatec.masterplus.model.LiveViewModel;
import com.selsatec.masterplus.model.MessageViewModel;
import com.selsatec.masterplus.model.QuestionViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;
import com.selsatec.masterplus.view.business.live.LiveRelayActivity;
import com.selsatec.masterplus.view.business.zen.ZenQuestionPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchViewHolder> {

    /**
     * Row cap applied by getItemCount when isPrev is true.
     */
    private static int PrevLength = 3;

    private List<UserViewModel> personViewModels;
    private List<MessageViewModel> messageViewModels;
    private List<QuestionViewModel> questionViewModels;
    private List<LiveViewModel> liveViewModels;
    /**
     * Fixed for the adapter's life, it decides which list is counted and which layout is inflated,
     * so only that list's setters change what is shown.
     */
    private SearchSort searchSort;
    /**
     * When true, at most PrevLength rows are reported.
     */
    private boolean isPrev;

    /**
     * The first call takes a copy of the caller's list (the view model appends to its own list
     * and then to this one, so a shared list would hold each new row twice). Later calls clear and
     * refill the copy.
     */
    public void setPersonViewModels(List<UserViewModel> personViewModels) {
        if (this.personViewModels == null) {
            this.personViewModels = new ArrayList<>(personViewModels);
        } else {
            this.personViewModels.clear();
            this.personViewModels.addAll(personViewModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setPersonViewModels, the first call keeps the given list itself rather than a copy,
     * so later appends and clear() act on that same list object. Every call ends with
     * notifyDataSetChanged, which redraws all rows rather than just the appended range.
     */
    public void addPersonViewModels(List<UserViewModel> personViewModels) {
        if (this.personViewModels == null) {
            this.personViewModels = personViewModels;
        } else {
            this.personViewModels.addAll(personViewModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Same copy-on-first-call, then clear-and-refill pattern as setPersonViewModels.
     */
    public void setMessageViewModels(List<MessageViewModel> messageViewModels) {
        if (this.messageViewModels == null) {
            this.messageViewModels = new ArrayList<>(messageViewModels);
        } else {
            this.messageViewModels.clear();
            this.messageViewModels.addAll(messageViewModels);
        }
        notifyDataSetChanged();
    }

    /**
     * As in addPersonViewModels, the first call stores the given list without copying it.
     */
    public void addMessageViewModels(List<MessageViewModel> messageViewModels) {
        if (this.messageViewModels == null) {
            this.messageViewModels = messageViewModels;
        } else {
            this.messageViewModels.addAll(messageViewModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Copies on the first call and clears and refills afterwards, like the other set methods.
     */
    public void setQuestionViewModels(List<QuestionViewModel> questionViewModels) {
        if (this.questionViewModels == null) {
            this.questionViewModels = new ArrayList<>(questionViewModels);
        } else {
            this.questionViewModels.clear();
            this.questionViewModels.addAll(questionViewModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the given list uncopied on the first call, like the other add methods.
     */
    public void addQuestionViewModels(List<QuestionViewModel> questionViewModels) {
        if (this.questionViewModels == null) {
            this.questionViewModels = questionViewModels;
        } else {
            this.questionViewModels.addAll(questionViewModels);
        }
        notifyDataSetChanged();
    }

    public void setLiveViewModels(List<LiveViewModel> liveViewModels) {
        if (this.liveViewModels == null) {
            this.liveViewModels = new ArrayList<>(liveViewModels);
        } else {
            this.liveViewModels.clear();
            this.liveViewModels.addAll(liveViewModels);
        }
        notifyDataSetChanged();
    }

    /**
     * The first call adopts the caller's list, and later calls append to it.
     */
    public void addLiveViewModels(List<LiveViewModel> liveViewModels) {
        if (this.liveViewModels == null) {
            this.liveViewModels = liveViewModels;
        } else {
            this.liveViewModels.addAll(liveViewModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the lists in place rather than nulling them, so the next set call takes its
     * clear-and-refill branch and keeps the same list objects.
     */
    public void clear() {
        if (personViewModels != null) {
            personViewModels.clear();
        }
        if (messageViewModels != null) {
            messageViewModels.clear();
        }
        if (questionViewModels != null) {
            questionViewModels.clear();
        }
        if (liveViewModels != null) {
            liveViewModels.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The kind and the preview flag cannot be changed afterwards, so showing a different kind
     * needs a new adapter.
     */
    public SearchResultAdapter(SearchSort searchSort, boolean isPrev) {
        this.searchSort = searchSort;
        this.isPrev = isPrev;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchViewHolder holder = null;
        // viewType is ignored, since every row in this adapter uses the same layout, chosen by
        // searchSort.
        switch (searchSort) {
            case Person:
                ItemPersonBinding itemPersonBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_person, parent, false);
                holder = new PersonViewHolder(itemPersonBinding);
                break;

            case Message:
                MessageItem itemMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_message, parent, false);
                holder = new MessageViewHolder(itemMessageBinding);
                break;

            case Zen:
                ZenQuestionItemBinding itemZenQuestionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_zen_question, parent, false);
                // Each Zen row gets its own presenter instance, set once when the holder is
                // created rather than on every bind.
                itemZenQuestionBinding.setPresenter(new ZenQuestionPresenter());
                holder = new ZenViewHolder(itemZenQuestionBinding);
                break;

            case Live:
                LiveListItem itemLiveBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live, parent, false);
                holder = new LiveViewHolder(itemLiveBinding);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        // The holder's class matches searchSort because onCreateViewHolder built it from that
        // value, so at most one of these branches runs per call.
        if (holder instanceof PersonViewHolder) {
            ((PersonViewHolder) holder).bindTo(personViewModels.get(position));
        }

        if (holder instanceof MessageViewHolder) {
            ((MessageViewHolder) holder).bindTo(messageViewModels.get(position));
            ((MessageViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is fetched from messageViewModels at click time, using the position
                    // captured when the row was bound.
                    ChatActivity.startPrivateChat(view.getContext(), messageViewModels.get(position).getUserId());
                }
            });
        }

        if (holder instanceof ZenViewHolder) {
            ((ZenViewHolder) holder).bindTo(questionViewModels.get(position));
        }

        if (holder instanceof LiveViewHolder) {
            ((LiveViewHolder) holder).bindTo(liveViewModels.get(position));
            ((LiveViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Status 0 goes to LiveDetailActivity.watchStream with the stream id, and any
                    // other status takes the replay path below.
                    if (liveViewModels.get(position).getStatus() == 0) {
                        LiveDetailActivity.watchStream(view.getContext(), liveViewModels.get(position).id.get());
                    } else {
                        LiveViewModel viewModel = liveViewModels.get(position);
                        // Without a playback URL there is nothing to replay, so an error dialog is
                        // shown instead. This cast needs the row's context to be an MrActivity.
                        if (TextUtils.isEmpty(viewModel.liveModel.getPlaybackUrl())) {
                            ((MrActivity) view.getContext()).errorDialog.setMessageText("无法获取播放地址").show();
                        } else {
                            // Replay takes the owner's account id, the live id as text and the
                            // playback URL.
                            LiveRelayActivity.playReplay(view.getContext(), viewModel.liveModel.getProfile().getAccountId(), String.valueOf(viewModel.liveModel.getId()), viewModel.liveModel.getPlaybackUrl());
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        switch (searchSort) {
            case Person:
                // A list that has never been set counts as zero rows.
                if (personViewModels != null) {
                    size = personViewModels.size();
                }
                break;

            case Message:
                if (messageViewModels != null) {
                    size = messageViewModels.size();
                }
                break;

            case Zen:
                if (questionViewModels != null) {
                    size = questionViewModels.size();
                }
                break;

            case Live:
                if (liveViewModels != null) {
                    size = liveViewModels.size();
                }
                break;
        }
        // In preview mode only the first PrevLength results are shown
        if (isPrev) {
            // For example, 10 person results with isPrev true give 3 rows, while 2 results give 2.
            size = Math.min(size, PrevLength);
        }
        return size;
    }

    /**
     * Base for the four row holders: T is the view model bound into the row and V is the generated
     * binding type the holder keeps.
     */
    static abstract class SearchViewHolder<T extends BaseObservable, V extends ViewDataBinding> extends BindingViewHolder<V> {

        public SearchViewHolder(V binding) {
            super(binding);
        }

        public abstract void bindTo(T viewModel);
    }

    static class PersonViewHolder extends SearchViewHolder<UserViewModel, ItemPersonBinding> {

        public PersonViewHolder(ItemPersonBinding binding) {
            super(binding);
        }

        @Override
        public void bindTo(UserViewModel viewModel) {
            // executePendingBindings applies the new variable at once, so a recycled row does not
            // briefly show the previous item's data.
            getBinding().setPerson(viewModel);
            getBinding().executePendingBindings();
        }
    }

    static class MessageViewHolder extends SearchViewHolder<MessageViewModel, MessageItem> {

        public MessageViewHolder(MessageItem binding) {
            super(binding);
        }

        @Override
        public void bindTo(MessageViewModel viewModel) {
            // Same immediate binding as PersonViewHolder, through the layout's msg variable.
            getBinding().setMsg(viewModel);
            getBinding().executePendingBindings();
        }
    }

    static class ZenViewHolder extends SearchViewHolder<QuestionViewModel, ZenQuestionItemBinding> {

        public ZenViewHolder(ZenQuestionItemBinding binding) {
            super(binding);
        }

        @Override
        public void bindTo(QuestionViewModel viewModel) {
            // Binds the question into the layout whose presenter was set at creation.
            getBinding().setQuestion(viewModel);
            getBinding().executePendingBindings();
        }
    }

    static class LiveViewHolder extends SearchViewHolder<LiveViewModel, LiveListItem> {

        public LiveViewHolder(LiveListItem binding) {
            super(binding);
        }

        @Override
        public void bindTo(LiveViewModel viewModel) {
            // Sets the live variable and applies it immediately, like the other holders.
            getBinding().setLive(viewModel);
            getBinding().executePendingBindings();
        }
    }
}
