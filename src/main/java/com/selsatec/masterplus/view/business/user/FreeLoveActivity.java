/*
 * Tabbed screen whose pages are MyFreeLoveFragment instances, chosen by the PersonType passed in
 * the intent under "type". The activity builds a UserComponent and exposes it through getComponent
 * for its fragments. It picks three tab titles for MASTER and two otherwise, and hands them to
 * FreeLovePagerAdapter, which maps each position to a FreeLoveTtype. The TabLayout then takes its
 * tabs from the adapter's page titles.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityFreeLoveBinding;
import com.selsatec.masterplus.internal.di.HasComponent;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.internal.di.components.UserComponent;
import com.selsatec.masterplus.view.base.MrActivity;

public class FreeLoveActivity extends MrActivity implements HasComponent<UserComponent> {


    ActivityFreeLoveBinding binding;
    PersonType personType;

    @Override
    public UserComponent getComponent() {
        return userComponent;
    }

    UserComponent userComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate, so getComponent already returns it if the
        // fragment manager restores saved fragments during that call.
        userComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_love);

        binding.toolbarFreeLove.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarFreeLove.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // A missing extra leaves personType null, which takes the non-MASTER branch both here and
        // in getItem.
        personType = (PersonType) getIntent().getSerializableExtra("type");

        String[] tabTitles;
        if (personType == PersonType.MASTER) {
            tabTitles = new String[]{"收到随喜", "送出随喜", "回答随喜"};
        } else {
            tabTitles = new String[]{"送出随喜", "提问随喜"};
        }
        binding.viewpagerFreeLove.setAdapter(new FreeLovePagerAdapter(getSupportFragmentManager(), tabTitles));

        binding.tablayoutFreeLove.setupWithViewPager(binding.viewpagerFreeLove);

    }


    class FreeLovePagerAdapter extends FragmentPagerAdapter {
        String[] tabTitles;

        public FreeLovePagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            tabTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Position maps to type using the same personType that chose the titles, so the two
            // stay aligned. For MASTER, positions 0, 1 and 2 give Master_Receive, Master_Send and
            // Master_Reply. Otherwise, 0 gives User_Send and 1 gives User_Question.
            return personType == PersonType.MASTER ? (position == 0 ? MyFreeLoveFragment.newInstance(MyFreeLoveFragment.FreeLoveTtype.Master_Receive, tabTitles[position])
                    : position == 1 ? MyFreeLoveFragment.newInstance(MyFreeLoveFragment.FreeLoveTtype.Master_Send, tabTitles[position])
                    : MyFreeLoveFragment.newInstance(MyFreeLoveFragment.FreeLoveTtype.Master_Reply, tabTitles[position])) :
                    position == 0 ? MyFreeLoveFragment.newInstance(MyFreeLoveFragment.FreeLoveTtype.User_Send, tabTitles[position])
                            : MyFreeLoveFragment.newInstance(MyFreeLoveFragment.FreeLoveTtype.User_Question, tabTitles[position]);
        }

        @Override
        public int getCount() {
            // The page count follows the title array, so any title added there needs a matching
            // case in getItem.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    public enum PersonType {
        MASTER, USER
    }

}
