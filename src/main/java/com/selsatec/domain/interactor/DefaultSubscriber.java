package com.selsatec.domain.interactor;

import rx.Subscriber;

/**
 * Subscriber with empty callbacks. Subclasses override what they need; the error callbacks
 * onServiceError and onNetworkConnectionError are called by the subclasses themselves from
 * onError, never from here, so each error is reported once.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        // no-op by default.
    }

    @Override
    public void onError(Throwable e) {
        // no-op by default.
    }

    @Override
    public void onNext(T t) {
        // no-op by default.
    }

    public void onServiceError(String message) {
        // no-op by default.
    }

    public void onNetworkConnectionError() {
        // no-op by default.
    }
}
