/*
 * Fetches one page of recommended live entries as a LivePageBean. It hands the paging map held by
 * GetSortRecommend to RecommendRepository.getRecommendLive, so setParam must run before the
 * observable is built.
 */
package com.selsatec.domain.interactor.recommend;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.repository.RecommendRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetRecommendLive extends GetSortRecommend<LivePageBean> {

    @Inject
    public GetRecommendLive(RecommendRepository recommendRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(recommendRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<LivePageBean> buildUseCaseObservable() {
        // If setParam was never called, getValues() returns null and that null reaches the
        // repository unchanged.
        return getRecommendRepository().getRecommendLive(getValues());
    }
}
