/*
 * Recycler adapter that lists followed profiles as master-item rows. Callers append pages with
 * setFollowModelList and reset with clearList. Each bind wraps the row's profile in a
 * MasterViewModel and gives the row a MasterItemPresenter built from the data passed with the
 * latest page.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.MasterItem;
import com.selsatec.masterplus.model.MasterViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;
import com.selsatec.masterplus.view.business.master.MasterItemPresenter;

import java.util.ArrayList;
import java.util.List;
import com.selsatec.uikit.BR;

public class AttentionUserAdapter extends RecyclerView.Adapter<AttentionUserAdapter.AttentionUserViewHolder> {
    List<FollowModel> followModelList = new ArrayList<>();
    /**
     * One value shared by every row. It is replaced on each setFollowModelList call, so the last
     * page's value applies to all rows bound afterwards, including rows from earlier pages.
     */
    private Object data;

    @Override
    public AttentionUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MasterItem itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_master, parent,false);
        return new AttentionUserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttentionUserViewHolder holder, int position) {
        FollowModel followModel = followModelList.get(position);
        // The profile goes in through the generic setVariable with BR.remaster.
        // executePendingBindings then applies both variables immediately, so a recycled row is
        // updated before it is drawn.
        holder.getBinding().setVariable(BR.remaster,new MasterViewModel(followModel.getProfile()));
        holder.getBinding().setAppointP(new MasterItemPresenter(data));
        holder.getBinding().executePendingBindings();
    }

    public void setFollowModelList(List<FollowModel> mfollowModelList,Object data) {
        this.data = data;
        // Pages are appended rather than replaced, so callers clear the list before loading page 1
        // again.
        followModelList.addAll(mfollowModelList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return followModelList.size();
    }

    public void clearList(){
        followModelList.clear();
        notifyDataSetChanged();
    }

    class AttentionUserViewHolder extends BindingViewHolder<MasterItem> {
        public AttentionUserViewHolder(MasterItem itemView) {
            super(itemView);
        }
    }
}
