/*
 * RecyclerView adapter for one page of gifts. Each row binds the shared GiftSelectViewModel
 * together with its own GiftViewModel, so every item reads the same selection and send state.
 * setGiftViewModels and clear return the adapter so calls can be chained, and each change triggers
 * a full refresh.
 */
package com.selsatec.masterplus.view.business.live;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemGiftBinding;
import com.selsatec.masterplus.model.GiftSelectViewModel;
import com.selsatec.masterplus.model.GiftViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.List;

public class GiftSelectAdapter extends RecyclerView.Adapter<GiftSelectAdapter.GiftViewHolder> {

    private List<GiftViewModel> giftViewModels;

    public GiftSelectAdapter setGiftViewModels(List<GiftViewModel> imViewModels) {
        // The first call keeps the passed list itself. Later calls clear and refill that held list
        // in place rather than switching to the new one.
        if (this.giftViewModels == null) {
            this.giftViewModels = imViewModels;
        } else {
            this.giftViewModels.clear();
            this.giftViewModels.addAll(imViewModels);
        }

        notifyDataSetChanged();
        return this;
    }

    /**
     * Empties the held list, which may be the caller's own list, then refreshes. With no list set,
     * only the refresh happens.
     */
    public GiftSelectAdapter clear() {
        if (giftViewModels != null) {
            giftViewModels.clear();
        }
        notifyDataSetChanged();
        return this;
    }

    private GiftSelectViewModel giftSelectViewModel;

    public GiftSelectAdapter(GiftSelectViewModel giftSelectViewModel) {
        this.giftSelectViewModel = giftSelectViewModel;
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_gift, parent, false);
        return new GiftViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        holder.bindTo(giftSelectViewModel, giftViewModels.get(position));
    }

    @Override
    public int getItemCount() {
        // Reports zero items until a list has been set.
        return giftViewModels == null ? 0 : giftViewModels.size();
    }

    static class GiftViewHolder extends BindingViewHolder<ItemGiftBinding> {


        public GiftViewHolder(ItemGiftBinding binding) {
            super(binding);
        }

        public void bindTo(GiftSelectViewModel giftSelectViewModel, GiftViewModel giftViewModel) {
            getBinding().setGiftSelect(giftSelectViewModel);
            getBinding().setGift(giftViewModel);
            // Applies the bindings at once, so a reused row shows its new gift in the current
            // frame.
            getBinding().executePendingBindings();
        }

    }

}
