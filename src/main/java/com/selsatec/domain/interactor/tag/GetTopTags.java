/*
 * Fetches a page of top tags as a TagList from TagRepository.getTopTags. The page number is set
 * with setPage before the observable is built.
 */
package com.selsatec.domain.interactor.tag;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.tag.TagList;
import com.selsatec.domain.repository.TagRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetTopTags extends UseCase<TagList> {
    /**
     * As an int field it starts at 0, so building without setPage requests page 0.
     */
    private int page;
    private final TagRepository repository;

    @Inject
    public GetTopTags(TagRepository repository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Overwrites the page read by the next build; for example, setPage(3) followed by a build
     * calls getTopTags(3).
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected Observable<TagList> buildUseCaseObservable() {
        return repository.getTopTags(page);
    }
}
