/*
 * Pairs two long identifiers, id and followId, in public mutable fields.
 */
package com.selsatec.masterplus.event;

public class FollowEvent {
    public long id;
    public long followId;
    public FollowEvent(long id, long followId) {
        this.id = id;
        this.followId = followId;
    }
}
