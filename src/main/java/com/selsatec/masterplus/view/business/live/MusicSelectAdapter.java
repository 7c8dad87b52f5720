/*
 * Shows MusicViewModel rows in a RecyclerView, one item_music binding per row, and passes one
 * shared MusicItemClickListener into every row's binding. Callers set it up through chained
 * setters that return the adapter. Each data change triggers a full notifyDataSetChanged.
 */
package com.selsatec.masterplus.view.business.live;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemMusicBinding;
import com.selsatec.masterplus.model.MusicItemClickListener;
import com.selsatec.masterplus.model.MusicViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.List;

/**
 * 音乐数据展示适配器
 */
public class MusicSelectAdapter extends RecyclerView.Adapter<MusicSelectAdapter.ViewHolder> {

    private List<MusicViewModel> musicViewModels;
    private MusicItemClickListener musicItemClickListener;

    public MusicSelectAdapter setMusicItemClickListener(MusicItemClickListener musicItemClickListener) {
        this.musicItemClickListener = musicItemClickListener;
        return this;
    }

    /**
     * The first list given is kept as that same object. Later calls clear it and copy the new
     * items into it, so the caller's first list is changed. Passing that same list again clears it
     * before addAll runs, which leaves it empty.
     */
    public MusicSelectAdapter setViewModels(List<MusicViewModel> musicViewModels) {
        if (this.musicViewModels == null) {
            this.musicViewModels = musicViewModels;
        } else {
            this.musicViewModels.clear();
            this.musicViewModels.addAll(musicViewModels);
        }

        notifyDataSetChanged();
        return this;
    }

    /**
     * Empties the list in place instead of dropping it, so a later setViewModels copies into it.
     * With no list set yet, this call only notifies.
     */
    public MusicSelectAdapter clear() {
        if (musicViewModels != null) {
            musicViewModels.clear();
        }

        notifyDataSetChanged();
        return this;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMusicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_music, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are only bound once a list is set, because getItemCount reports 0 while the list is
        // null.
        holder.bindTo(musicItemClickListener, musicViewModels.get(position));
    }

    @Override
    public int getItemCount() {
        return musicViewModels == null ? 0 : musicViewModels.size();
    }

    static class ViewHolder extends BindingViewHolder<ItemMusicBinding> {

        public ViewHolder(ItemMusicBinding binding) {
            super(binding);
        }

        /**
         * A null listener leaves whatever listener the recycled binding already had.
         * executePendingBindings applies the values now, so the row is correct before it is drawn.
         */
        public void bindTo(MusicItemClickListener musicItemClickListener, MusicViewModel musicViewModel){
            if (musicItemClickListener != null){
                getBinding().setListener(musicItemClickListener);
            }
            getBinding().setMusic(musicViewModel);
            getBinding().executePendingBindings();
        }
    }
}
