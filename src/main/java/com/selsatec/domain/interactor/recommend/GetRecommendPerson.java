/*
 * Fetches one page of recommended persons as a RecommendPersonPageBean. It forwards the paging map
 * kept by GetSortRecommend to RecommendRepository.getRecommendPerson; setParam is expected to run
 * before building.
 */
package com.selsatec.domain.interactor.recommend;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.model.recommend.RecommendPersonPageBean;
import com.selsatec.domain.repository.RecommendRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetRecommendPerson extends GetSortRecommend<RecommendPersonPageBean> {

    @Inject
    public GetRecommendPerson(RecommendRepository recommendRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(recommendRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<RecommendPersonPageBean> buildUseCaseObservable() {
        // Sends whatever page and size were stored last, or null if setParam never ran.
        return getRecommendRepository().getRecommendPerson(getValues());
    }
}
