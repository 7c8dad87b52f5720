package com.selsatec.domain.executor;

import rx.Scheduler;

/**
 * The thread a use case delivers its results on (the UI thread in the app).
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
