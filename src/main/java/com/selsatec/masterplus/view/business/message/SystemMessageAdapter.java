/*
 * Shows system messages as item_sys_msg rows, converting each stored SystemMessageModel to a
 * SysMsgViewModel at bind time. The adapter owns its list: addMsgs appends a page and clearList
 * empties it, and each is followed by a full-list refresh.
 */
package com.selsatec.masterplus.view.business.message;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.domain.model.message.SystemMessageModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemSysMsgBinding;
import com.selsatec.masterplus.mapper.SysMsgViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;
import com.selsatec.uikit.BR;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.SystemViewHolder> {
    private List<SystemMessageModel> modelList;

    public SystemMessageAdapter() {
        modelList = new ArrayList<>();
    }

    @Override
    public SystemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSysMsgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.item_sys_msg, parent, false);
        return new SystemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SystemViewHolder holder, int position) {

        // Conversion runs on every bind, so nothing is cached per row.
        SysMsgViewModel sysMsgViewModel = SysMsgViewModel.transform(modelList.get(position));
        // BR.model is the generated binding variable id for the item's view model
        holder.getBinding().setVariable(BR.model, sysMsgViewModel);
        // Pending bindings run now so the recycled row shows the new values before layout.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public void clearList() {
        if (modelList != null) {
            modelList.clear();
            notifyDataSetChanged();
        }
    }

    public void addMsgs(List<SystemMessageModel> messageModels) {
        // Appends, so the activity clears the list on page 1 first. A null list makes addAll throw
        // NullPointerException.
        modelList.addAll(messageModels);
        notifyDataSetChanged();
    }

    public class SystemViewHolder extends BindingViewHolder<ItemSysMsgBinding> {
        public SystemViewHolder(ItemSysMsgBinding binding) {
            super(binding);
        }
    }
}
