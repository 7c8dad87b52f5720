/*
 * Starts watching a live session: setParams stores the live id and buildUseCaseObservable passes
 * it to LiveRepository.liveWatch, which supplies a WatchLiveModel.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.live.WatchLiveModel;
import com.selsatec.domain.repository.LiveRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 观看直播
 *
 */

public class LiveWatchUseCase extends UseCase<WatchLiveModel> {
    LiveRepository liveRepository;
    /**
     * Package-private long that defaults to 0 before setParams is called.
     */
    long liveId;

    @Inject
    public LiveWatchUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setParams(long liveId) {
        this.liveId = liveId;
    }

    /**
     * Each call builds a new request from the id stored at that moment.
     */
    @Override
    protected Observable<WatchLiveModel> buildUseCaseObservable() {
        return liveRepository.liveWatch(this.liveId);
    }
}
