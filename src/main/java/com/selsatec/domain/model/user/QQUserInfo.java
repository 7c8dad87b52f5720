/*
 * Keeps only the nickname and figureurl_qq_2; the field names are the reply's keys and must keep
 * those spellings.
 */
package com.selsatec.domain.model.user;

/**
 * QQ get_simple_userinfo reply (QQ's JSON keys).
 */
public class QQUserInfo {

    private String nickname;
    private String figureurl_qq_2;

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }
}
