/*
 * Declares how the five search use cases are built for dependency injection. Every provider method
 * receives a SearchRepository, a ThreadExecutor and a PostExecutionThread and passes them
 * unchanged, in that order, to the use case's constructor. The SearchModule_Provide...Factory
 * classes call these methods with values drawn from their Providers. The methods share nothing but
 * those arguments, so calling one has no effect on the others.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.search.GetSearchLive;
import com.selsatec.domain.interactor.search.GetSearchMessage;
import com.selsatec.domain.interactor.search.GetSearchPerson;
import com.selsatec.domain.interactor.search.GetSearchPrev;
import com.selsatec.domain.interactor.search.GetSearchZen;
import com.selsatec.domain.repository.SearchRepository;
import com.selsatec.masterplus.internal.PerActivity;

import dagger.Provides;

/**
 * Stateless, so one instance can back all five factories.
 */
@dagger.Module
public class SearchModule {

    /**
     * Each method here builds a new object on every call and so never returns null; any reuse of a
     * result has to come from whatever holds the factory, not from this class.
     */
    @Provides
    @PerActivity
    GetSearchPrev provideGetSearchPrev(
            SearchRepository repository,
            ThreadExecutor executor,
            PostExecutionThread thread) {
        return new GetSearchPrev(repository, executor, thread);
    }

    @Provides
    @PerActivity
    GetSearchPerson provideGetSearchPerson(
            SearchRepository repository,
            ThreadExecutor executor,
            PostExecutionThread thread) {
        return new GetSearchPerson(repository, executor, thread);
    }

    @Provides
    @PerActivity
    GetSearchMessage provideGetSearchMessage(
            SearchRepository repository,
            ThreadExecutor executor,
            PostExecutionThread thread) {
        return new GetSearchMessage(repository, executor, thread);
    }


    @Provides
    @PerActivity
    GetSearchZen provideGetSearchZen(
            SearchRepository repository,
            ThreadExecutor executor,
            PostExecutionThread thread) {
        return new GetSearchZen(repository, executor, thread);
    }


    @Provides
    @PerActivity
    GetSearchLive provideGetSearchLive(
            SearchRepository repository,
            ThreadExecutor executor,
            PostExecutionThread thread) {
        return new GetSearchLive(repository, executor, thread);
    }

}
