/*
 * Carries a single int type in a public field, and its value is not checked.
 */
package com.selsatec.masterplus.event;

public class UpdateReadCountEvent {

    public int type;

    public UpdateReadCountEvent(int type){
        this.type = type;
    }
}
