/*
 * Carries one account id as a long in a public field.
 */
package com.selsatec.masterplus.event;

public class ViewProfileEvent {
    public long accountId;

    public ViewProfileEvent(long accountId) {
        this.accountId = accountId;
    }
}
