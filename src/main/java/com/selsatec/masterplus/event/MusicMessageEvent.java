/*
 * Wraps a MusicMessage with a status string that stays null until set; setStatus returns this so
 * it can be chained after construction, and RESEND is a status value callers can compare against.
 */
package com.selsatec.masterplus.event;

import com.selsatec.masterplus.im.custommessage.MusicMessage;

public class MusicMessageEvent  {

    private String status;

    public String getStatus() {
        return status;
    }

    public MusicMessageEvent setStatus(String status) {
        this.status = status;
        return this;
    }

    public MusicMessage musicMessage;

    public static String RESEND = "RESEND";

    public MusicMessageEvent(MusicMessage musicMessage) {
        this.musicMessage = musicMessage;
    }
}
