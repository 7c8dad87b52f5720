// Stand-in for the Weibo SDK v3 (com.sina.weibo.sdk): the result of a share (0 ok, 1 cancelled,
// 2 failed). Without the Weibo app none is ever made.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {

    public int errCode;
}
