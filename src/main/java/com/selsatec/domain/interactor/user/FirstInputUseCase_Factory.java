/*
 * Dagger factory for FirstInputUseCase. Either create() or the constructor keeps one
 * MembersInjector and three Providers. Each get() pulls a repository, an executor and a
 * post-execution thread from the providers and passes them to the constructor in that order. It
 * then lets the injector fill any injectable fields. No instance is cached, so a caller that needs
 * one shared use case must keep what get() returns.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FirstInputUseCase from three providers on every get() and then applies members injection.
 */
public final class FirstInputUseCase_Factory implements Factory<FirstInputUseCase> {
    private final MembersInjector<FirstInputUseCase> membersInjector;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public FirstInputUseCase_Factory(MembersInjector<FirstInputUseCase> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These null checks run only when the JVM has assertions enabled; without them a null
        // argument is stored as is and fails later, when get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public FirstInputUseCase get() {
        FirstInputUseCase instance = new FirstInputUseCase(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Members injection runs after the constructor has returned, so injected fields are not
        // yet set while the constructor executes.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FirstInputUseCase> create(MembersInjector<FirstInputUseCase> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new FirstInputUseCase_Factory(membersInjector, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
