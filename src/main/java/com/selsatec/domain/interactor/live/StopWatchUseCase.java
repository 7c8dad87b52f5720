/*
 * Ends watching a live session: setParam stores the live id and buildUseCaseObservable passes it
 * to LiveRepository.stopWatch, which emits a String.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.LiveRepository;

import rx.Observable;

/**
 * 停止观看
 *
 */

public class StopWatchUseCase extends UseCase<String> {


    /**
     * Stays 0 until setParam runs; if it never runs, that default is what gets sent.
     */
    private long liveId;
    private LiveRepository liveRepository;

    public StopWatchUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setParam(long liveId) {
        this.liveId = liveId;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return liveRepository.stopWatch(liveId);
    }
}
