/*
 * Connects LiveModule.providesGetLiveBalance to Dagger's Factory contract. It holds the module
 * plus providers for LiveRepository, ThreadExecutor and PostExecutionThread, and on each get()
 * obtains all three and has the module build a GetLiveBalance.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.GetLiveBalance;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesGetLiveBalanceFactory implements Factory<GetLiveBalance> {
  private final LiveModule module;
  private final Provider<LiveRepository> liveRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesGetLiveBalanceFactory(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Null checks here apply only with assertions enabled at run time; without them a null
    // provider is accepted and the failure appears later inside get().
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
  public GetLiveBalance get() {  
    // Providers are consulted in argument order, repository first; the factory itself stores no
    // result, so repeated get() calls each build a new GetLiveBalance.
    GetLiveBalance provided = module.providesGetLiveBalance(liveRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Rejects a null result with a NullPointerException rather than passing it on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetLiveBalance> create(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new LiveModule_ProvidesGetLiveBalanceFactory(module, liveRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
