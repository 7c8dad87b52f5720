/*
 * Produces OpenStream objects for Dagger from LiveModule.providesOpenStream, feeding it the
 * current values of a LiveRepository, ThreadExecutor and PostExecutionThread provider. Each get()
 * re-reads all three providers and calls the module again. The factory itself holds only the
 * module and the providers, never a built OpenStream.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.OpenStream;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesOpenStreamFactory implements Factory<OpenStream> {
  private final LiveModule module;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesOpenStreamFactory(
      LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Effective only under -ea; without it a null is stored silently and fails when get()
    // dereferences it.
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
  public OpenStream get() {
    // The provider calls happen in order, repository then executor then post-execution thread,
    // before providesOpenStream runs.
    OpenStream provided = module.providesOpenStream(
        liveRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Guards the declared contract that providesOpenStream returns non-null; a null fails fast
    // here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OpenStream> create(
      LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LiveModule_ProvidesOpenStreamFactory(
        module,
        liveRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
