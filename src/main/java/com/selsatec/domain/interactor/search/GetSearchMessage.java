/*
 * Fetches one page of message search results as a SearchMessagePageBean. It hands the keyword and
 * paging map from GetSortSearch to SearchRepository.getSearchMessage; callers set it first.
 */
package com.selsatec.domain.interactor.search;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.model.search.SearchMessagePageBean;
import com.selsatec.domain.repository.SearchRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetSearchMessage extends GetSortSearch<SearchMessagePageBean> {

    @Inject
    public GetSearchMessage(SearchRepository searchRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(searchRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<SearchMessagePageBean> buildUseCaseObservable() {
        // The map is read at build time, so the newest setParam values apply; it is null if none
        // were set.
        return getSearchRepository().getSearchMessage(getValues());
    }
}
