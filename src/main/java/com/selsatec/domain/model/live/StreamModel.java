package com.selsatec.domain.model.live;

/**
 * The reply of opening a stream: the new live id and the push stream settings.
 */
public class StreamModel {

    private long id;
    private Stream stream;

    public long getId() {
        return id;
    }

    public Stream getStream() {
        return stream;
    }
}
