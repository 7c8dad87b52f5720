/*
 * Holds one live show as private fields with getters only and no setters or constructor. Code
 * outside the class can therefore read a LiveModel but never change it; values only get in through
 * reflection. The profile and tag fields nest other models, so one LiveModel carries its host's
 * profile and its tag together.
 */
package com.selsatec.domain.model.live;

import com.selsatec.domain.model.tag.Tag;
import com.selsatec.domain.model.user.ProfileModel;

/**
 * One live show or its replay. status 0 is live now; any other value is a replay (playbackUrl).
 */
public class LiveModel {

    private long id;
    private long accountId;
    private String streamId;
    private String playbackUrl;
    private String cover;
    private String title;
    private String topic;
    private String city;
    private int status;
    private long createTime;
    /**
     * Tag implements Serializable while LiveModel does not, so a LiveModel cannot go where
     * Serializable is required even though its tag can.
     */
    private Tag tag;
    private int watchNumber;
    private ProfileModel profile;
    private String liveRtmpHost;
    private String liveHlsHost;
    private String stream;

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getCity() {
        return city;
    }

    /**
     * Test against 0 only: every non-zero value counts as a replay, so no other code needs to be
     * matched.
     */
    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Tag getTag() {
        return tag;
    }

    public int getWatchNumber() {
        return watchNumber;
    }

    public ProfileModel getProfile() {
        return profile;
    }

    public String getLiveRtmpHost() {
        return liveRtmpHost;
    }

    public String getLiveHlsHost() {
        return liveHlsHost;
    }

    public String getStream() {
        return stream;
    }
}
