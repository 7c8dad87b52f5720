/*
 * Requests one page of the live list: the caller supplies a map of integer parameters through
 * setParams, and buildUseCaseObservable passes that map to LiveRepository.getLiveList, which
 * yields a LivePageBean.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.repository.LiveRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetLiveList extends UseCase<LivePageBean> {
    /**
     * Keys and values are chosen entirely by the caller; this class neither adds nor checks any.
     */
    private Map<String, Integer> integerMap;
    private LiveRepository liveRepository;

    @Inject
    public GetLiveList(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    /**
     * Keeps the caller's map instance rather than a copy, so edits made to it after this call are
     * seen when the observable is built.
     */
    public void setParams(Map<String, Integer> integerMap) {
        this.integerMap = integerMap;
    }

    @Override
    protected Observable<LivePageBean> buildUseCaseObservable() {
        return liveRepository.getLiveList(integerMap);
    }
}
