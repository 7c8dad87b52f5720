package com.selsatec.masterplus.internal.di;

import com.selsatec.masterplus.internal.di.components.MessageComponent;

/**
 * Interface representing a contract for clients that contain a message component for dependency
 * injection.
 */
public interface HasMessageComponent {

    /**
     * Same signature as in HasMainComponent, so a main host also meets this contract.
     */
    MessageComponent getMessageComponent();

}
