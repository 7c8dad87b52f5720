/*
 * Builds a GetMasterZen each time get() is called by feeding a master repository, a thread
 * executor and a post-execution thread into MasterModule.providesGetMasterZen. The module and the
 * three providers are fixed at construction, through the constructor or create, and are read only
 * inside get().
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.master.GetMasterZen;
import com.selsatec.domain.repository.MasterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterModule_ProvidesGetMasterZenFactory
    implements Factory<GetMasterZen> {
  private final MasterModule module;

  private final Provider<MasterRepository> masterRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MasterModule_ProvidesGetMasterZenFactory(
      MasterModule module,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert masterRepositoryProvider != null;
    this.masterRepositoryProvider = masterRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMasterZen get() {
    // Every call asks each provider again, so whether the repository and executors are shared
    // between instances depends on those providers, not on this class.
    GetMasterZen provided =
        module.providesGetMasterZen(
            masterRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // A null from the module never reaches the caller: if providesGetMasterZen returned null,
    // get() throws instead.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the public constructor that returns the instance typed as
   * Factory<GetMasterZen>.
   */
  public static Factory<GetMasterZen> create(
      MasterModule module,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MasterModule_ProvidesGetMasterZenFactory(
        module, masterRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
