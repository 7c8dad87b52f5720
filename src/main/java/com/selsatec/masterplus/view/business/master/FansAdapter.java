/*
 * Backs the fan RecyclerView with a list of UserViewModel, each row bound to the item_person
 * layout through IOViewHolder.bindTo. setUserViewModels replaces the rows, addUserViewModels
 * appends and clear empties them, each followed by a full data-set change notification. Until a
 * list is first supplied, the adapter reports zero items.
 */
package com.selsatec.masterplus.view.business.master;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemPersonBinding;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 粉丝适配器
 */
public class FansAdapter extends RecyclerView.Adapter<FansAdapter.IOViewHolder> {

    private Context context;
    private List<UserViewModel> userVMs;

    public FansAdapter(Context context) {
        this.context = context;
    }

    /**
     * On the first call the given list is kept as the adapter's own list, so later replace or
     * append calls change that caller's list object; after that, contents are copied in. Passing
     * null throws when its size is logged.
     */
    public void setUserViewModels(List<UserViewModel> userVMs) {
        Logger.e(String.valueOf(userVMs.size()));
        if (this.userVMs == null) {
            this.userVMs = userVMs;
        } else {
            this.userVMs.clear();
            this.userVMs.addAll(userVMs);
        }
        notifyDataSetChanged();
    }

    /**
     * Same ownership rule as setUserViewModels: the first list supplied is adopted, and later
     * lists are appended into it.
     */
    public void addUserViewModels(List<UserViewModel> userVMs) {
        Logger.e(String.valueOf(userVMs.size()));
        if (this.userVMs == null) {
            this.userVMs = userVMs;
        } else {
            this.userVMs.addAll(userVMs);
        }
        notifyDataSetChanged();
    }

    public void clear(){
        if (userVMs!= null) {
            userVMs.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public IOViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPersonBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_person,
                parent,
                false
        );
        IOViewHolder ioViewHolder = new IOViewHolder(binding);
        return ioViewHolder;
    }

    @Override
    public void onBindViewHolder(IOViewHolder holder, int position) {
        // Only reached when getItemCount is positive, so userVMs is non-null here.
        holder.bindTo(userVMs.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty before any data arrives.
        return userVMs == null ? 0 :userVMs.size();
    }

    static class IOViewHolder extends BindingViewHolder<ItemPersonBinding> {

        public IOViewHolder(ItemPersonBinding binding) {
            super(binding);
        }

        public void bindTo(UserViewModel viewModel) {
            getBinding().setPerson(viewModel);
            // Binds immediately, so the row shows its data in this layout pass rather than a later
            // one.
            getBinding().executePendingBindings();
        }
    }

}
