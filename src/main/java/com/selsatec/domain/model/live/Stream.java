/*
 * Holds one stream's settings as plain fields with matching getters and setters: timestamps, a
 * title, publishing key values, a disabled flag, host names for publishing and watching, and
 * stream and hub identifiers. No method checks or converts anything, so each getter returns
 * exactly what was last set, or null or false if nothing was.
 */
package com.selsatec.domain.model.live;

public class Stream {
    /**
     * Both timestamps are kept as strings, not parsed dates, so any ordering or comparison is left
     * to the caller.
     */
    private String createdAt;
    private String updatedAt;
    private String title;
    private String publishKey;
    private String publishSecurity;
    /**
     * A boolean default, so isDisabled returns false for any Stream on which setDisabled was never
     * called.
     */
    private boolean disabled;
    /**
     * Typed Object, so its shape is not fixed here; callers must inspect or cast it before use.
     */
    private Object profiles;
    /**
     * Hosts are kept apart by role: one for publishing over RTMP, three for watching over RTMP,
     * HDL and HLS, and one for HLS playback.
     */
    private String publishRtmpHost;
    private String liveRtmpHost;
    private String liveHdlHost;
    private String liveHlsHost;
    private String playbackHlshost;
    private String streamId;
    private String hubName;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishKey() {
        return publishKey;
    }

    public void setPublishKey(String publishKey) {
        this.publishKey = publishKey;
    }

    public String getPublishSecurity() {
        return publishSecurity;
    }

    public void setPublishSecurity(String publishSecurity) {
        this.publishSecurity = publishSecurity;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public Object getProfiles() {
        return profiles;
    }

    public void setProfiles(Object profiles) {
        this.profiles = profiles;
    }

    public String getPublishRtmpHost() {
        return publishRtmpHost;
    }

    public void setPublishRtmpHost(String publishRtmpHost) {
        this.publishRtmpHost = publishRtmpHost;
    }

    public String getLiveRtmpHost() {
        return liveRtmpHost;
    }

    public void setLiveRtmpHost(String liveRtmpHost) {
        this.liveRtmpHost = liveRtmpHost;
    }

    public String getLiveHdlHost() {
        return liveHdlHost;
    }

    public void setLiveHdlHost(String liveHdlHost) {
        this.liveHdlHost = liveHdlHost;
    }

    public String getLiveHlsHost() {
        return liveHlsHost;
    }

    public void setLiveHlsHost(String liveHlsHost) {
        this.liveHlsHost = liveHlsHost;
    }

    public String getPlaybackHlshost() {
        return playbackHlshost;
    }

    public void setPlaybackHlshost(String playbackHlshost) {
        this.playbackHlshost = playbackHlshost;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getHubName() {
        return hubName;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }
}
