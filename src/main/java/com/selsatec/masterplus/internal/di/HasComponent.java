package com.selsatec.masterplus.internal.di;

/**
 * Interface representing a contract for clients that contain a component for dependency injection.
 *
 * @param <C> the type of the component.
 */
public interface HasComponent<C> {
    /**
     * Returns the held component typed as C, so callers need no cast.
     */
    C getComponent();
}
