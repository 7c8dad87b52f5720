/*
 * Splits the gift view models into pages of eight. Each page is its own RecyclerView in a
 * four-column grid, showing two rows of four, driven by a GiftSelectAdapter over that page's
 * slice. All pages share one GiftSelectViewModel, so selection state is common across pages.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.GiftSelectViewModel;
import com.selsatec.masterplus.model.GiftViewModel;

import java.util.ArrayList;
import java.util.List;

public class GiftSelectPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<GiftViewModel> giftViewModels;
    private GiftSelectViewModel giftSelectViewModel;

    public GiftSelectPagerAdapter(Context context,GiftSelectViewModel giftSelectViewModel, ArrayList<GiftViewModel> giftViewModels) {
        this.context = context;
        this.giftSelectViewModel = giftSelectViewModel;
        this.giftViewModels = giftViewModels;
    }

    @Override
    public int getCount() {
        // Rounds up. For example, 17 gifts give 17 / 8.0 = 2.125, which becomes 3 pages; an empty
        // list gives 0 pages.
        return (int) Math.ceil(giftViewModels.size() / 8.0);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView recycleView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.recycle_gift, container, false);
        recycleView.setLayoutManager(new GridLayoutManager(context, 4));

        // The slice runs from position*8 to whichever is smaller, (position+1)*8 or the size. With
        // 17 gifts, page 2 covers index 16 only. subList returns a view backed by giftViewModels,
        // not a copy.
        List<GiftViewModel> subList = giftViewModels.subList(position * 8, (position + 1) * 8 > giftViewModels.size() ? giftViewModels.size() : (position + 1) * 8);
        recycleView.setAdapter(new GiftSelectAdapter(giftSelectViewModel).setGiftViewModels(subList));
        recycleView.setNestedScrollingEnabled(false);

        container.addView(recycleView);

        // The page view itself is the key object: isViewFromObject matches by identity, and
        // destroyItem removes that same view.
        return recycleView;
    }

}
