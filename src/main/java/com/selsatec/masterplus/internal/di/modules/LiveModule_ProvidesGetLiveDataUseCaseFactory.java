/*
 * Exposes LiveModule.providesGetLiveDataUseCase as a Dagger Factory of GetLiveData; the factory is
 * named after that module method, not after the type it produces. get() fetches the repository,
 * thread executor and post-execution thread from their providers and hands them to the module.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.GetLiveData;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesGetLiveDataUseCaseFactory implements Factory<GetLiveData> {
  private final LiveModule module;
  private final Provider<LiveRepository> liveRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesGetLiveDataUseCaseFactory(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Assertions are off unless the JVM enables them, so these lines do not reliably stop a null
    // argument.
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
  public GetLiveData get() {  
    // Calling get() twice calls the module twice, giving two separate GetLiveData objects.
    GetLiveData provided = module.providesGetLiveDataUseCase(liveRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetLiveData> create(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Static shortcut for the constructor that returns the factory under its interface type.
    return new LiveModule_ProvidesGetLiveDataUseCaseFactory(module, liveRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
