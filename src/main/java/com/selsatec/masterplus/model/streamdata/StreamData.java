package com.selsatec.masterplus.model.streamdata;

/**
 * The stream description that the streaming SDK reads as JSON; the field names are its keys.
 */
public class StreamData {
    private String id;
    private String title;
    private String hub;
    private String publishKey;
    private String publishSecurity;
    private Hosts hosts;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHub(String hub) {
        this.hub = hub;
    }

    public void setPublishKey(String publishKey) {
        this.publishKey = publishKey;
    }

    public void setPublishSecurity(String publishSecurity) {
        this.publishSecurity = publishSecurity;
    }

    public void setHosts(Hosts hosts) {
        this.hosts = hosts;
    }
}
