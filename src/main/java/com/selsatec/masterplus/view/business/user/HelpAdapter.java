/*
 * RecyclerView adapter over a flat list of HelpViewModel rows, each bound to the item_help layout
 * along with a HelpPresenter. HelpPresenter.onItemClick edits this list in place, expanding or
 * collapsing a question by inserting or removing its child answer at the next position. It keeps
 * the question's isShow flag in step with whether that answer row is present.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.HelpItemBind;
import com.selsatec.masterplus.model.HelpViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> {

    List<HelpViewModel> helpViewModelList = new ArrayList<HelpViewModel>();

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HelpItemBind binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_help, parent, false);
        return new HelpViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        holder.getBinding().setHelp(helpViewModelList.get(position));
        // A new presenter is created on each bind, but every instance works on the adapter's
        // shared list.
        holder.getBinding().setPresenter(new HelpPresenter());
        holder.getBinding().executePendingBindings();
    }

    public void setHelpViewModelList(List<HelpViewModel> helpViewModelList) {
        // The caller's list is kept rather than copied, so expanding rows also changes that list.
        this.helpViewModelList = helpViewModelList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return helpViewModelList.size();
    }

    class HelpViewHolder extends BindingViewHolder<HelpItemBind> {
        public HelpViewHolder(HelpItemBind binding) {
            super(binding);
        }
    }

    public class HelpPresenter {
        public void onItemClick(HelpViewModel item) {
            int pos = helpViewModelList.indexOf(item);
            // Only question items (type 2) toggle their answer directly below them
            if (2 == helpViewModelList.get(pos).helpType.get()) {
                // For example, with rows [tag, Q1, Q2], tapping Q1 at index 1 inserts its answer
                // at index 2, giving [tag, Q1, A1, Q2]; tapping Q1 again removes index 2. This
                // relies on the row after an expanded question being its answer.
                if (helpViewModelList.get(pos).isShow.get()) {
                    helpViewModelList.remove(pos + 1);
                    notifyItemRangeRemoved(pos + 1, 1);
                    helpViewModelList.get(pos).isShow.set(false);
                } else {
                    helpViewModelList.add(pos + 1, helpViewModelList.get(pos).child.get());
                    notifyItemRangeInserted(pos + 1, 1);
                    helpViewModelList.get(pos).isShow.set(true);
                }

            }
        }
    }
}
