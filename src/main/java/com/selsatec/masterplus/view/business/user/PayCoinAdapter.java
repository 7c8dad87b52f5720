/*
 * Lists coin purchase options in a RecyclerView. setItemBuyCoinViewModels turns each PayCoinModel
 * into an ItemBuyCoinViewModel and refreshes the list. Every row is bound to its model and to the
 * single listener given to the constructor.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.domain.model.user.PayCoinModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemBuycoinBinding;
import com.selsatec.masterplus.model.ItemBuyCoinViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PayCoinAdapter extends RecyclerView.Adapter<PayCoinAdapter.PayCoinViewHolder> {
    private List<ItemBuyCoinViewModel> itemBuyCoinViewModels;
    private CreateCoinActivity.Listeners listeners;

    public PayCoinAdapter(CreateCoinActivity.Listeners listeners) {
        this.listeners = listeners;
        itemBuyCoinViewModels = new ArrayList<>();
    }

    @Override
    public PayCoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBuycoinBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_buycoin, parent, false);
        return new PayCoinViewHolder(binding);
    }

    public void setItemBuyCoinViewModels(List<PayCoinModel> payCoinModels) {
        // Replaces the whole list instead of appending to it; a null argument throws
        // NullPointerException at size().
        itemBuyCoinViewModels.clear();
        for (int i = 0; i < payCoinModels.size(); i++) {
            PayCoinModel p = payCoinModels.get(i);
            itemBuyCoinViewModels.add(ItemBuyCoinViewModel.createFromPayCoinModel(p));
        }
        notifyDataSetChanged();
    }

    /**
     * Only empties the backing list and sends no change notice to the RecyclerView.
     */
    public void clearList() {
        itemBuyCoinViewModels.clear();
    }

    @Override
    public void onBindViewHolder(PayCoinViewHolder holder, int position) {
        holder.bindTo(itemBuyCoinViewModels.get(position), listeners);
    }

    @Override
    public int getItemCount() {
        return itemBuyCoinViewModels.size();
    }

    /**
     * Returns the adapter's own list, so changes made by the caller change what the adapter binds.
     */
    public List<ItemBuyCoinViewModel> getItemBuyCoinViewModels() {
        return itemBuyCoinViewModels;
    }

    static class PayCoinViewHolder extends BindingViewHolder<ItemBuycoinBinding> {
        public PayCoinViewHolder(ItemBuycoinBinding binding) {
            super(binding);
        }

        public void bindTo(ItemBuyCoinViewModel viewModel, CreateCoinActivity.Listeners listeners) {
            getBinding().setBuy(viewModel);
            getBinding().setListener(listeners);
            // Applies the binding at once, so a recycled row does not keep showing its previous
            // item until the next frame.
            getBinding().executePendingBindings();
        }
    }
}
