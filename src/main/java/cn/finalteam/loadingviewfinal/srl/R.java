package cn.finalteam.loadingviewfinal.srl;

public final class R {

    public static final class attr {
        public static final int refreshLoadingColor = 2130772572;
    }

    public static final class styleable {
        public static final int SwipeRefreshLayoutFinal_refreshLoadingColor = 0;
        public static final int[] SwipeRefreshLayoutFinal = {2130772572};
    }
}
