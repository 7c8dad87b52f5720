// Replacement of the LoadingViewFinal library (cn.finalteam.loadingviewfinal): the support
// SwipeRefreshLayout with onRefreshComplete().
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class SwipeRefreshLayoutFinal extends SwipeRefreshLayout {

    public SwipeRefreshLayoutFinal(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends the refresh: the spinner goes away. */
    public void onRefreshComplete() {
        setRefreshing(false);
    }
}
