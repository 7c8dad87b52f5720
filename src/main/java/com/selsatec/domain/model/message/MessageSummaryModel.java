/*
 * Summary of three message channels, live notices, private messages and replies, each kept as the
 * same four fields: an unread count, the latest text, its send time and its id. Getters and
 * setters pass values through unchanged, and nothing ties a count to its latest-message fields, so
 * a count of 0 can sit beside a filled-in latest message.
 */
package com.selsatec.domain.model.message;

public class MessageSummaryModel {

    /**
     * Counts are plain ints with no lower bound, so any value set is kept, negatives included.
     */
    private int livingNumber ;//直播通知消息未读数
    private String lastLiving ;//最近一条消息提醒文案
    /**
     * A time that was never set reads as 0, the same as a real 0, so check the matching id for
     * null to tell whether a latest message was filled in.
     */
    private long lastLivingTime ;//最近一条直播消息的发送时间
    /**
     * The ids are boxed Long, unlike the primitive long times, so an id can be null while its time
     * is 0; assigning a null id to a long throws NullPointerException.
     */
    private Long  lastLivingId ;//最近一条直播消息的id
    private int askNumber ;//私信未读
    private String lastAsk;// 上次私信消息
    private long lastAskTime ;//最后一条私信消息时间
    private Long  lastAskId ;//最后一条私信消息id
    private int replyNumber;//回复我的未读数量
    private String lastReply;//上次回复文案
    private long lastReplyTime;//上次回复时间
    private Long  lastReplyId;//上次回复消息id

    public int getLivingNumber() {
        return livingNumber;
    }

    public void setLivingNumber(int livingNumber) {
        this.livingNumber = livingNumber;
    }

    public String getLastLiving() {
        return lastLiving;
    }

    public void setLastLiving(String lastLiving) {
        this.lastLiving = lastLiving;
    }

    public long getLastLivingTime() {
        return lastLivingTime;
    }

    public void setLastLivingTime(long lastLivingTime) {
        this.lastLivingTime = lastLivingTime;
    }

    public int getAskNumber() {
        return askNumber;
    }

    public void setAskNumber(int askNumber) {
        this.askNumber = askNumber;
    }

    public String getLastAsk() {
        return lastAsk;
    }

    public void setLastAsk(String lastAsk) {
        this.lastAsk = lastAsk;
    }

    public long getLastAskTime() {
        return lastAskTime;
    }

    public void setLastAskTime(long lastAskTime) {
        this.lastAskTime = lastAskTime;
    }

    public int getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }

    public String getLastReply() {
        return lastReply;
    }

    public void setLastReply(String lastReply) {
        this.lastReply = lastReply;
    }

    public long getLastReplyTime() {
        return lastReplyTime;
    }

    public void setLastReplyTime(long lastReplyTime) {
        this.lastReplyTime = lastReplyTime;
    }

    /**
     * These id accessors come after the other accessors but use the same boxed Long fields, so
     * callers receive null, not 0, for an id never set.
     */
    public Long getLastLivingId() {
        return lastLivingId;
    }

    public void setLastLivingId(Long lastLivingId) {
        this.lastLivingId = lastLivingId;
    }

    public Long getLastAskId() {
        return lastAskId;
    }

    public void setLastAskId(Long lastAskId) {
        this.lastAskId = lastAskId;
    }

    public Long getLastReplyId() {
        return lastReplyId;
    }

    public void setLastReplyId(Long lastReplyId) {
        this.lastReplyId = lastReplyId;
    }
}
