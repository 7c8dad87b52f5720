package com.selsatec.data.net;

/**
 * The envelope every API call answers with: {"code": 200, "msg": "...", "data": ...}. Code 200 is
 * success; any other code carries the server's text in msg.
 */
public class MrResponse {

    private int code;

    private String msg;

    /**
     * Left untyped: Gson fills it with a map, list or primitive, and RepositoryUtils converts it
     * to the class each repository asks for.
     */
    public Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
