/*
 * Shows the live tab: a toolbar, two pager pages of LivePresentFragment lists (hot first, then
 * attention) with matching tabs, and a presenter bound into the layout for starting a broadcast or
 * opening search. onCreateView inflates the data binding and keeps it. onViewCreated then takes
 * over the host activity's action bar with the binding's toolbar, builds the pager adapter on the
 * child fragment manager, binds the stored profile and links the tabs to the pager. The host
 * activity must be an AppCompatActivity, because initToolbar casts to it.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrLiveBinding;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.masterplus.view.business.search.SearchActivity;

public class LiveFragment extends MrFragment {
    LivePageAdapter adapter;
    FrLiveBinding binding;
    public static LiveFragment newInstance(){
        return new LiveFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so the framework attaches the returned root itself. The binding is
        // kept for onViewCreated and initToolbar.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_live,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        // The order of these titles must match getItem: index 0 is the hot list and index 1 the
        // attention list. The array length also sets the page count.
        String[] TabTitles = {getString(R.string.hot),getString(R.string.attention)};
        // Uses the child fragment manager so the page fragments live and are restored inside this
        // fragment rather than the activity.
        adapter = new LivePageAdapter(getChildFragmentManager(),TabTitles);
        binding.setUser(MrApplication.getPreferenceManager().getProfile());
        binding.viewpagerLive.setAdapter(adapter);
        // Called after setAdapter so the tab layout can build one tab per page, taking its titles
        // from getPageTitle.
        binding.tabLayoutLive.setupWithViewPager(binding.viewpagerLive);
        binding.setPresenter(new LivePresenter());
    }

    /**
     * The host's action bar is replaced by the layout toolbar, with the home arrow and title
     * turned off.
     */
    private void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbarLive);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // getSupportActionBar can return null, so the display flags are only set when a bar
        // exists.
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private class LivePageAdapter extends FragmentPagerAdapter {
        private String[] tabTitles;
        public LivePageAdapter(FragmentManager fm,String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            LivePresentFragment fragment;
            // Only positions 0 and 1 are mapped. A third title in the array would make getCount
            // return 3, and asking for that page would throw.
            if(position == 0){
               fragment = LivePresentFragment.newInstance(LivePresentFragment.PresentType.HOT);
            } else if (position == 1) {
               fragment = LivePresentFragment.newInstance(LivePresentFragment.PresentType.ATTENTION);
            } else {
                throw new RuntimeException("index over 2");
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Methods here are called from the layout through the bound presenter.
     */
    public class LivePresenter{
        public void starToLive(){
            // A profile type of 1 is not allowed to go live and gets a fixed message in the error
            // dialog. Any other type opens StartLiveActivity.
            if(MrApplication.getPreferenceManager().getProfile().getType() == 1){
                errorDialog.setMessageText("请先申请成为法师").show();
            }else{
                startActivity(new Intent(getContext(), StartLiveActivity.class));
            }
        }

        public void starToSearch(){
            startActivity(new Intent(getContext(), SearchActivity.class));
        }
    }
}
