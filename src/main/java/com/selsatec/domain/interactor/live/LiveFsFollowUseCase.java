/*
 * Requests a page of the followed-live list: setParams hands in a map of integer parameters, and
 * buildUseCaseObservable passes it to LiveRepository.liveFsFollow, which yields a LivePageBean.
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

/**
 * 直播列表-关注
 *
 */
public class LiveFsFollowUseCase extends UseCase<LivePageBean> {
    LiveRepository liveRepository;
    /**
     * Null until setParams runs; the class never creates or fills this map itself.
     */
    Map<String, Integer> integerMap;

    @Inject
    public LiveFsFollowUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    /**
     * Stores the caller's map instance, so later changes to that map are seen when the observable
     * is built.
     */
    public void setParams(Map<String, Integer> integerMap) {
        this.integerMap = integerMap;
    }

    @Override
    protected Observable<LivePageBean> buildUseCaseObservable() {
        return liveRepository.liveFsFollow(integerMap);
    }
}
