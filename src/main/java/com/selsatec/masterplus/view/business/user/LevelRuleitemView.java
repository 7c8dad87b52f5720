/*
 * Builds one row of the level rules table by inflating item_level_rule into itself and binding a
 * LevelRuleViewModel. It mirrors LevelItemView, with the header flag choosing height and colour
 * and position parity striping content rows.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemLevelRuleBinding;
import com.selsatec.masterplus.model.LevelRuleViewModel;

public class LevelRuleitemView extends LinearLayout {

    ItemLevelRuleBinding binding;
    Context mContext;

    public LevelRuleitemView(Context context, LevelRuleViewModel model) {
        super(context);
        mContext = context;
        // The true flag attaches the inflated views to this row, so no separate addView is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_level_rule, this, true);
        if (model.isHeadView.get()) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.level_title_height));
            setLayoutParams(params);
            setBackgroundResource(R.color.color_level_head);
        } else {
            // Position 13 is odd and gets content1, while 14 gets content2; a header row skips
            // this check whatever its position.
            if (model.position.get() % 2 == 0) {
                setBackgroundResource(R.color.color_level_content2);
            } else {
                setBackgroundResource(R.color.color_level_content1);
            }
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.level_content_height));
            setLayoutParams(params);
        }
        // Centres the inflated content vertically within the fixed row height.
        setGravity(Gravity.CENTER_VERTICAL);
        binding.setLevelRule(model);
    }


}
