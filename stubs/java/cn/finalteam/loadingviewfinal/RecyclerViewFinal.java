// Replacement of the LoadingViewFinal library (cn.finalteam.loadingviewfinal): a support RecyclerView
// with header views, footer views and a load-more footer. The app's adapter is wrapped: headers,
// then the app's items, then the footers, then the load-more footer. Headers and footers span a
// whole row of a GridLayoutManager. Views are built in code; no resources are used.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewFinal extends RecyclerView {

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private ILoadMoreView loadMoreView;
    private View loadMoreFooter;
    private boolean hasLoadMore;
    private boolean loading;
    private LoadMoreMode loadMoreMode = LoadMoreMode.SCROLL;
    private OnLoadMoreListener onLoadMoreListener;
    private WrapAdapter wrapAdapter;

    public RecyclerViewFinal(Context context) {
        super(context);
        init(context);
    }

    public RecyclerViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecyclerViewFinal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setLoadMoreView(new DefaultLoadMoreView(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkScrolledToEnd();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dx > 0 || dy > 0) {
                    checkScrolledToEnd();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.release();
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapAdapter == null) {
                        return own.getSpanSize(position);
                    }
                    if (wrapAdapter.fixedView(position) != null) {
                        return grid.getSpanCount();
                    }
                    return own.getSpanSize(position - headerViews.size());
                }
            });
        }
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        refresh();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        refresh();
    }

    public void removeFooterView(View view) {
        if (footerViews.remove(view)) {
            refresh();
        }
    }

    /** Replaces the load-more footer with the given view's footer. */
    public void setLoadMoreView(ILoadMoreView view) {
        loadMoreView = view;
        loadMoreFooter = view.getFooterView();
        refresh();
    }

    public void setLoadMoreMode(LoadMoreMode mode) {
        loadMoreMode = mode;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** With false the footer shows that there is no more; with true it is ready to load again. */
    public void setHasLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
        if (hasLoadMore) {
            loadMoreView.showNormal();
        } else {
            loadMoreView.showNoMore();
        }
    }

    /** Ends a load started by this view; the next one can start. */
    public void onLoadMoreComplete() {
        loading = false;
        if (hasLoadMore) {
            loadMoreView.showNormal();
        }
    }

    private void startLoadMore() {
        if (!hasLoadMore || loading || onLoadMoreListener == null) {
            return;
        }
        loading = true;
        loadMoreView.showLoading();
        onLoadMoreListener.loadMore();
    }

    private void checkScrolledToEnd() {
        if (loadMoreMode != LoadMoreMode.SCROLL || wrapAdapter == null) {
            return;
        }
        LayoutManager layout = getLayoutManager();
        if (layout instanceof LinearLayoutManager
                && ((LinearLayoutManager) layout).findLastVisibleItemPosition() >= wrapAdapter.getItemCount() - 1) {
            startLoadMore();
        }
    }

    private void refresh() {
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_FIXED = -0x2f2f2f2f;

        private final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition + headerViews.size(), toPosition + headerViews.size());
                } else {
                    notifyDataSetChanged();
                }
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        /** The header, footer or load-more view at this position, or null for an app item. */
        View fixedView(int position) {
            int headers = headerViews.size();
            if (position < headers) {
                return headerViews.get(position);
            }
            int footer = position - headers - inner.getItemCount();
            if (footer < 0) {
                return null;
            }
            return footer < footerViews.size() ? footerViews.get(footer) : loadMoreFooter;
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount() + footerViews.size() + (loadMoreFooter != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return fixedView(position) != null ? TYPE_FIXED : inner.getItemViewType(position - headerViews.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FIXED) {
                FrameLayout container = new FrameLayout(parent.getContext());
                container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FixedHolder(container);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, new ArrayList<Object>());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            View fixed = fixedView(position);
            if (fixed == null) {
                inner.onBindViewHolder(holder, position - headerViews.size(), payloads);
                return;
            }
            FrameLayout container = (FrameLayout) holder.itemView;
            ViewParent parent = fixed.getParent();
            if (parent != container) {
                container.removeAllViews();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(fixed);
                }
                container.addView(fixed);
            }
            if (fixed == loadMoreFooter) {
                container.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadMoreMode == LoadMoreMode.CLICK) {
                            startLoadMore();
                        }
                    }
                });
            } else {
                container.setOnClickListener(null);
                container.setClickable(false);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean onFailedToRecycleView(ViewHolder holder) {
            return !(holder instanceof FixedHolder) && inner.onFailedToRecycleView(holder);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
