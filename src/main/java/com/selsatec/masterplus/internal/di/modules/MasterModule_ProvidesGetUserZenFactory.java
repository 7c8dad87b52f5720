/*
 * Supplies GetUserZen objects via MasterModule.providesGetUserZen, handing it a master repository,
 * a thread executor and a post-execution thread. The module and the three providers are set once,
 * through the constructor or create. Each get() resolves the providers anew and returns the
 * module's result after a null check, with no caching in this class.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.master.GetUserZen;
import com.selsatec.domain.repository.MasterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterModule_ProvidesGetUserZenFactory
    implements Factory<GetUserZen> {
  /**
   * Receiver for every get() call; the same module object is reused for the life of this factory.
   */
  private final MasterModule module;

  private final Provider<MasterRepository> masterRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MasterModule_ProvidesGetUserZenFactory(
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
  public GetUserZen get() {
    // Any exception thrown by a provider or by providesGetUserZen passes straight out of get()
    // unchanged.
    GetUserZen provided =
        module.providesGetUserZen(
            masterRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory method mirroring the public constructor; the result is typed as
   * Factory<GetUserZen>.
   */
  public static Factory<GetUserZen> create(
      MasterModule module,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MasterModule_ProvidesGetUserZenFactory(
        module, masterRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
