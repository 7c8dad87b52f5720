/*
 * Sends a share request for a live session: setLiveId stores the id and buildUseCaseObservable
 * passes it to LiveRepository.shareLive, which emits a String.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.LiveRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 分享
 *
 */
public class ShareLiveUseCase extends UseCase<String> {
    /**
     * Package-private, and 0 until setLiveId is called.
     */
    long liveId;
    LiveRepository liveRepository;

    @Inject
    public ShareLiveUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    /**
     * Reads the id when the observable is built, so setLiveId must be called first.
     */
    @Override
    protected Observable<String> buildUseCaseObservable() {
        return liveRepository.shareLive(liveId);
    }
}
