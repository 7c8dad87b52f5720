package com.selsatec.domain.model.live;

/**
 * One background music entry: name, duration text ("07:05") and address.
 */
public class MusicModel {

    private String name;
    private String duration;
    private String url;

    public String getName() {
        return name;
    }

    public String getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }
}
