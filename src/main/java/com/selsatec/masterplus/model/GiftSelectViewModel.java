/*
 * Runs a gift picker with a combo mode. Gifts are wrapped as GiftViewModel items, one is checked
 * at a time, and each send is posted on the default EventBus as a GiftFeeEvent carrying a gift id
 * and a count. A gift with isDouble set opens a countdown window in which doubleSend raises the
 * count. The total is posted once, when the window ends or when normalSend flushes it after an
 * earlier selection change. The listener, if set, decides whether each click proceeds, and
 * doubleTime shows the whole seconds left.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.os.CountDownTimer;
import android.view.View;

import com.selsatec.masterplus.event.ChargeCoinEvent;
import com.selsatec.masterplus.event.GiftFeeEvent;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftSelectViewModel extends BaseObservable {
    public final ObservableBoolean isDoubleModel = new ObservableBoolean();
    public final ObservableField<String> doubleTime = new ObservableField<>();
    public final ObservableLong coins = new ObservableLong();

    private ArrayList<GiftViewModel> giftViewModels;
    /**
     * A value of -1 marks that no previous gift or no pending combo count exists; the flush in
     * normalSend checks both.
     */
    private static final long INVALID_ID = -1;
    private static final int INVALID_COUNT = -1;

    private long preGiftId = INVALID_ID;
    private int count = INVALID_COUNT;
    private GiftViewModel checkedGift;
    private GiftViewModel comboGift;
    private CountDownTimer doubleBtnTimer;
    private OnSendClickListener onSendClickListener;
    private static long defaultTime=5000l;

    public void setGiftViewModels(List<GiftModel> giftModels) {
        ArrayList<GiftViewModel> models = new ArrayList<>();
        for (GiftModel giftModel : giftModels) {
            models.add(new GiftViewModel(giftModel));
        }
        this.giftViewModels = models;
        // Resets the shown countdown to the full window, so 5000 ms displays "5".
        doubleTime.set(String.valueOf(defaultTime/1000));
    }

    public ArrayList<GiftViewModel> getGiftViewModels() {
        return giftViewModels;
    }

    public void normalSend() {
        boolean sendAble = false;

        if (onSendClickListener != null) {
            sendAble = onSendClickListener.onSendClick(checkedGift);
        }
        // Runs before the new send, so the pending combo is posted under comboGift before
        // createDoubleBtnTimer replaces comboGift and count restarts. It runs even when the
        // listener refused the click, and because preGiftId is never reset, it applies to every
        // later normalSend made while a window is open.
        if (preGiftId != INVALID_ID && count != INVALID_COUNT && doubleBtnTimer != null) {
            doubleBtnTimer.cancel();
            doubleBtnTimer = null;
            notifySend(comboGift.getId(), count);
            count = INVALID_COUNT;
        }

        // An accepted send dereferences checkedGift, so giftSelected must have run first.
        if (sendAble) {
            // Combo gifts start count at 1 and are posted only when the window ends; other gifts
            // are posted at once with count 1, and count goes back to -1.
            if (checkedGift.isDouble.get()) {
                isDoubleModel.set(true);
                count = 1;
                createDoubleBtnTimer(defaultTime);
                doubleBtnTimer.start();
            } else {
                isDoubleModel.set(false);
                count = 1;
                notifySend(checkedGift.getId(), count);
                count = INVALID_COUNT;
            }
            Logger.i("normalSend " + checkedGift.getId());
        }
    }

    public void doubleSend() {
        boolean sendAble = false;
        if (onSendClickListener != null) {
            sendAble = onSendClickListener.onSendClick(checkedGift);
        }
        if (sendAble) {
            // Each tap adds one and restarts the full window. Example: normalSend sets 1, two
            // doubleSend taps make 3, and 3 is posted once five seconds pass without another tap.
            count++;
            createDoubleBtnTimer(defaultTime);
            doubleBtnTimer.start();
        }
    }

    public void giftSelected(GiftViewModel giftViewModel) {
        // Leaves combo display mode, but an open timer keeps running and still posts comboGift's
        // count when it ends.
        isDoubleModel.set(false);
        if (checkedGift != null) {
            // preGiftId is only set here, so the flush in normalSend runs only after the gift
            // was changed.
            this.preGiftId = checkedGift.getId();
            checkedGift.isChecked.set(false);
        }
        giftViewModel.isChecked.set(true);
        checkedGift = giftViewModel;
    }

    private void createDoubleBtnTimer(long time) {
        if (doubleBtnTimer != null) {
            doubleBtnTimer.cancel();
        }
        doubleTime.set(String.valueOf(time / 1000));
        // Captures the gift at window start, so a later selection change does not alter which id
        // the combo is posted under.
        comboGift = checkedGift;
        doubleBtnTimer = new CountDownTimer(time, 100) {
            @Override
            public void onTick(long l) {
                // Ticks every 100 ms and rounds up for display: 4950 ms left shows "5", 3999 ms
                // shows "4".
                doubleTime.set(String.valueOf(l / 1000+1));
            }

            @Override
            public void onFinish() {
                isDoubleModel.set(false);
                if (comboGift != null) {
                    // Uses the gift that was checked when the combo window started.
                    notifySend(comboGift.getId(), count);
                    count = INVALID_COUNT;
                }
            }
        };
    }

    /**
     * Cancels without posting, so a combo still counting is dropped. checkedGift keeps its
     * reference, so the next giftSelected records it as preGiftId.
     */
    public void setDefault() {
        if (checkedGift != null) {
            checkedGift.isChecked.set(false);
        }
        if (doubleBtnTimer != null) {
            doubleBtnTimer.cancel();
            doubleBtnTimer = null;
        }
        count = INVALID_COUNT;
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public void notifySend(long giftId, int count) {
        Logger.d("giftId:" + giftId + "; count:" + count);
        EventBus.getDefault().post(new GiftFeeEvent(giftId, count));
    }

    public void chargeCoins(View view){
        EventBus.getDefault().post(new ChargeCoinEvent());
    }


    /**
     * Returning false means no count change, no timer and no event for that click, though
     * normalSend may still flush a pending combo.
     */
    public interface OnSendClickListener {
        boolean onSendClick(GiftViewModel checkedGift);
    }
}
