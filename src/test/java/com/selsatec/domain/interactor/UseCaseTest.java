/*
 * Checks UseCase's threading with a real JobExecutor and a PostExecutionThread backed by one
 * thread named "post". The use case's observable records the thread it runs on, and the subscriber
 * records the thread it is called on. A latch lets the test thread wait up to five seconds for
 * onCompleted before it reads both names.
 */
package com.selsatec.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selsatec.data.executor.JobExecutor;
import com.selsatec.domain.executor.PostExecutionThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/** Robolectric because RxJava reads android.os.Build once it is on the class path. */
@RunWith(RobolectricTestRunner.class)
public class UseCaseTest {

    @Test
    public void runsOnThreadExecutorAndDeliversOnPostExecutionThread() throws Exception {
        // The named thread factory makes the delivery thread recognisable in seen[1].
        final ExecutorService post = Executors.newSingleThreadExecutor(r -> new Thread(r, "post"));
        PostExecutionThread postThread = new PostExecutionThread() {
            @Override
            public Scheduler getScheduler() {
                return Schedulers.from(post);
            }
        };
        UseCase<String> useCase = new UseCase<String>(new JobExecutor(), postThread) {
            @Override
            protected Observable<String> buildUseCaseObservable() {
                return Observable.fromCallable(() -> Thread.currentThread().getName());
            }
        };
        // The array lets the anonymous subscriber hand results to the test. countDown happens
        // before await returns, so the writes in onNext are visible once await succeeds.
        final String[] seen = new String[2];
        final CountDownLatch done = new CountDownLatch(1);
        useCase.execute(new DefaultSubscriber<String>() {
            @Override
            public void onNext(String workThread) {
                seen[0] = workThread;
                seen[1] = Thread.currentThread().getName();
            }

            @Override
            public void onCompleted() {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // JobExecutor's threads are expected to be named with a "job_" prefix. The assertion
        // message shows the actual name when they are not.
        assertTrue(seen[0], seen[0].startsWith("job_"));
        assertEquals("post", seen[1]);
        post.shutdown();
    }
}
