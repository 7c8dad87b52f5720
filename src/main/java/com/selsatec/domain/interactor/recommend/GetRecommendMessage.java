/*
 * Fetches one page of recommended messages as a RecommendMessagePageBean. It passes the page and
 * size map stored in GetSortRecommend to RecommendRepository.getRecommendMessage, so callers set
 * the paging values first.
 */
package com.selsatec.domain.interactor.recommend;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.model.recommend.RecommendMessagePageBean;
import com.selsatec.domain.repository.RecommendRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetRecommendMessage extends GetSortRecommend<RecommendMessagePageBean> {

    @Inject
    public GetRecommendMessage(RecommendRepository recommendRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(recommendRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<RecommendMessagePageBean> buildUseCaseObservable() {
        // The map is read at build time, so the latest setParam values are the ones sent; before
        // any setParam it is null.
        return getRecommendRepository().getRecommendMessage(getValues());
    }
}
