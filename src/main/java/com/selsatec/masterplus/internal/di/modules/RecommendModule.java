/*
 * Declares how the four recommendation use cases are built for dependency injection. Each provider
 * method takes the shared RecommendRepository, a ThreadExecutor and a PostExecutionThread and
 * passes them, in that order, to the use case's constructor. The matching
 * RecommendModule_Provide...Factory classes call these methods with values pulled from their
 * Providers.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.recommend.GetRecommendLive;
import com.selsatec.domain.interactor.recommend.GetRecommendMessage;
import com.selsatec.domain.interactor.recommend.GetRecommendPerson;
import com.selsatec.domain.interactor.recommend.GetRecommendZen;
import com.selsatec.domain.repository.RecommendRepository;
import com.selsatec.masterplus.internal.PerActivity;

import dagger.Provides;

/**
 * Holds no state, so one instance can serve every factory that delegates to it.
 */
@dagger.Module
public class RecommendModule {

    /**
     * These methods never return null because each one always constructs a new object, so the null
     * checks in their factories cannot trigger with these bodies.
     */
    @Provides
    @PerActivity
    GetRecommendPerson provideGetRecommendPerson(
            RecommendRepository repository,
            ThreadExecutor executor,
            PostExecutionThread thread) {
        return new GetRecommendPerson(repository, executor, thread);
    }

    @Provides
    @PerActivity
    GetRecommendMessage provideGetRecommendMessage(
            RecommendRepository repository,
            ThreadExecutor executor,
            PostExecutionThread thread) {
        return new GetRecommendMessage(repository, executor, thread);
    }

    @Provides
    @PerActivity
    GetRecommendZen provideGetRecommendZen(
            RecommendRepository repository,
            ThreadExecutor executor,
            PostExecutionThread thread) {
        return new GetRecommendZen(repository, executor, thread);
    }

    @Provides
    @PerActivity
    GetRecommendLive provideGetRecommendLive(
            RecommendRepository repository,
            ThreadExecutor executor,
            PostExecutionThread thread) {
        return new GetRecommendLive(repository, executor, thread);
    }

}
