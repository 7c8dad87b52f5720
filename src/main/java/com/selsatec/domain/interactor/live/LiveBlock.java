/*
 * Sends a liveBlock request for a live session: setParams records the live id, an int type and a
 * target id, and buildUseCaseObservable passes all three, in that order, to
 * LiveRepository.liveBlock, which emits a String.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.LiveRepository;

import rx.Observable;

/**
 * 禁言
 *
 */
public class LiveBlock extends UseCase<String> {

    private long liveId;
    /**
     * Passed through unchanged; this class gives no meaning to its values.
     */
    private int type;
    private long targetId;
    private LiveRepository liveRepository;

    public LiveBlock(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setParams(long liveId, int type, long targetId) {
        this.liveId = liveId;
        this.type = type;
        this.targetId = targetId;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return liveRepository.liveBlock(this.liveId, this.type, this.targetId);
    }
}
