package com.selsatec.domain.model.message;

/**
 * One system message, as served by message/querySystemMessage: a title, its text and the time it
 * was sent (milliseconds since the epoch).
 */
public class SystemMessageModel {

    private String title;
    private String content;
    private long createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
