package com.selsatec.uikit.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 * A gift shown on the live screen with its combo count. Two instances are equal when the same user
 * sends the same gift, so a repeat gift built afresh is found in GiftLayout's queue.
 */
public class GiftViewModel extends BaseObservable {
    public final ObservableField<String> iconUrl = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> nickName = new ObservableField<>();
    public final ObservableField<String> avatar = new ObservableField<>();
    /**
     * Number of times the gift was sent in a row; the first one counts.
     */
    public final ObservableInt count = new ObservableInt(1);

    private String giftId;
    private String userId;

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void addCount() {
        count.set(count.get() + 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GiftViewModel)) return false;
        GiftViewModel that = (GiftViewModel) o;
        return equal(giftId, that.giftId) && equal(userId, that.userId);
    }

    @Override
    public int hashCode() {
        int result = giftId != null ? giftId.hashCode() : 0;
        return 31 * result + (userId != null ? userId.hashCode() : 0);
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
