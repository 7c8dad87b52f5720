/*
 * Supplies GetLiveList objects to Dagger by delegating to LiveModule.providesGetLiveList. It keeps
 * the module together with providers for the repository and the two thread types, and get() reads
 * each provider once per call before invoking the module.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.GetLiveList;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesGetLiveListFactory implements Factory<GetLiveList> {
  private final LiveModule module;
  private final Provider<LiveRepository> liveRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesGetLiveListFactory(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts guard the constructor only when assertions are enabled; with them off, a null
    // module or provider fails later with a NullPointerException in get().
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
  public GetLiveList get() {  
    // No caching happens here: every get() produces a new GetLiveList from the module.
    GetLiveList provided = module.providesGetLiveList(liveRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetLiveList> create(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Same as the constructor, exposed as a static method returning the Factory interface.
    return new LiveModule_ProvidesGetLiveListFactory(module, liveRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
