/*
 * Shows the static rules table for earning merit points, reached from the level page's presenter.
 * It inflates its layout, wires the toolbar back arrow to finish, and then adds one header row
 * plus twenty-five rule rows, each built as a LevelRuleitemView from a LevelRuleViewModel. Unlike
 * the level page it extends AppCompatActivity directly, so it uses no injection and loads nothing;
 * every value shown is fixed here.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityLevelRuleBinding;
import com.selsatec.masterplus.model.LevelRuleViewModel;

/**
 * - 等级规则页面
 */
public class LevelRuleActivity extends AppCompatActivity {
    /**
     * Set in onCreate; both the toolbar and the row container are reached through it.
     */
    ActivityLevelRuleBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because the toolbar and layoutLevelRule below are read from this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level_rule);
        binding.toolbarLevelRule.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarLevelRule.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Header row: flag true, position 0, then column titles for category, item, merit points
        // and upper limit; every row below keeps the same argument order.
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(true,0,"类别","项目","功德分","上限")));
        // Positions count up from 1 without gaps so LevelRuleitemView can stripe them: odd rows
        // like this one get content1, even rows content2. Inserting a row means renumbering the
        // rows after it to keep the stripes.
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,1,"注册资料","注册","100","/")));
        // An empty category leaves that cell blank, so only the first row of each group names its
        // category.
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,2,"","绑定手机","200","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,3,"","大师认证成功","2000","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,4,"","资料完善","200","/")));
        // The points column is free text; here it is a rate per yuan rather than a flat amount.
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,5,"充值随喜","充值","20/元","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,6,"","随喜送出","2/师币","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,7,"","提问随喜现金","20/元","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,8,"","收到随喜","2/花瓣","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,9,"","回答问禅收到现金","20/元","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,10,"问禅","免费提问","200/次","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,11,"","付费提问","400/次","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,12,"","大师回答提问","500/次","/")));
        // The limit column holds a number for capped actions, as here, and a slash elsewhere; both
        // are plain strings.
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,13,"社交","点赞","1/次","10")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,14,"","被点赞","2/次","20")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,15,"","评论或评论被回复","5/次","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,16,"","关注问题","10/次","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,17,"","提问被用户关注","5/次","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,18,"","关注普通用户","10/次","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,19,"","关注大师","50/次","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,20,"","被普通用户关注","10/次","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,21,"","被大师关注","50/次","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,22,"分享","分享至平台外部","100/次","200")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,23,"直播","大师开课直播","10/分钟","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,24,"","直播用户进入","10/人","/")));
        binding.layoutLevelRule.addView(new LevelRuleitemView(this, new LevelRuleViewModel(false,25,"","用户看直播","5/分钟","/")));
    }

}
