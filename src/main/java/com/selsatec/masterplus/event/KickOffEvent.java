/*
 * Wraps one KickoutMessage in a public field set by the constructor.
 */
package com.selsatec.masterplus.event;

import com.selsatec.masterplus.im.custommessage.KickoutMessage;

public class KickOffEvent {

    public KickoutMessage kickoutMessage;

    public KickOffEvent(KickoutMessage kickoutMessage) {
        this.kickoutMessage = kickoutMessage;
    }


}
