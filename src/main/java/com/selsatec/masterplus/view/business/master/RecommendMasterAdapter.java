/*
 * RecyclerView adapter that keeps one growing list of MasterViewModel items and binds each to an
 * item_recommend_master data-binding row. setRecommendMasterViewModelList appends a page and
 * clearList empties the list, and each is followed by a full notifyDataSetChanged.
 * getRecommendMasterViewModelList returns the list object itself, not a copy, so changes made to
 * the items show up for the caller.
 */
package com.selsatec.masterplus.view.business.master;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.RecommendMasterItem;
import com.selsatec.masterplus.model.MasterViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendMasterAdapter extends RecyclerView.Adapter<RecommendMasterAdapter.RecommendMasterViewHolder> {

    /**
     * Created with the adapter and never reassigned, so it is never null; getItemCount is 0 until
     * the first page arrives.
     */
    List<MasterViewModel> recommendMasterViewModelList = new ArrayList<>();

    @Override
    public RecommendMasterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendMasterItem RecommendMasterItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recommend_master, parent, false);
        RecommendMasterViewHolder viewHolder = new RecommendMasterViewHolder(RecommendMasterItem);
        return viewHolder;
    }

    public void setRecommendMasterViewModelList(List<MasterViewModel> recommendMasterViewModelList) {
        // Copies all the given items onto the end of the held list. An empty argument adds nothing
        // but still refreshes the view.
        this.recommendMasterViewModelList.addAll(recommendMasterViewModelList);
        notifyDataSetChanged();
    }

    /**
     * Observers are notified here, so the list view learns of the change at once.
     */
    public void clearList() {
        this.recommendMasterViewModelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecommendMasterViewHolder holder, final int position) {
        // executePendingBindings applies the new item at once, so a recycled row does not keep
        // showing the previous item's values until the next frame.
        holder.getBinding().setRemaster(recommendMasterViewModelList.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return recommendMasterViewModelList.size();
    }

    class RecommendMasterViewHolder extends BindingViewHolder<RecommendMasterItem> {
        public RecommendMasterViewHolder(RecommendMasterItem RecommendMasterItem) {
            super(RecommendMasterItem);
        }
    }

    public List<MasterViewModel> getRecommendMasterViewModelList() {
        return recommendMasterViewModelList;
    }
}
