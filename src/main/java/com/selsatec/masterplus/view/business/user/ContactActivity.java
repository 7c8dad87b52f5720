/*
 * Hosts two tabs of followed contacts, users and masters, each a ContactFragment in a ViewPager
 * linked to a TabLayout. It builds a UserComponent and exposes it through HasComponent, and each
 * ContactFragment uses it in onAttach to inject its use cases. The toolbar's back button finishes
 * the activity.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityContactBinding;
import com.selsatec.masterplus.internal.di.HasComponent;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.internal.di.components.UserComponent;
import com.selsatec.masterplus.view.base.MrActivity;

/**
 * 功能 : 联系人界面
 **/

public class ContactActivity extends MrActivity implements HasComponent{

    ActivityContactBinding binding;
    private UserComponent userComponent;

    ContactPagerAdapter contactPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate because fragments restored during that call attach right
        // away and call getComponent() in onAttach. If it were built later, they would get null.
        userComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact);

        binding.toolbarAttention.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarAttention.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tab titles by position. getPageTitle indexes this array, so it needs an entry for each
        // of the getCount() pages.
        String[] tags = new String[]{"用户", "法师"};
        contactPagerAdapter = new ContactPagerAdapter(getSupportFragmentManager(), tags);
        binding.viewpagerAttention.setAdapter(contactPagerAdapter);

        // setupWithViewPager builds one tab per adapter page and takes each tab's text from
        // getPageTitle.
        binding.tablayoutAttention.setupWithViewPager(binding.viewpagerAttention);

    }

    @Override
    public UserComponent getComponent() {
        return userComponent;
    }

    //分页标签
    class ContactPagerAdapter extends FragmentPagerAdapter{

        String[] tabTitles;

        public ContactPagerAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 is the user list and position 1 the master list. FragmentPagerAdapter
            // calls this only when it has no fragment for a position yet, and the null return is
            // not reached while getCount() returns 2.
            if (position == 0) {
                return ContactFragment.newInstance(ContactFragment.AttentionType.Attention_User);
            } else if (position == 1) {
                return ContactFragment.newInstance(ContactFragment.AttentionType.Attention_Master);
            }
            return null;
        }

        @Override
        public int getCount() {
            // Fixed to the two fragment types that getItem knows.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }
}
