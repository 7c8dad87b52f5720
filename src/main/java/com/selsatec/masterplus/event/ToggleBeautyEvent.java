/*
 * Carries one boolean, fixed at construction and read only through isOpen.
 */
package com.selsatec.masterplus.event;

public class ToggleBeautyEvent {

    private boolean isOpen;

    public ToggleBeautyEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
