/*
 * Emits a TopicList from TagRepository.getStreamTopic and takes no parameters.
 */
package com.selsatec.domain.interactor.tag;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.tag.TopicList;
import com.selsatec.domain.repository.TagRepository;

import rx.Observable;

public class GetAllTopics extends UseCase<TopicList> {
    private TagRepository repository;
    public GetAllTopics(TagRepository repository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<TopicList> buildUseCaseObservable() {
        // Each build calls the repository again and keeps no result of its own.
        return repository.getStreamTopic();
    }
}
