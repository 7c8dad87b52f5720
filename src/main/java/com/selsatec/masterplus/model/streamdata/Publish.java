package com.selsatec.masterplus.model.streamdata;

/**
 * "publish" of a stream's hosts: the RTMP host the stream is pushed to.
 */
public class Publish {
    private String rtmp;

    public String getRtmp() {
        return rtmp;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }
}
