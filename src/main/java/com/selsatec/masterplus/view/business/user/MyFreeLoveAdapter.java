/*
 * RecyclerView adapter that shows SuiXiViewModel entries in item_free_love rows through data
 * binding and labels each row's amount according to its type. Callers append pages with
 * setFreeLoveViewModelList, empty the list with clearList and update follow ids with
 * updateFollowId; each of these redraws the whole list. A click in a row goes through
 * FreeLovePresenter to the FreeLoveClick listener set by the owner.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FreeLoveItemBinding;
import com.selsatec.masterplus.model.SuiXiViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;
import com.selsatec.uikit.BR;

public class MyFreeLoveAdapter extends RecyclerView.Adapter<MyFreeLoveAdapter.MyFreeLoveViewHolder> {
    /**
     * Backing list owned by the adapter; entries from callers are added to it rather than the
     * caller's list being kept.
     */
    List<SuiXiViewModel> suiXiModelList = new ArrayList<>();
    private FreeLoveClick freeLoveClick;

    @Override
    public MyFreeLoveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FreeLoveItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_free_love, parent, false);

        return new MyFreeLoveViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyFreeLoveViewHolder holder, int position) {
        SuiXiViewModel suiXiModel = suiXiModelList.get(position);
        // BR.myFreeLove: generated BR id of the item's view model variable
        holder.getBinding().setVariable(BR.myFreeLove, suiXiModel);

        // The amount unit depends on the entry's type. For an income of 5, Master_Receive shows
        // 5花瓣, Master_Send and User_Send show 5师币, and Master_Reply and User_Question show ￥5. Any
        // other type leaves the text as the layout or a recycled row last set it.
        if (suiXiModel.getFreeLoveTtype() == MyFreeLoveFragment.FreeLoveTtype.Master_Receive) {
           holder.getBinding().tvMyFreeLoveMoney.setText(suiXiModel.suixi.get().getIncome() + "花瓣");
        } else if (suiXiModel.getFreeLoveTtype() == MyFreeLoveFragment.FreeLoveTtype.Master_Send || suiXiModel.getFreeLoveTtype() == MyFreeLoveFragment.FreeLoveTtype.User_Send) {
            holder.getBinding().tvMyFreeLoveMoney.setText(suiXiModel.suixi.get().getIncome() + "师币");
        } else if (suiXiModel.getFreeLoveTtype() == MyFreeLoveFragment.FreeLoveTtype.Master_Reply || suiXiModel.getFreeLoveTtype() == MyFreeLoveFragment.FreeLoveTtype.User_Question) {
            holder.getBinding().tvMyFreeLoveMoney.setText("￥" + suiXiModel.suixi.get().getIncome());
        }


        // A new presenter on each bind still reaches the current listener, because it reads
        // freeLoveClick at click time; executePendingBindings applies the variables now instead of
        // on the next frame.
        holder.getBinding().setPresenter(new FreeLovePresenter());
        holder.getBinding().executePendingBindings();


    }

    @Override
    public int getItemCount() {
        return suiXiModelList.size();

    }

    /**
     * Appends rather than replaces: calling it twice with three items each leaves six rows, so
     * call clearList first to replace the content.
     */
    public void setFreeLoveViewModelList(List<SuiXiViewModel> suiXiModelList) {
        this.suiXiModelList.addAll(suiXiModelList);
        notifyDataSetChanged();
    }

    public void clearList() {
        suiXiModelList.clear();
        notifyDataSetChanged();
    }

    /**
     * 更新同一用户所有条目的关注ID
     */
    public void updateFollowId(SuiXiViewModel suiXiViewModel,long id) {
        // Every entry whose profile account id equals that of the given entry gets the new follow
        // id, so all rows of one user stay consistent.
        for (SuiXiViewModel qavm : suiXiModelList){
            if (qavm.suixi.get().getProfile().getAccountId() == suiXiViewModel.suixi.get().getProfile().getAccountId()) {
                qavm.suixi.get().getProfile().setFollowId(id);
            }
        }
        notifyDataSetChanged();
    }


    public void setFreeLoveClick(FreeLoveClick freeLoveClick) {
        this.freeLoveClick = freeLoveClick;
    }

    class MyFreeLoveViewHolder extends BindingViewHolder<FreeLoveItemBinding> {

        public MyFreeLoveViewHolder(FreeLoveItemBinding binding) {
            super(binding);
        }
    }

    public class FreeLovePresenter {
        public void btnClick(SuiXiViewModel viewModel) {
            // Clicks made before setFreeLoveClick is called, or after the listener is set to null,
            // are dropped.
            if (freeLoveClick != null) {
                freeLoveClick.attentionClick(viewModel);
            }
        }

    }

    public interface FreeLoveClick {
        void attentionClick(SuiXiViewModel viewModel);
    }
}
