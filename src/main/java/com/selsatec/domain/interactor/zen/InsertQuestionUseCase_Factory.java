/*
 * Supplies InsertQuestionUseCase instances through Dagger's Factory interface. The constructor
 * keeps a MembersInjector and three Providers. get() takes the repository, thread executor and
 * post-execution thread from their providers in constructor order, builds the use case, and
 * applies member injection before returning it. The static create method returns the same kind of
 * factory.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.repository.ZenRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertQuestionUseCase_Factory implements Factory<InsertQuestionUseCase> {
    private final MembersInjector<InsertQuestionUseCase> membersInjector;

    private final Provider<ZenRepository> zenRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public InsertQuestionUseCase_Factory(
            MembersInjector<InsertQuestionUseCase> membersInjector,
            Provider<ZenRepository> zenRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These null checks are plain Java asserts, active only when assertions are enabled. In a
        // normal run a null provider is accepted and later surfaces as a NullPointerException in
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert zenRepositoryProvider != null;
        this.zenRepositoryProvider = zenRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public InsertQuestionUseCase get() {
        // Each get() call builds a new use case from values freshly fetched from the providers.
        // Whether those values are shared between instances depends on the providers' scopes.
        InsertQuestionUseCase instance =
                new InsertQuestionUseCase(
                        zenRepositoryProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<InsertQuestionUseCase> create(
            MembersInjector<InsertQuestionUseCase> membersInjector,
            Provider<ZenRepository> zenRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new InsertQuestionUseCase_Factory(
                membersInjector,
                zenRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
