/*
 * Fetches one page of person search results as a SearchPersonPageBean. It forwards GetSortSearch's
 * keyword, page and size map to SearchRepository.getSearchPerson, so setParam comes first.
 */
package com.selsatec.domain.interactor.search;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.model.search.SearchPersonPageBean;
import com.selsatec.domain.repository.SearchRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetSearchPerson extends GetSortSearch<SearchPersonPageBean> {

    @Inject
    public GetSearchPerson(SearchRepository searchRepository,
                           ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(searchRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<SearchPersonPageBean> buildUseCaseObservable() {
        // Sends the last stored keyword and paging values, or null if setParam never ran.
        return getSearchRepository().getSearchPerson(getValues());
    }
}
