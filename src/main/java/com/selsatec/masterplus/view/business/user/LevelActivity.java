/*
 * Shows the user's level page. It inflates the data-bound layout, wires the toolbar back arrow to
 * close the screen, injects the level use case and runs it with a subscriber that pushes the
 * returned LevelModel into the binding, then fills a fixed table of level thresholds. Injection
 * has to happen before the execute call, and setContentView before any use of binding, since each
 * is read right after it.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selsatec.domain.interactor.user.GetLevelUseCase;
import com.selsatec.domain.model.user.LevelModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityLevelBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.LevelViewModel;
import com.selsatec.masterplus.view.base.MrActivity;

import javax.inject.Inject;

/**
 * - 我的等级页面
 */
public class LevelActivity extends MrActivity {
    /**
     * Assigned in onCreate by DataBindingUtil; every other member of this class reads it, so
     * nothing may touch it earlier.
     */
    ActivityLevelBinding binding;

    /**
     * Filled by the DaggerUserComponent inject call in onCreate; it stays null until that call has
     * run.
     */
    @Inject
    GetLevelUseCase getLevelUseCase;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_level);
        binding.toolbarLevel.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarLevel.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        // Only valid after the inject call above; the subscriber's onNext writes the result into
        // the layout through setLevelInfo.
        getLevelUseCase.execute(new UserLevleSubscriber());
        // Gives the layout a LevelPresenter so it can reach levelDetail, which opens the rules
        // page.
        binding.setPresenter(new LevelPresenter());
        initView();
    }



    /**
     * Builds a fixed table: one header row (flag true, position 0), then ten rows pairing level
     * numbers with rising merit thresholds held as text; the position argument drives each row's
     * alternating colour in LevelItemView.
     */
    private void initView() {
        binding.layoutLevelContent.addView(new LevelItemView(this,new LevelViewModel(true,"等级","功德分",0)));
        binding.layoutLevelContent.addView(new LevelItemView(this,new LevelViewModel(false,"1","0",1)));
        binding.layoutLevelContent.addView(new LevelItemView(this,new LevelViewModel(false,"2","500",2)));
        binding.layoutLevelContent.addView(new LevelItemView(this,new LevelViewModel(false,"3","2000",3)));
        binding.layoutLevelContent.addView(new LevelItemView(this,new LevelViewModel(false,"4","5000",4)));
        binding.layoutLevelContent.addView(new LevelItemView(this,new LevelViewModel(false,"5","10000",5)));
        binding.layoutLevelContent.addView(new LevelItemView(this,new LevelViewModel(false,"6","20000",6)));
        binding.layoutLevelContent.addView(new LevelItemView(this,new LevelViewModel(false,"7","40000",7)));
        binding.layoutLevelContent.addView(new LevelItemView(this,new LevelViewModel(false,"8","65000",8)));
        binding.layoutLevelContent.addView(new LevelItemView(this,new LevelViewModel(false,"9","100000",9)));
        binding.layoutLevelContent.addView(new LevelItemView(this,new LevelViewModel(false,"10","150000",10)));
    }


    public class LevelPresenter {
        public void levelDetail() {
            startActivity(new Intent(LevelActivity.this, LevelRuleActivity.class));
        }
    }


    /**
     * Calls the base onNext first, then binds the model so the layout shows the user's level.
     */
    class UserLevleSubscriber extends MrActivity.MrSubscriber<LevelModel> {
        @Override
        public void onNext(LevelModel levelModel) {
            super.onNext(levelModel);
            binding.setLevelInfo(levelModel);
        }
    }
}
