/*
 * Carries a single user id string in a public field.
 */
package com.selsatec.masterplus.event;

public class ShowChatEvent {

    public String userId;

    public ShowChatEvent(String userId) {
        this.userId = userId;
    }


}
