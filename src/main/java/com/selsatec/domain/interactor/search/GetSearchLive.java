/*
 * Fetches one page of live search results as a LivePageBean. It passes GetSortSearch's keyword,
 * page and size map to SearchRepository.getSearchLive, so setParam must run first.
 */
package com.selsatec.domain.interactor.search;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.repository.SearchRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetSearchLive extends GetSortSearch<LivePageBean> {

    @Inject
    public GetSearchLive(SearchRepository searchRepository,
                         ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(searchRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<LivePageBean> buildUseCaseObservable() {
        // If setParam never ran, the map is null and the repository receives null.
        return getSearchRepository().getSearchLive(getValues());
    }
}
