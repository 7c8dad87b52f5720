/*
 * Supplies StopWatchUseCase to Dagger through LiveModule.providesStopWatch, whose name differs
 * from the returned type. On each get() it pulls a LiveRepository, ThreadExecutor and
 * PostExecutionThread from the providers set at construction and returns the module's non-null
 * result. Nothing produced is stored in the factory.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.StopWatchUseCase;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesStopWatchFactory implements Factory<StopWatchUseCase> {
  private final LiveModule module;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesStopWatchFactory(
      LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Without assertions enabled a null argument is accepted here and fails only when get() uses
    // it.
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
  public StopWatchUseCase get() {
    // Dependencies are fetched left to right, repository first, each time get() runs.
    StopWatchUseCase provided = module.providesStopWatch(
        liveRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // The module method is not @Nullable, so null ends here with an exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<StopWatchUseCase> create(
      LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LiveModule_ProvidesStopWatchFactory(
        module,
        liveRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
