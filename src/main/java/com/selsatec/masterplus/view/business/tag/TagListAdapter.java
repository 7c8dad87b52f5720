/*
 * RecyclerView adapter that draws a List of Tag through the item_tag_list data-binding layout.
 * Each bound row gets its Tag and a new TagListPresenter. The presenter's tagSelect forwards the
 * tag to the TagItemClick registered with setTagItemClick, and taps are ignored while no listener
 * is set.
 */
package com.selsatec.masterplus.view.business.tag;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.domain.model.tag.Tag;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.TagListItem;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.TagListViewHolder> {
    private List<Tag> tagList = new ArrayList<>();
    private TagItemClick tagItemClick;

    @Override
    public TagListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TagListItem binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tag_list, parent, false);
        return new TagListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TagListViewHolder holder, int position) {
        holder.getBinding().setTag(tagList.get(position));
        holder.getBinding().setPresenter(new TagListPresenter());
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show its previous tag.
        holder.getBinding().executePendingBindings();
    }

    public void setTagList(List<Tag> tagList){
        // This keeps the caller's list reference, not a copy. The list must not be null, because
        // getItemCount calls size on it.
        this.tagList = tagList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    class TagListViewHolder extends BindingViewHolder<TagListItem>{


        public TagListViewHolder(TagListItem binding) {
            super(binding);
        }
    }

    public class TagListPresenter{
        public void tagSelect(Tag tag){
            if (tagItemClick != null){
                tagItemClick.onItemClick(tag);
            }
        }
    }

    public void setTagItemClick(TagItemClick tagItemClick) {
        this.tagItemClick = tagItemClick;
    }

    public interface TagItemClick{
        void onItemClick(Tag tag);
    }
}
