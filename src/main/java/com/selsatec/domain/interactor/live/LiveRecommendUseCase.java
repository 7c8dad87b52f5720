/*
 * Requests a page of recommended lives: the caller's integer parameter map goes in through
 * setParams and out to LiveRepository.liveFollowRecommend, producing a LivePageBean.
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
 * 直播列表-推荐用例
 *
 */

public class LiveRecommendUseCase extends UseCase<LivePageBean> {
    LiveRepository liveRepository;
    /**
     * Same shape as in GetLiveList and LiveFsFollowUseCase; only the repository method called
     * differs.
     */
    Map<String, Integer> integerMap;


    @Inject
    public LiveRecommendUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setParams(Map<String, Integer> integerMap) {
        this.integerMap = integerMap;
    }

    /**
     * Calls liveFollowRecommend with whatever integerMap holds now, or with null if setParams was
     * skipped.
     */
    @Override
    protected Observable<LivePageBean> buildUseCaseObservable() {
        return liveRepository.liveFollowRecommend(integerMap);
    }
}
