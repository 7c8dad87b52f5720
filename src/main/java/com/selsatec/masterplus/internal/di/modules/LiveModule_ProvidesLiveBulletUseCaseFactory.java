/*
 * Provides LiveBulletUseCase to the Dagger graph through LiveModule.providesLiveBulletUseCase. It
 * stores the module with one provider per dependency, and get() pulls the repository, thread
 * executor and post-execution thread before asking the module for the use case.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.LiveBulletUseCase;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesLiveBulletUseCaseFactory implements Factory<LiveBulletUseCase> {
  private final LiveModule module;
  private final Provider<LiveRepository> liveRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesLiveBulletUseCaseFactory(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These checks depend on runtime assertions; when those are off, nulls pass through and fail
    // only when get() calls into them.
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
  public LiveBulletUseCase get() {  
    // Every call repeats the provider lookups and the module call, so the result is a new
    // LiveBulletUseCase each time.
    LiveBulletUseCase provided = module.providesLiveBulletUseCase(liveRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveBulletUseCase> create(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Returns a new factory per call; callers holding the Factory type need not know the concrete
    // class.
    return new LiveModule_ProvidesLiveBulletUseCaseFactory(module, liveRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
