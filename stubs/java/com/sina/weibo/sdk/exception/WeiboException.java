// Stand-in for the Weibo SDK v3 (com.sina.weibo.sdk): an authorization error.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
