/*
 * Asks TagRepository to delete one tag by id and emits Void rather than data. setTagId must be
 * called before the observable is built.
 */
package com.selsatec.domain.interactor.tag;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.TagRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteMyTag extends UseCase<Void>{
    /**
     * Null until setTagId is called, in which case null is passed straight to deleteMyTag.
     */
    private String tagId;

    private final TagRepository repository;

    @Inject
    public DeleteMyTag(TagRepository repository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        // Reads tagId at build time, so the last value set is the one deleted.
        return repository.deleteMyTag(tagId);
    }
}
