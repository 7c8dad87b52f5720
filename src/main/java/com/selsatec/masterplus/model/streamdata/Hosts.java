/*
 * Carries the publish entry of a stream's hosts; a null publish is kept as it is.
 */
package com.selsatec.masterplus.model.streamdata;

/**
 * "hosts" of a stream.
 */
public class Hosts {
    private Publish publish;

    public Publish getPublish() {
        return publish;
    }

    public void setPublish(Publish publish) {
        this.publish = publish;
    }
}
