/*
 * Fetches one page of recommended zen entries as a ZenPageBean. It hands GetSortRecommend's page
 * and size map to RecommendRepository.getRecommendZen, so setParam should be called first.
 */
package com.selsatec.domain.interactor.recommend;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.repository.RecommendRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetRecommendZen extends GetSortRecommend<ZenPageBean> {

    @Inject
    public GetRecommendZen(RecommendRepository recommendRepository,
                           ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(recommendRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<ZenPageBean> buildUseCaseObservable() {
        // Reads the map at build time; an unset map is passed on as null.
        return getRecommendRepository().getRecommendZen(getValues());
    }
}
