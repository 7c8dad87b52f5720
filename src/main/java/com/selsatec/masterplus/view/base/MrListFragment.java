/*
 * Fragment version of the paged list base. It binds a SwipeRefreshLayout and a RecyclerViewFinal,
 * keeps curPage, totalPage and totalSize, and calls the subclass's requestListData on refresh and
 * on scroll-driven load-more. Results reach MrListSubscriber. Its onNext advances curPage and
 * switches the empty view. Its onCompleted closes the host's loading dialog, ends load-more past
 * the last page, stops the active indicator and then calls the addFootView hook.
 */
package com.selsatec.masterplus.view.base;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.loadingviewfinal.ILoadMoreView;
import cn.finalteam.loadingviewfinal.LoadMoreMode;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.selsatec.domain.model.PageBean;

public abstract class MrListFragment extends MrFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    Activity activity;
    public int curPage = 1;
    public int totalPage = 1;
    /**
     * Starts at 0, while curPage and totalPage start at 1; the first page result replaces both
     * totals.
     */
    public int totalSize = 0;
    public int RequestSize = 10;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerViewFinal recyclerView;
    private View emptyView;

    /**
     * Must run before any refresh or load-more, because those methods and onCompleted use
     * recyclerView and swipeRefreshLayout. emptyView may be null.
     */
    public void bindSwipeAndRecycler(Activity activity, SwipeRefreshLayout swipeRefreshLayout, RecyclerViewFinal recyclerView, View emptyView) {
        this.activity=activity;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.recyclerView.setHasLoadMore(true);
        this.recyclerView.setOnLoadMoreListener(this);
        this.recyclerView.setLoadMoreMode(LoadMoreMode.SCROLL);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.emptyView = emptyView;
        this.recyclerView.setLoadMoreView(new ILoadMoreView() {
            @Override
            public void showNormal() {

            }

            @Override
            public void showNoMore() {

            }

            @Override
            public void showLoading() {

            }

            @Override
            public void showFail() {

            }

            @Override
            public View getFooterView() {
                // Uses getActivity as the context, so the footer can be built only while the
                // fragment is attached.
                View v = new View(getActivity());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(10, 10);
                v.setLayoutParams(params);
                return v;
            }
        });

    }

    @Override
    public void onRefresh() {
        curPage=1;
        recyclerView.setHasLoadMore(true);
        if (loadingDialog != null) {
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.setMessageText("加载中").show();
        }
        requestListData();
    }

    /**
     * Unlike onRefresh, this keeps curPage, so requestListData fetches the page after the last one
     * received.
     */
    @Override
    public void loadMore() {
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setMessageText("加载中").show();
        requestListData();
    }

    public abstract void requestListData();


    public class MrListSubscriber<T extends PageBean> extends MrSubscriber<T> {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onNext(T t) {
            super.onNext(t);
            totalPage = t.getPages();
            totalSize = t.getTotal();

            if (emptyView != null) {
                if (totalSize == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            // Example: a first result with getPages 1 moves curPage to 2, so onCompleted turns
            // load-more off, and a later refresh sets curPage back to 1.
            curPage++;
        }

        @Override
        public void onError(Throwable e) {
            // MrFragment's onError calls onCompleted, so this class's dialog dismissal and
            // indicator stop also run on errors.
            super.onError(e);
            if (MrListFragment.this.emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Checked after every result and every error. An error leaves curPage unchanged, so
            // load-more stays on and the same page can be requested again.
            if(curPage>totalPage){
                recyclerView.setHasLoadMore(false);
            }
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                recyclerView.onLoadMoreComplete();
            }

            // Runs after every completion, errors included. It is empty here so that subclasses
            // can override it.
            addFootView();
        }

        public void addFootView(){

        }
    }
}
