// Stand-in for the Weibo SDK v3 (com.sina.weibo.sdk): the content of a share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public BaseMediaObject mediaObject;
}
