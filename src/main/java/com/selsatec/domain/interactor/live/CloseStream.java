/*
 * Builds the request that closes a live stream: the caller sets a live id with setLiveId, then
 * buildUseCaseObservable hands that id to LiveRepository.closeStream and yields its String result.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.LiveRepository;

import rx.Observable;

public class CloseStream extends UseCase<String> {
    private LiveRepository liveRepository;
    /**
     * Stays 0 until setLiveId is called, and 0 is what gets sent if it never is.
     */
    private long liveId;

    public CloseStream(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return liveRepository.closeStream(liveId);
    }
}
