/*
 * Emits a TagList from TagRepository.getStreamTags and takes no parameters.
 */
package com.selsatec.domain.interactor.tag;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.tag.TagList;
import com.selsatec.domain.repository.TagRepository;

import rx.Observable;

public class GetStreamTags extends UseCase<TagList> {
    private TagRepository repository;
    public GetStreamTags(TagRepository repository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<TagList> buildUseCaseObservable() {
        // Nothing is cached here, so each build goes back to the repository.
        return repository.getStreamTags();
    }
}
