package com.selsatec.data.exception;

/**
 * Raised when a call gives no reply at all. The subscribers show its message to the user.
 */
public class NetworkConnectionException extends Exception {

    public NetworkConnectionException() {
        super("网络连接失败，请检查网络");
    }
}
