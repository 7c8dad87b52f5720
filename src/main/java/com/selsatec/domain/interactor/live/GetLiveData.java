/*
 * Loads data for one live session by numeric id: setParam stores the id and buildUseCaseObservable
 * passes it to LiveRepository.liveData, which supplies a LiveDataModel.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.live.LiveDataModel;
import com.selsatec.domain.repository.LiveRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLiveData extends UseCase<LiveDataModel> {
    private LiveRepository liveRepository;
    /**
     * Primitive long, so it defaults to 0 and a missed setParam sends id 0 rather than failing.
     */
    private long liveId;

    @Inject
    public GetLiveData(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setParam(long liveId) {
        this.liveId = liveId;
    }

    /**
     * The id is read when this method runs; a later setParam changes only observables built after
     * it.
     */
    @Override
    protected Observable<LiveDataModel> buildUseCaseObservable() {
        return liveRepository.liveData(liveId);
    }
}
