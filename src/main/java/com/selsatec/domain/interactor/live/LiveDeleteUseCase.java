/*
 * Deletes by live id: setLiveId stores the id and buildUseCaseObservable sends it to
 * LiveRepository.profileDelete, emitting a String.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.LiveRepository;

import javax.inject.Inject;

import rx.Observable;

public class LiveDeleteUseCase extends UseCase<String> {
    /**
     * Defaults to 0 if setLiveId is never called.
     */
    long liveId;
    LiveRepository liveRepository;

    @Inject
    public LiveDeleteUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    /**
     * Reads liveId at call time, so setLiveId must be called before this runs.
     */
    @Override
    protected Observable<String> buildUseCaseObservable() {
        return liveRepository.profileDelete(liveId);
    }
}
