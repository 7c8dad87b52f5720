/*
 * Backs a RecyclerView whose rows are either Zen question items or Live items, fixed by the
 * UserHomeDataType given to the constructor. That type picks the inflated layout in
 * onCreateViewHolder and which list getItemCount counts, while onBindViewHolder picks by holder
 * class. Callers fill the matching list through the set and add methods, and each of them ends
 * with notifyDataSetChanged. Live rows forward short and long clicks to an optional UserHomeClick
 * listener.
 */
package com.selsatec.masterplus.view.business.master;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemSquareLiveBinding;
import com.selsatec.masterplus.databinding.ZenQuestionItemBinding;
import com.selsatec.masterplus.model.LiveViewModel;
import com.selsatec.masterplus.model.QuestionViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;
import com.selsatec.masterplus.view.business.zen.ZenQuestionPresenter;

import java.util.List;

public class UserHomeAdapter extends RecyclerView.Adapter<UserHomeAdapter.UserHomeViewHolder> {

    /**
     * Only the list matching userHomeDataType is shown; both start null, which getItemCount treats
     * as zero rows.
     */
    private List<LiveViewModel> liveViewModels;
    private List<QuestionViewModel> questionViewModels;
    private UserHomeDataType userHomeDataType;
    private UserHomeClick userHomeClick;

    /**
     * The first call keeps the passed list itself, not a copy; later calls clear that kept list
     * and copy the new items in, so the caller's first list is the one changed. A null argument on
     * a later call makes addAll throw NullPointerException.
     */
    public void setQuestionViewModels(List<QuestionViewModel> questionViewModels) {
        if(this.questionViewModels == null) this.questionViewModels = questionViewModels;
        else {
            this.questionViewModels.clear();
            this.questionViewModels.addAll(questionViewModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page, so 20 shown items plus 20 new ones gives 40 rows; before any list exists it
     * adopts the argument the way the setter does.
     */
    public void addQuestionViewModels(List<QuestionViewModel> questionViewModels) {
        if(this.questionViewModels == null) this.questionViewModels = questionViewModels;
        else {
            this.questionViewModels.addAll(questionViewModels);
        }
        notifyDataSetChanged();
    }

    public void setLiveViewModels(List<LiveViewModel> liveViewModels) {
        if(this.liveViewModels == null) this.liveViewModels = liveViewModels;
        else {
            this.liveViewModels.clear();
            this.liveViewModels.addAll(liveViewModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter holds, or null before live data arrives, so changes to it alter
     * the rows directly.
     */
    public List<LiveViewModel> getLiveViewModels() {
        return liveViewModels;
    }

    public void addLiveViewModels(List<LiveViewModel> liveViewModels) {
        if(this.liveViewModels == null) this.liveViewModels = liveViewModels;
        else {
            this.liveViewModels.addAll(liveViewModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the lists but keeps the objects, so the next set or add copies into them.
     */
    public void clear() {
        if(questionViewModels != null) questionViewModels.clear();
        if(liveViewModels != null) liveViewModels.clear();
        notifyDataSetChanged();
    }

    public UserHomeAdapter(UserHomeDataType userHomeDataType) {
        this.userHomeDataType = userHomeDataType;
    }

    @Override
    public UserHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserHomeViewHolder userHomeViewHolder = null;
        // The layout depends only on the adapter's fixed type, not on viewType, so all rows of one
        // adapter share a layout.
        switch (userHomeDataType) {
            case Zen:
                ZenQuestionItemBinding itemZenQuestionBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_zen_question, parent, false);
                userHomeViewHolder = new ZenViewHolder(itemZenQuestionBinding);
                break;
            case Live:
                ItemSquareLiveBinding itemLiveBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_square_live, parent, false);
                userHomeViewHolder = new LiveViewHolder(itemLiveBinding);
                break;
        }
        return userHomeViewHolder;
    }

    @Override
    public void onBindViewHolder(UserHomeViewHolder holder, final int position) {
        if(holder instanceof ZenViewHolder) {
            ((ZenViewHolder)holder).bindTo(questionViewModels.get(position));
        }
        // The listeners are set anew on every bind, keep the position captured here and read
        // liveViewModels only when clicked, so they report whatever item sits at that index then.
        // The listener field is checked at click time, so one set later still receives clicks.
        if(holder instanceof LiveViewHolder) {
            ((LiveViewHolder)holder).bindTo(liveViewModels.get(position));
            ((LiveViewHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(userHomeClick != null) {
                        userHomeClick.liveOnShortClick(liveViewModels.get(position));
                    }
                }
            });
            ((LiveViewHolder)holder).itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(userHomeClick != null) {
                        userHomeClick.liveOnLongClick(liveViewModels.get(position));
                    }
                    // Returning true consumes the long press, so the short-click listener does not
                    // also fire.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A list still null yields 0.
        switch (userHomeDataType) {
            case Zen:
                if(questionViewModels != null)
                    count = questionViewModels.size();
                break;
            case Live:
                if(liveViewModels != null)
                    count = liveViewModels.size();
                break;
        }
        return count;
    }

    public void setUserHomeClick(UserHomeClick userHomeClick) {
        this.userHomeClick = userHomeClick;
    }

    public interface UserHomeClick {
        void liveOnShortClick(LiveViewModel liveViewModel);
        void liveOnLongClick(LiveViewModel liveViewModel);
    }

    static class ZenViewHolder extends UserHomeViewHolder<QuestionViewModel, ZenQuestionItemBinding> {

        public ZenViewHolder(ZenQuestionItemBinding binding) {
            super(binding);
        }

        @Override
        public void bindTo(QuestionViewModel viewModel) {
            getBinding().setQuestion(viewModel);
            getBinding().setPresenter(new ZenQuestionPresenter());
            // Applies the values at once so the row has its final content before RecyclerView lays
            // it out.
            getBinding().executePendingBindings();
        }
    }

    static class LiveViewHolder extends UserHomeViewHolder<LiveViewModel, ItemSquareLiveBinding> {

        public LiveViewHolder(ItemSquareLiveBinding binding) {
            super(binding);
        }

        @Override
        public void bindTo(LiveViewModel viewModel) {
            getBinding().setLive(viewModel);
            getBinding().executePendingBindings();
        }
    }

    /**
     * Pairs a model type T with its binding type V, so rows bind through bindTo after an
     * instanceof check.
     */
    static abstract class UserHomeViewHolder<T extends BaseObservable, V extends ViewDataBinding> extends BindingViewHolder<V> {

        public UserHomeViewHolder(V binding) {
            super(binding);
        }

        public abstract void bindTo(T viewModel);
    }
}
