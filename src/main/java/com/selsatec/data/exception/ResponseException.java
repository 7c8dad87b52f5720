package com.selsatec.data.exception;

import com.selsatec.data.net.MrResponse;

/**
 * A reply whose code is not 200. The message is the server's msg; the code is kept for the
 * screens that act on particular codes.
 */
public class ResponseException extends Exception {

    private final int statusCode;

    public ResponseException(MrResponse res) {
        super(res.getMsg());
        this.statusCode = res.getCode();
    }

    public int getStatusCode() {
        return statusCode;
    }
}
