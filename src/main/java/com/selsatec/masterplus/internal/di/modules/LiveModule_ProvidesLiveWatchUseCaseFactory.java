/*
 * Adapts LiveModule.providesLiveWatchUseCase to Dagger's Factory interface for LiveWatchUseCase.
 * The three injected providers are resolved inside get() and their values passed to the module
 * method, whose non-null result is returned. Nothing is cached, so any sharing of one
 * LiveWatchUseCase comes from the module or the component.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.LiveWatchUseCase;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesLiveWatchUseCaseFactory implements Factory<LiveWatchUseCase> {
  private final LiveModule module;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesLiveWatchUseCaseFactory(
      LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions are off by default in the JVM, so in a normal run these lines accept null and
    // only the later dereference in get() fails.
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
  public LiveWatchUseCase get() {
    LiveWatchUseCase provided = module.providesLiveWatchUseCase(
        liveRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // A null from providesLiveWatchUseCase ends here with a NullPointerException naming the
    // non-@Nullable rule, not at the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor; returned as the Factory interface type.
   */
  public static Factory<LiveWatchUseCase> create(
      LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LiveModule_ProvidesLiveWatchUseCaseFactory(
        module,
        liveRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
