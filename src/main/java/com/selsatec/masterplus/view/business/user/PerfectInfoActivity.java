/*
 * Hosts two tabs in a ViewPager, PerfectUserFragment at position 0 and PerfectMasterFragment at
 * position 1, each tab with a custom title view. It builds a UserComponent before super.onCreate
 * and returns it from getComponent, so the fragments can inject from it. Activity results are
 * passed on to the fragment on the current page.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityPerfectInfoBinding;
import com.selsatec.masterplus.internal.di.HasComponent;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.internal.di.components.UserComponent;
import com.selsatec.masterplus.view.base.MrActivity;

public class PerfectInfoActivity extends MrActivity implements HasComponent<UserComponent> {
    ActivityPerfectInfoBinding binding;
    PerfectInfoPagerAdapter perfectInfoPagerAdapter;
    PerfectUserFragment perfectUserFragment;
    PerfectMasterFragment perfectMasterFragment;
    UserComponent userComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate because fragments restored during super.onCreate may attach
        // and ask for the component.
        userComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_perfect_info);
        // The title order has to match getItem, with the user tab at 0 and the master tab at 1,
        // and the array length of 2 sets the page count.
        String[] tabStr = new String[]{getString(R.string.user), getString(R.string.master)};
        perfectInfoPagerAdapter = new PerfectInfoPagerAdapter(getSupportFragmentManager(), tabStr);
        binding.viewpagerPerfectInfo.setAdapter(perfectInfoPagerAdapter);
        binding.tablayoutPerfectInfo.setupWithViewPager(binding.viewpagerPerfectInfo);
        //设置自定义TAB
        for (int i = 0; i < binding.tablayoutPerfectInfo.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tablayoutPerfectInfo.getTabAt(i);
            // Each tab gets a freshly inflated view holding its title.
            View tabView = ((PerfectInfoPagerAdapter) binding.viewpagerPerfectInfo.getAdapter()).getTabView(i);
            if (tab != null) {
                tab.setCustomView(tabView);
                // Only the first tab's custom view is marked selected by hand, so the initial tab
                // looks selected.
                if (i == 0 && tab.getCustomView() != null) {
                    tab.getCustomView().setSelected(true);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Wrapping instantiateItem in startUpdate/finishUpdate returns the fragment already held
        // by the FragmentManager for the current page, not a new one; with page 0 showing, that is
        // the user fragment.
        perfectInfoPagerAdapter.startUpdate(binding.viewpagerPerfectInfo);
        Fragment currentFragment = (Fragment) perfectInfoPagerAdapter.instantiateItem(binding.viewpagerPerfectInfo, binding.viewpagerPerfectInfo.getCurrentItem());
        perfectInfoPagerAdapter.finishUpdate(binding.viewpagerPerfectInfo);
        // Every result is forwarded, whatever its request code, and only to the page that is
        // showing.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    class PerfectInfoPagerAdapter extends FragmentPagerAdapter {
        private String[] tabTitles;

        public PerfectInfoPagerAdapter(FragmentManager fm, String[] tabstr) {
            super(fm);
            tabTitles = tabstr;
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments are cached in the activity fields; position 0 yields the user fragment,
            // and any other position yields the master fragment.
            return position == 0 ? perfectUserFragment == null ? perfectUserFragment = PerfectUserFragment.newInstance() : perfectUserFragment
                    : perfectMasterFragment == null ? perfectMasterFragment = PerfectMasterFragment.newInstance(PerfectMasterFragment.MasterType.Master_Perfect) : perfectMasterFragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        public View getTabView(int position) {
            // Inflated without a parent, so the layout's root layout parameters are not applied.
            View view = getLayoutInflater().inflate(R.layout.layout_perfect_info_tab, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tab_perfect_info_title);
            tv.setText(tabTitles[position]);
            return view;
        }
    }

    @Override
    public UserComponent getComponent() {
        return userComponent;
    }
}
