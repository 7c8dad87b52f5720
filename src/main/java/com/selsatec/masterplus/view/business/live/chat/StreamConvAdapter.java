/*
 * Backs a two-tab pager of conversation lists: position 0 builds a StreamConvFragment over the
 * unwatched list and position 1 over the watched list, with matching tab titles.
 */
package com.selsatec.masterplus.view.business.live.chat;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selsatec.masterplus.im.po.IMConversation;

import java.util.List;

public class StreamConvAdapter extends FragmentPagerAdapter {
    private List<IMConversation> watched;
    private List<IMConversation> unwatched;

    public StreamConvAdapter(FragmentManager fm, List<IMConversation> watched,List<IMConversation> unwatched) {
        super(fm);
        this.watched = watched;
        this.unwatched = unwatched;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets the watched list.
        return position == 0 ? StreamConvFragment.newInstance(unwatched) : StreamConvFragment.newInstance(watched);
    }

    @Override
    public int getCount() {
        // Fixed at two pages, so the pager never asks for a position beyond 1.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "未关注" : position == 1 ? "已关注" : super.getPageTitle(position);
    }


}
