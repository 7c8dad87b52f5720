/*
 * Builds GetMsgSummaryUseCase instances for Dagger. It holds providers for the repository, thread
 * executor and post-execution thread, plus a MembersInjector. Each get call pulls values from the
 * three providers, runs the constructor, then injects any remaining members. The static create
 * method wires these four dependencies into a new factory.
 */
package com.selsatec.domain.interactor.message;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.repository.MessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMsgSummaryUseCase_Factory implements Factory<GetMsgSummaryUseCase> {
    private final MembersInjector<GetMsgSummaryUseCase> membersInjector;
    private final Provider<MessageRepository> messageRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The asserts only run when Java assertions are enabled; otherwise a null argument is stored
     * and fails later, when get calls it.
     */
    public GetMsgSummaryUseCase_Factory(MembersInjector<GetMsgSummaryUseCase> membersInjector, Provider<MessageRepository> messageRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert messageRepositoryProvider != null;
        this.messageRepositoryProvider = messageRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetMsgSummaryUseCase get() {
        GetMsgSummaryUseCase instance = new GetMsgSummaryUseCase(messageRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Runs after construction so that member injection works on a fully built object; every
        // get call makes a new instance rather than returning a cached one.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<GetMsgSummaryUseCase> create(MembersInjector<GetMsgSummaryUseCase> membersInjector, Provider<MessageRepository> messageRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetMsgSummaryUseCase_Factory(membersInjector, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
