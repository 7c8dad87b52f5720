package com.selsatec.domain.executor;

import java.util.concurrent.Executor;

/**
 * Runs the work of a use case off the calling thread. UseCase subscribes on it through
 * Schedulers.from, so any Executor implementation fits.
 */
public interface ThreadExecutor extends Executor {
}
