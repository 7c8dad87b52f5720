/*
 * Hands SendGiftCase instances to Dagger by calling LiveModule.providesSendGiftCase with a
 * LiveRepository, ThreadExecutor and PostExecutionThread taken from the providers given at
 * construction. The order of use is fixed: create or the constructor first, then get() as often as
 * needed. Each get() calls the module anew with freshly fetched dependencies.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.SendGiftCase;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesSendGiftCaseFactory implements Factory<SendGiftCase> {
  private final LiveModule module;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesSendGiftCaseFactory(
      LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only active when assertions are enabled; a null slips through otherwise and surfaces in
    // get().
    assert module != null;
    this.module = module;
    assert liveRepositoryProvider != null;
    this.liveRepositoryProvider = liveRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendGiftCase get() {
    // Arguments are evaluated left to right, so the repository provider is queried first.
    SendGiftCase provided = module.providesSendGiftCase(
        liveRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // providesSendGiftCase is not @Nullable, so a null return is rejected here rather than being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SendGiftCase> create(
      LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LiveModule_ProvidesSendGiftCaseFactory(
        module,
        liveRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
