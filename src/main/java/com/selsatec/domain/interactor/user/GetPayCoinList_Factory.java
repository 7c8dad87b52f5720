/*
 * Dagger factory for GetPayCoinList. Either create() or the constructor keeps one MembersInjector
 * and three Providers. Each get() draws a repository, an executor and a post-execution thread and
 * passes them to the GetPayCoinList constructor in that order. It then applies members injection
 * to the new object. Nothing is cached, so two get() calls give two independent use cases, each
 * with its own subscription.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GetPayCoinList from three providers on every get() and then applies members injection.
 */
public final class GetPayCoinList_Factory implements Factory<GetPayCoinList> {
    private final MembersInjector<GetPayCoinList> membersInjector;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetPayCoinList_Factory(MembersInjector<GetPayCoinList> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These checks only run with assertions enabled; otherwise a null argument is stored
        // silently and only fails once get() calls it.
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
    public GetPayCoinList get() {
        GetPayCoinList instance = new GetPayCoinList(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Runs after construction, so any field it sets is unavailable inside the constructor
        // itself.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<GetPayCoinList> create(MembersInjector<GetPayCoinList> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetPayCoinList_Factory(membersInjector, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
