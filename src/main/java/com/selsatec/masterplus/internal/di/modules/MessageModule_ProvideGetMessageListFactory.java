/*
 * Supplies GetMsgListUseCase by calling MessageModule.provideGetMessageList, which returns a new
 * GetMsgListUseCase built from a message repository, a thread executor and a post-execution
 * thread. The module and the three providers are stored at construction; get() resolves the
 * providers, calls the module and checks the result. This class builds a fresh object per get()
 * and keeps none.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.message.GetMsgListUseCase;
import com.selsatec.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvideGetMessageListFactory
    implements Factory<GetMsgListUseCase> {
  private final MessageModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MessageModule_ProvideGetMessageListFactory(
      MessageModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Checked only with JVM assertions on; otherwise a null here surfaces as a
    // NullPointerException when get() runs.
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
  public GetMsgListUseCase get() {
    // Providers are read left to right, so the repository provider is resolved before the two
    // executor providers.
    GetMsgListUseCase provided =
        module.provideGetMessageList(
            messageRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // provideGetMessageList always returns a new object, so this branch is never taken with the
    // module as written.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetMsgListUseCase> create(
      MessageModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MessageModule_ProvideGetMessageListFactory(
        module, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
