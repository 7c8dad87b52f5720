// Replacement of the LoadingViewFinal library (cn.finalteam.loadingviewfinal): the load-more footer
// contract of RecyclerViewFinal.
package cn.finalteam.loadingviewfinal;

import android.view.View;

public interface ILoadMoreView {

    void showNormal();

    void showNoMore();

    void showLoading();

    void showFail();

    View getFooterView();
}
