/*
 * Contract for hosts that can hand out a LiveComponent for dependency injection.
 */
package com.selsatec.masterplus.internal.di;

import com.selsatec.masterplus.internal.di.components.LiveComponent;

public interface HasLiveComponent {
    LiveComponent getLiveComponent();
}
