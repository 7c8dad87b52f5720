package cn.finalteam.loadingviewfinal.loadingview;

public final class R {

    public static final class attr {
        public static final int loadMoreMode = 2130772405;
        public static final int loadMoreView = 2130772406;
        public static final int noLoadMoreHideView = 2130772407;
    }

    public static final class id {
        public static final int click = 2131624060;
        public static final int pb_loading = 2131624455;
        public static final int scroll = 2131624000;
        public static final int tv_loading_msg = 2131624456;
    }

    public static final class layout {
        public static final int loading_view_final_footer_default = 2130968749;
    }

    public static final class string {
        public static final int loading_view_click_loading_more = 2131230873;
        public static final int loading_view_loading = 2131230874;
        public static final int loading_view_net_error = 2131230875;
        public static final int loading_view_no_more = 2131230876;
    }

    public static final class styleable {
        public static final int LoadingViewFinal_loadMoreMode = 0;
        public static final int LoadingViewFinal_loadMoreView = 1;
        public static final int LoadingViewFinal_noLoadMoreHideView = 2;
        public static final int[] LoadingViewFinal = {2130772405, 2130772406, 2130772407};
    }
}
