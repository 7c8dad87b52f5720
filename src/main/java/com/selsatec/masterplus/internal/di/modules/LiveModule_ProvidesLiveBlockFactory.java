/*
 * Delegates Dagger requests for LiveBlock to LiveModule.providesLiveBlock. Construction captures
 * the module and the providers for LiveRepository, ThreadExecutor and PostExecutionThread; get()
 * resolves them in that order and returns the module's new LiveBlock.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.LiveBlock;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesLiveBlockFactory implements Factory<LiveBlock> {
  private final LiveModule module;
  private final Provider<LiveRepository> liveRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesLiveBlockFactory(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // The JVM skips assert statements unless assertions are enabled, so a null argument is not
    // rejected here by default.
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
  public LiveBlock get() {  
    // Because the module calls new, repeated get() calls return distinct LiveBlock objects; only
    // the dependencies may be shared, depending on how their providers behave.
    LiveBlock provided = module.providesLiveBlock(liveRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Guards the contract that get() never hands out null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveBlock> create(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new LiveModule_ProvidesLiveBlockFactory(module, liveRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
