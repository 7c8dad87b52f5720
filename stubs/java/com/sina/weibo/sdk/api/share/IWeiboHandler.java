// Stand-in for the Weibo SDK v3 (com.sina.weibo.sdk): receives share results.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse response);
    }
}
