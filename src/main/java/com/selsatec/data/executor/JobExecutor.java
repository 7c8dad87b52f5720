/*
 * Runs each submitted Runnable on a pool capped at three threads. Extra tasks wait in first-in,
 * first-out order, and idle threads end after ten seconds.
 */
package com.selsatec.data.executor;

import com.selsatec.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The background pool every use case subscribes on. Its threads are daemons, so they never keep
 * the process alive.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final int POOL_SIZE = 3;
    private static final int KEEP_ALIVE_SECONDS = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // Core size equals max size and the queue is unbounded, so the pool never grows past
        // POOL_SIZE. A fourth task waits in the queue.
        threadPoolExecutor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new JobThreadFactory());
        // Without this, the three core threads would stay alive forever once started. With it,
        // even core threads end after KEEP_ALIVE_SECONDS of idling.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable runnable) {
        // Rejects null up front with a clear message before the pool sees it.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        threadPoolExecutor.execute(runnable);
    }

    private static class JobThreadFactory implements ThreadFactory {
        private final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            // Names run job_0, job_1 and so on. The counter never resets, so a thread that
            // replaces a timed-out one gets a new number, such as job_3.
            Thread thread = new Thread(runnable, "job_" + counter.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    }
}
