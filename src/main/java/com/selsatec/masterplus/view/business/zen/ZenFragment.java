/*
 * Fragment that inflates its data-binding layout in onCreateView, then in onViewCreated makes its
 * toolbar the host's action bar, fills the pager from a two-title adapter, links the tab strip to
 * the pager and hands the layout a ZenPresenter for search and question actions.
 */
package com.selsatec.masterplus.view.business.zen;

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

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ZenFragmentBinding;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.masterplus.view.business.search.SearchActivity;

/**
 * The Q&A tab: a toolbar with search and ask entries, and a two-tab pager whose pages are
 * ZenPresentFragment instances of type RECENT and HOT. The pages inject themselves from the host
 * activity, so this fragment needs no component of its own.
 */
public class ZenFragment extends MrFragment {
    ZenPageAdapter adapter;
    ZenFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_zen, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        // The array sets the page count, and its order must match getItem: position 0 is RECENT, 1
        // is HOT.
        String[] tabTitles = {"最新", getString(R.string.hot)};
        // The child fragment manager makes this fragment the owner of the pages.
        adapter = new ZenPageAdapter(getChildFragmentManager(), tabTitles);
        binding.vpZen.setAdapter(adapter);
        binding.tabLayoutZen.setupWithViewPager(binding.vpZen);
        // The layout calls back into this presenter for its search and ask actions.
        binding.setPresenter(new ZenPresenter());
    }

    /**
     * The host must be an AppCompatActivity; from onViewCreated the fragment is attached, so
     * getActivity is not null.
     */
    private void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbarZen);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            // No up arrow and no built-in title on this tab's toolbar.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private class ZenPageAdapter extends FragmentPagerAdapter {
        private String[] tabTitles;

        public ZenPageAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return ZenPresentFragment.newInstance(ZenPresentFragment.PresentType.RECENT);
            } else if (position == 1) {
                return ZenPresentFragment.newInstance(ZenPresentFragment.PresentType.HOT);
            }
            throw new RuntimeException("index over 2");
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position runs from 0 to getCount() - 1, within the array.
            return tabTitles[position];
        }
    }

    public class ZenPresenter {
        public void onSearch() {
            startActivity(new Intent(getContext(), SearchActivity.class));
        }

        /**
         * The host must be an MrActivity to supply the navigator.
         */
        public void onQuestion() {
            ((MrActivity) getActivity()).getNavigator().navigateToFreeQuestionPage(getContext());
        }
    }
}
