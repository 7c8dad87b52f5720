package com.selsatec.masterplus.internal.di;

import com.selsatec.masterplus.internal.di.components.UserComponent;
import com.selsatec.masterplus.internal.di.components.ZenComponent;

/**
 * Contract for hosts that provide the user and zen components.
 */
public interface AttentionComponent {

    /**
     * Same signatures as in HasMainComponent, so one host can implement both contracts.
     */
    ZenComponent getZenComponent();

    UserComponent getUserComponent();

}
