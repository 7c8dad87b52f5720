// Replacement of the LoadingViewFinal library (cn.finalteam.loadingviewfinal): called when
// RecyclerViewFinal wants the next page.
package cn.finalteam.loadingviewfinal;

public interface OnLoadMoreListener {

    void loadMore();
}
