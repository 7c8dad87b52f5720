// Replacement of the LoadingViewFinal library (cn.finalteam.loadingviewfinal): the footer
// RecyclerViewFinal shows when the app sets none: a spinner and a message, built in code.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class DefaultLoadMoreView extends LinearLayout implements ILoadMoreView {

    private final ProgressBar progressBar;
    private final TextView message;

    DefaultLoadMoreView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        message = new TextView(context);
        message.setTextColor(Color.GRAY);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setPadding(pad / 2, 0, 0, 0);
        addView(progressBar);
        addView(message);
        showNormal();
    }

    @Override
    public void showNormal() {
        progressBar.setVisibility(View.GONE);
        message.setText("点击加载更多");
    }

    @Override
    public void showNoMore() {
        progressBar.setVisibility(View.GONE);
        message.setText("没有更多了");
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        message.setText("正在加载…");
    }

    @Override
    public void showFail() {
        progressBar.setVisibility(View.GONE);
        message.setText("加载失败，点击重试");
    }

    @Override
    public View getFooterView() {
        return this;
    }
}
