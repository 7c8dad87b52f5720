/*
 * Supplies GetSystemMsg via MessageModule.providesGetSystemMsg, which builds it from a message
 * repository, a thread executor and a post-execution thread. The constructor or create fixes the
 * module and those three providers; get() then asks each provider for a value, calls the module
 * and returns its result after a null check. Every get() produces a separate object because
 * nothing is stored here.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.message.GetSystemMsg;
import com.selsatec.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvidesGetSystemMsgFactory
    implements Factory<GetSystemMsg> {
  private final MessageModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MessageModule_ProvidesGetSystemMsgFactory(
      MessageModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Effective only when assertions are enabled; otherwise nulls are stored and fail later inside
    // get().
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
  public GetSystemMsg get() {
    // If any provider throws, the module method is never called and the exception leaves get() as
    // is.
    GetSystemMsg provided =
        module.providesGetSystemMsg(
            messageRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetSystemMsg> create(
      MessageModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Same as calling the public constructor, but exposes only Factory<GetSystemMsg> to the
    // caller.
    return new MessageModule_ProvidesGetSystemMsgFactory(
        module, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
