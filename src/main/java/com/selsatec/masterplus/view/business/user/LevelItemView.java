/*
 * Builds one row of the level table by inflating item_level into itself and binding a
 * LevelViewModel. The model's header flag chooses the row height and colour, and even versus odd
 * position alternates the colour of content rows.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemLevelBinding;
import com.selsatec.masterplus.model.LevelViewModel;

public class LevelItemView extends LinearLayout {

    ItemLevelBinding binding;
    Context mContext;

    public LevelItemView(Context context, LevelViewModel model) {
        super(context);
        mContext = context;
        // Attached to this LinearLayout, so the item layout's views become its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_level, this, true);
        if (model.isHeadView.get()) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.level_title_height));
            // Set before the parent's addView, which keeps a child's existing layout params, so
            // this height applies.
            setLayoutParams(params);
            setBackgroundResource(R.color.color_level_head);
        } else {
            // Example: position 2 gets content2 and position 1 gets content1, giving striped rows.
            if (model.position.get() % 2 == 0) {
                setBackgroundResource(R.color.color_level_content2);
            } else {
                setBackgroundResource(R.color.color_level_content1);
            }
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.level_content_height));
            setLayoutParams(params);
        }
        setGravity(Gravity.CENTER_VERTICAL);
        binding.setModel(model);
    }


}
