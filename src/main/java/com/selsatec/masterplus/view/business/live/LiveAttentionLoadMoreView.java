/*
 * Footer for a paged list, made of a progress bar and a message line and switched between four
 * states: idle prompt to load more, loading, no more data, and network failure. Each state method
 * sets both the spinner's visibility and the message text, then returns this view so the caller
 * can use it directly as the footer.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;

public class LiveAttentionLoadMoreView extends RelativeLayout {

    private ProgressBar mPbLoading;
    private TextView mTvMessage;

    public LiveAttentionLoadMoreView(Context context) {
        super(context);
        init(context);
    }

    public LiveAttentionLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveAttentionLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // All three constructors call this, so both child views are found before any show method
        // runs. The layout must contain pb_loading and tv_loading_msg.
        inflate(context, R.layout.loading_view_final_footer_default, this);
        mPbLoading = (ProgressBar) findViewById(R.id.pb_loading);
        mTvMessage = (TextView) findViewById(R.id.tv_loading_msg);
    }

    public View showNormal() {
        mPbLoading.setVisibility(View.GONE);
        mTvMessage.setText(R.string.loading_view_click_loading_more);
        return this;
    }

    public View showNoMore() {
        mPbLoading.setVisibility(View.GONE);
        mTvMessage.setText(R.string.loading_view_no_more);
        return this;
    }

    public View showLoading() {
        // Only the loading state shows the spinner; the other states set it to GONE, so it takes
        // no layout space.
        mPbLoading.setVisibility(View.VISIBLE);
        mTvMessage.setText(R.string.loading_view_loading);
        return this;
    }

    public View showFail() {
        mPbLoading.setVisibility(View.GONE);
        mTvMessage.setText(R.string.loading_view_net_error);
        return this;
    }

    public View getFooterView() {
        return this;
    }

}
