/*
 * Declares how Dagger builds five tag-related use cases: GetTopTags, GetAllTagList, GetAllTopics,
 * GetStreamTags and GetBannerUseCase. Each one is constructed from the same three dependencies, a
 * TagRepository, a ThreadExecutor and a PostExecutionThread, which Dagger resolves from other
 * bindings in the component. The matching TagModule_*Factory classes call these methods on a
 * module instance they hold and pass in the arguments they get from their providers.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.tag.GetAllTagList;
import com.selsatec.domain.interactor.tag.GetAllTopics;
import com.selsatec.domain.interactor.tag.GetBannerUseCase;
import com.selsatec.domain.interactor.tag.GetStreamTags;
import com.selsatec.domain.interactor.tag.GetTopTags;
import com.selsatec.domain.repository.TagRepository;
import com.selsatec.masterplus.internal.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * The module has no fields, so one instance can back every factory that delegates to it, and
 * calling its methods in any order has no side effects on the module.
 */
@Module
public class TagModule
{

    @PerActivity
    @Provides
    GetTopTags provideGetTopTagsUseCase( TagRepository tagRepository,ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread )
    {
        return new GetTopTags( tagRepository ,threadExecutor , postExecutionThread );
    }

    @PerActivity @Provides GetAllTagList providesGetAllTagList(TagRepository tagRepository , ThreadExecutor threadExecutor,
                                                                PostExecutionThread postExecutionThread  )
    {
        return new GetAllTagList( tagRepository , threadExecutor ,postExecutionThread);
    }


    @PerActivity
    @Provides
    GetAllTopics providesGetAllTopics(TagRepository tagRepository , ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread)
    {
        return new GetAllTopics( tagRepository , threadExecutor , postExecutionThread);
    }
    /**
     * The parameter names differ from those in the sibling methods, but Dagger matches arguments
     * by type, so renaming them does not change the binding.
     */
    @PerActivity
    @Provides
    GetStreamTags provideGetStreamTags(TagRepository repository,ThreadExecutor executor,
                                       PostExecutionThread postExecutionThread){
        return new GetStreamTags(repository,executor,postExecutionThread);
    }


    @PerActivity
    @Provides
    GetBannerUseCase  providesGetBannerUseCase(TagRepository tagRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread )
    {
        return new GetBannerUseCase( tagRepository ,threadExecutor ,postExecutionThread );
    }

}
