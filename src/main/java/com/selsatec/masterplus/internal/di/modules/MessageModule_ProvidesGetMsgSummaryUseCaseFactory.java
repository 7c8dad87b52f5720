/*
 * Produces GetMsgSummaryUseCase objects through MessageModule.providesGetMsgSummaryUseCase, which
 * simply calls the use case constructor with the three values passed in. The factory keeps the
 * module plus providers for the message repository, thread executor and post-execution thread, set
 * via the constructor or create. Each get() pulls the current values from those providers and
 * hands back the module's new instance.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.message.GetMsgSummaryUseCase;
import com.selsatec.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvidesGetMsgSummaryUseCaseFactory
    implements Factory<GetMsgSummaryUseCase> {
  private final MessageModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MessageModule_ProvidesGetMsgSummaryUseCaseFactory(
      MessageModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // With assertions off, a null module passes through here and fails when get() invokes
    // providesGetMsgSummaryUseCase on it.
    assert module != null;
    this.module = module;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMsgSummaryUseCase get() {
    // No result is cached here; two get() calls yield two separate GetMsgSummaryUseCase objects
    // unless a wrapper reuses them.
    GetMsgSummaryUseCase provided =
        module.providesGetMsgSummaryUseCase(
            messageRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor, returning the interface type
   * Factory<GetMsgSummaryUseCase>.
   */
  public static Factory<GetMsgSummaryUseCase> create(
      MessageModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MessageModule_ProvidesGetMsgSummaryUseCaseFactory(
        module, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
