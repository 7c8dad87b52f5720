/*
 * Hosts the master picker: a toolbar, a button for choosing no master, and a two-tab pager with
 * HOT and ATTENTION AppointFragments. It builds the MasterComponent that those fragments pull from
 * getComponent when they attach. Choosing a master in a fragment, or pressing the no-master
 * button, sets SELECT_MASTER_RESULT_CODE with a "masterData" extra and finishes. The back arrow
 * finishes without setting a result.
 */
package com.selsatec.masterplus.view.business.master;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityAppointMasterBinding;
import com.selsatec.masterplus.internal.di.HasComponent;
import com.selsatec.masterplus.internal.di.components.DaggerMasterComponent;
import com.selsatec.masterplus.internal.di.components.MasterComponent;
import com.selsatec.masterplus.model.MasterViewModel;
import com.selsatec.masterplus.view.base.MrActivity;

/**
 * HasComponent is how child fragments reach the component for injection.
 */
public class AppointMasterActivity extends MrActivity implements HasComponent<MasterComponent> {
    ActivityAppointMasterBinding binding;
    MasterComponent masterComponent;
    AppointPagerAdapter appointPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must exist before fragments attach, restored ones in super.onCreate included, because
        // AppointFragment.onAttach injects itself from getComponent().
        masterComponent = DaggerMasterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appoint_master);
        binding.toolbarAppointMaster.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarAppointMaster.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty MasterViewModel is returned under the same key and code as a real choice, so
        // the caller can only tell "no master" apart by the model's contents.
        binding.btnAppointNoPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                MasterViewModel masterViewModel = new MasterViewModel();
                intent.putExtra("masterData", masterViewModel);
                setResult(AppointFragment.SELECT_MASTER_RESULT_CODE, intent);
                finish();
            }
        });

        // Titles are indexed by pager position: index 0 labels the HOT page and index 1 the
        // ATTENTION page.
        String[] tabTitle = {"热门", "关注"};
        appointPagerAdapter = new AppointPagerAdapter(getSupportFragmentManager(), tabTitle);
        binding.viewpagerAppointMaster.setAdapter(appointPagerAdapter);
        // Tabs are built from the pager's page titles, so they follow the order of tabTitle.
        binding.tablayoutAppointMaster.setupWithViewPager(binding.viewpagerAppointMaster);
    }

    @Override
    public MasterComponent getComponent() {
        return masterComponent;
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager, so getItem runs
     * only when a page has no existing fragment.
     */
    class AppointPagerAdapter extends FragmentPagerAdapter {
        String[] tabTitle;

        public AppointPagerAdapter(FragmentManager fm, String[] tabTitle) {
            super(fm);
            this.tabTitle = tabTitle;
        }

        @Override
        public AppointFragment getItem(int position) {
            // Position 0 gives HOT; every other position gives ATTENTION.
            if (position == 0) {
                return AppointFragment.newInstance(AppointFragment.AppointType.HOT);
            } else {
                return AppointFragment.newInstance(AppointFragment.AppointType.ATTENTION);
            }
        }

        @Override
        public int getCount() {
            // Fixed at two to match tabTitle; a larger count would index past the array in
            // getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }
    }

}
