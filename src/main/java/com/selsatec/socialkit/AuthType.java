/*
 * Identifies a login provider by a numeric code and a fixed name string. getName switches on the
 * code, so NULL's -1 and any unlisted code map to "NULL".
 */
package com.selsatec.socialkit;

public enum AuthType {
    NULL(-1),
    WEIBO(1),
    QQ(2),
    WECHAT(3);


    private int code;

    AuthType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        String name;
        switch (code) {
            case 1:
                name = "Weibo_Native";
                break;
            case 2:
                name = "QQ_Native";
                break;
            case 3:
                name = "Weixin_Native";
                break;
            default:
                name = "NULL";
                break;
        }
        return name;
    }
}
