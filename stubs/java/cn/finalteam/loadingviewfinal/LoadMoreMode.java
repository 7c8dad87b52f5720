// Replacement of the LoadingViewFinal library (cn.finalteam.loadingviewfinal): how RecyclerViewFinal
// starts loading more (a click on the footer, or scrolling to the end).
package cn.finalteam.loadingviewfinal;

public enum LoadMoreMode {
    CLICK, SCROLL
}
