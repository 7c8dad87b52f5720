/*
 * Builds GetNotificationListUseCase on request by delegating to
 * MessageModule.providesGetNotificationListUseCase, which constructs it from a message repository,
 * a thread executor and a post-execution thread. Those three come from providers held in final
 * fields since construction and are resolved inside get(). The module method never returns null,
 * so get() in practice always returns a new instance or propagates an exception from a provider.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.message.GetNotificationListUseCase;
import com.selsatec.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvidesGetNotificationListUseCaseFactory
    implements Factory<GetNotificationListUseCase> {
  private final MessageModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MessageModule_ProvidesGetNotificationListUseCaseFactory(
      MessageModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // This assert and the three that follow are skipped unless the JVM runs with assertions
    // enabled.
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
  public GetNotificationListUseCase get() {
    // The argument order matches the module method's parameters, repository first, then thread
    // executor, then post-execution thread.
    GetNotificationListUseCase provided =
        module.providesGetNotificationListUseCase(
            messageRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Guards against a null from the module by throwing with a fixed message instead of returning
    // it.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetNotificationListUseCase> create(
      MessageModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MessageModule_ProvidesGetNotificationListUseCaseFactory(
        module, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
