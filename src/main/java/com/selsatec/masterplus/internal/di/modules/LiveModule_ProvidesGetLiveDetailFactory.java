/*
 * Turns LiveModule.providesGetLiveDetail into a Dagger Factory of GetLiveDetail. The module and
 * the three dependency providers are fixed at construction; get() is the only method that does
 * work, resolving the dependencies and delegating construction to the module.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.GetLiveDetail;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesGetLiveDetailFactory implements Factory<GetLiveDetail> {
  private final LiveModule module;
  private final Provider<LiveRepository> liveRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesGetLiveDetailFactory(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // With assertions disabled, which is the JVM default, these checks are skipped and a null is
    // stored as is.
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
  public GetLiveDetail get() {  
    // The providers are called afresh on every get(), repository first, so each result is a new
    // GetLiveDetail holding the dependencies current at that call.
    GetLiveDetail provided = module.providesGetLiveDetail(liveRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null result becomes a NullPointerException here instead of reaching the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetLiveDetail> create(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new LiveModule_ProvidesGetLiveDetailFactory(module, liveRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
