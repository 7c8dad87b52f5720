/*
 * Loads the detail of one live session: setParams stores a String id and buildUseCaseObservable
 * forwards it to LiveRepository.getLiveDetail, which yields a LiveModel.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.domain.repository.LiveRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLiveDetail extends UseCase<LiveModel> {
    private LiveRepository liveRepository;
    /**
     * Held as a String, unlike the long ids in the sibling use cases, and null until setParams is
     * called.
     */
    private String liveId;

    @Inject
    public GetLiveDetail(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setParams(String liveId) {
        this.liveId = liveId;
    }

    /**
     * Passes whatever liveId holds at call time, null included.
     */
    @Override
    protected Observable<LiveModel> buildUseCaseObservable() {
        return liveRepository.getLiveDetail(this.liveId);
    }
}
