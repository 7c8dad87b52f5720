/*
 * Pairs a gift id with a count; neither value is checked.
 */
package com.selsatec.masterplus.event;

public class GiftFeeEvent {
    public long giftId;
    public int count;

    public GiftFeeEvent(long giftId, int count) {
        this.giftId = giftId;
        this.count = count;
    }
}
