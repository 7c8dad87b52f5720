/*
 * Flat record for one live broadcast in a list: identifiers, stream and chat room ids, a playback
 * URL and hosts, descriptive text, int flags, timestamps, a watcher count, the broadcaster's
 * profile and three untyped Object fields. Every field has a plain getter and setter with no
 * checks or conversion, so values come back exactly as they were set, with 0 or null for anything
 * never set.
 */
package com.selsatec.domain.model.live;

import com.selsatec.domain.model.user.ProfileModel;

/**
 * 直播列表数据Model
 *
 */

public class WatchLiveModel {

    /**
     * id and accountId are int while the two times are long, so ids above 2,147,483,647 cannot be
     * held here.
     */
    private int id;
    private String liveNo;
    private int accountId;
    /**
     * streamId is a String id, kept apart from the untyped stream field below; nothing here keeps
     * the two consistent.
     */
    private String streamId;
    private String chatRoomId;
    private String playbackUrl;
    private String cover;
    private String title;
    private String topic;
    private int tagId;
    /**
     * isHot, isRec, isBanner and isSilinced are ints, not booleans; nothing here limits them to 0
     * or 1, so callers decide how other values read.
     */
    private int isHot;
    private String city;
    private int isRec;
    /**
     * A raw int with no constants defined in this class; any value is stored as given.
     */
    private int status;
    private int isBanner;
    /**
     * createTime and updateTime default to 0 when never set, and the class does no conversion of
     * their units.
     */
    private long createTime;
    private long updateTime;
    /**
     * tag, stream and account are typed Object, so their shapes are not fixed here; each is null
     * until set and must be inspected or cast before use.
     */
    private Object tag;
    /**
     * No bounds check, so a negative count is stored as given.
     */
    private int watchNumber;
    /**
     * The only nested model; it is held by reference, so changes made through getProfile show up
     * in this record.
     */
    private ProfileModel profile;
    private Object stream;
    private Object account;
    /**
     * Only RTMP and HLS live hosts are carried here, fewer than the set a Stream holds.
     */
    private String liveRtmpHost;
    private String liveHlsHost;
    private int isSilinced;//是否禁言

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLiveNo() {
        return liveNo;
    }

    public void setLiveNo(String liveNo) {
        this.liveNo = liveNo;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsRec() {
        return isRec;
    }

    public void setIsRec(int isRec) {
        this.isRec = isRec;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsBanner() {
        return isBanner;
    }

    public void setIsBanner(int isBanner) {
        this.isBanner = isBanner;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public ProfileModel getProfile() {
        return profile;
    }

    public void setProfile(ProfileModel profile) {
        this.profile = profile;
    }

    public int getWatchNumber() {
        return watchNumber;
    }

    public void setWatchNumber(int watchNumber) {
        this.watchNumber = watchNumber;
    }

    public Object getStream() {
        return stream;
    }

    public void setStream(Object stream) {
        this.stream = stream;
    }

    public Object getAccount() {
        return account;
    }

    public void setAccount(Object account) {
        this.account = account;
    }

    public String getLiveRtmpHost() {
        return liveRtmpHost;
    }

    public void setLiveRtmpHost(String liveRtmpHost) {
        this.liveRtmpHost = liveRtmpHost;
    }

    public String getLiveHlsHost() {
        return liveHlsHost;
    }

    public void setLiveHlsHost(String liveHlsHost) {
        this.liveHlsHost = liveHlsHost;
    }

    public int getIsSilinced() {
        return isSilinced;
    }

    public void setIsSilinced(int isSilinced) {
        this.isSilinced = isSilinced;
    }
}
