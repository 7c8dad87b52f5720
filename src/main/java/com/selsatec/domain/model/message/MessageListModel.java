/*
 * Holds one private message row that is built field by field through setters rather than a
 * constructor. user, content and time stay null until set.
 */
package com.selsatec.domain.model.message;

import com.selsatec.domain.model.user.User;

/**
 * One row of the private message list. showBottom is true unless set otherwise.
 */
public class MessageListModel {

    private User user;
    private String content;
    /**
     * time is kept as text, so any formatting has to happen before setTime.
     */
    private String time;
    private boolean showBottom = true;

    public User getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }
}
