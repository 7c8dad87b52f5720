/*
 * Gives header and footer positions of the wrapped adapter the full span count passed in, and
 * every other position a span of one, so headers and footers fill a grid row.
 */
package com.selsatec.uikit.endlesslist;

import android.support.v7.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private int mSpanSize;
    private HeaderAndFooterRecyclerViewAdapter adapter;

    public HeaderSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter, int spanSize) {
        mSpanSize = 1;
        this.adapter = adapter;
        this.mSpanSize = spanSize;
    }

    /**
     * The nested conditional reduces to this: a header or footer gets mSpanSize and anything else
     * gets 1. For example, with spanSize 3 a header fills a three-column row.
     */
    @Override
    public int getSpanSize(int position) {
        // 头部和尾部占满整行
        return (!this.adapter.isHeader(position) && !this.adapter.isFooter(position) ? 0 : 1) != 0 ? this.mSpanSize : 1;
    }
}
