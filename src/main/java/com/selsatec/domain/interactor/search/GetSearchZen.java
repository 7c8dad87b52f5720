/*
 * Fetches one page of zen search results as a ZenPageBean. It passes GetSortSearch's keyword and
 * paging map to SearchRepository.getSearchZen, so setParam must run first.
 */
package com.selsatec.domain.interactor.search;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.repository.SearchRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetSearchZen extends GetSortSearch<ZenPageBean> {

    @Inject
    public GetSearchZen(SearchRepository searchRepository,
                        ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(searchRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<ZenPageBean> buildUseCaseObservable() {
        // The map is read at build time and is null if no parameters were set.
        return getSearchRepository().getSearchZen(getValues());
    }
}
