/*
 * Recycler adapter for balance records. It binds each BalanceIOViewModel into a wallet item layout
 * through IOViewHolder.bindTo. Pages are appended with setBalanceIOViewModels and removed with
 * clear. The row count is zero until the first page arrives.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemWalletIoBinding;
import com.selsatec.masterplus.model.BalanceIOViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;
import com.orhanobut.logger.Logger;

import java.util.List;

public class BalanceIOAdapter extends RecyclerView.Adapter<BalanceIOAdapter.IOViewHolder> {
    /**
     * Null until the first page arrives. The first list passed in becomes the backing list itself
     * and later pages are added into it, so that list must support addAll and clear.
     */
    private List<BalanceIOViewModel> balanceIOViewModels;

    public void setBalanceIOViewModels(List<BalanceIOViewModel> mbalanceIOViewModels) {
        // Logs the incoming page size at error level on every call.
        Logger.e(String.valueOf(mbalanceIOViewModels.size()));
        if (balanceIOViewModels == null) {
            balanceIOViewModels = mbalanceIOViewModels;
        } else {
            balanceIOViewModels.addAll(mbalanceIOViewModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Before any page has arrived there is nothing to clear, but the view is still told to
     * refresh.
     */
    public void clear() {
        if (balanceIOViewModels != null) {
            balanceIOViewModels.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public IOViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWalletIoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_wallet_io, parent, false);
        return new IOViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(IOViewHolder holder, int position) {
        BalanceIOViewModel balanceIOViewModel = balanceIOViewModels.get(position);
        holder.bindTo(balanceIOViewModel);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, for example right after construction or before the
        // first response.
        return balanceIOViewModels ==null?0:balanceIOViewModels.size();
    }

    static class IOViewHolder extends BindingViewHolder<ItemWalletIoBinding> {

        public IOViewHolder(ItemWalletIoBinding itemView) {
            super(itemView);
        }

        public void bindTo(BalanceIOViewModel balanceIOViewModel) {
            // executePendingBindings applies the new item immediately, so the row is correct when
            // it is measured and drawn.
            getBinding().setItem(balanceIOViewModel);
            getBinding().executePendingBindings();
        }

    }
}
