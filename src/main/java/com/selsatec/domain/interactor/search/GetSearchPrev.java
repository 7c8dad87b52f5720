/*
 * Emits a SearchWrapper for a single keyword from SearchRepository.getSearchPrev. Unlike the paged
 * search use cases, it takes no page or size, only the string given to setParam.
 */
package com.selsatec.domain.interactor.search;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.search.SearchWrapper;
import com.selsatec.domain.repository.SearchRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetSearchPrev extends UseCase<SearchWrapper> {

    /**
     * Stays null until setParam is called, and the build step passes it through unchanged, so an
     * unset keyword reaches the repository as null.
     */
    private String keyWord;

    private SearchRepository searchRepository;

    @Inject
    public GetSearchPrev(SearchRepository searchRepository,
                         ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.searchRepository = searchRepository;
    }

    /**
     * Calling setParam again replaces the keyword used by the next build.
     */
    public void setParam(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected Observable<SearchWrapper> buildUseCaseObservable() {
        return searchRepository.getSearchPrev(keyWord);
    }
}
