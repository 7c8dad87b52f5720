package com.selsatec.masterplus.internal.di;

import com.selsatec.masterplus.internal.di.components.LiveComponent;
import com.selsatec.masterplus.internal.di.components.MessageComponent;
import com.selsatec.masterplus.internal.di.components.UserComponent;
import com.selsatec.masterplus.internal.di.components.ZenComponent;

/**
 * Interface representing a contract for clients that contain the main components for dependency
 * injection.
 */
public interface HasMainComponent {


    /**
     * Each getter has the same signature as in HasMessageComponent, HasLiveComponent and
     * AttentionComponent, so an implementing host also satisfies those contracts.
     */
    MessageComponent getMessageComponent();

    LiveComponent getLiveComponent();

    UserComponent getUserComponent();

    ZenComponent getZenComponent();

}
