/*
 * Loads the full TagList from TagRepository.getAllTagList. It takes no parameters, so every build
 * makes the same request.
 */
package com.selsatec.domain.interactor.tag;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.tag.TagList;
import com.selsatec.domain.repository.TagRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetAllTagList extends UseCase<TagList> {

    /**
     * Set once by the injected constructor and read on each build.
     */
    TagRepository tagRepository;

    @Inject
    public GetAllTagList(TagRepository tagRepository,
                       ThreadExecutor executor,
                       PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);
        this.tagRepository = tagRepository;
    }

    @Override
    protected Observable<TagList> buildUseCaseObservable() {
        // No state feeds this call, so results differ only if the repository's data changes.
        return tagRepository.getAllTagList();
    }
}
