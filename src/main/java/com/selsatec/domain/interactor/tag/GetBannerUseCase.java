/*
 * Loads a BannerList from TagRepository.questionBannerList. It takes no parameters, so each build
 * issues the same request.
 */
package com.selsatec.domain.interactor.tag;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.tag.BannerList;
import com.selsatec.domain.repository.TagRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetBannerUseCase extends UseCase<BannerList> {

    /**
     * Set once by the injected constructor and read on each build.
     */
    TagRepository tagRepository;

    @Inject
    public GetBannerUseCase(TagRepository tagRepository,
                            ThreadExecutor executor,
                            PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);
        this.tagRepository = tagRepository;
    }

    @Override
    protected Observable<BannerList> buildUseCaseObservable() {
        // The use case holds no state, so the repository alone decides the banners returned.
        return tagRepository.questionBannerList();
    }
}
