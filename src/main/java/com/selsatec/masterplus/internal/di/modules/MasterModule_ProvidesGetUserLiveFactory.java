/*
 * Builds GetUserLive on request by calling MasterModule.providesGetUserLive with a master
 * repository, a thread executor and a post-execution thread. Each of these is drawn from its own
 * provider, kept in a final field since construction, at the moment get() runs. Because this
 * factory stores no result, any reuse of instances has to come from whoever wraps or calls it.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.master.GetUserLive;
import com.selsatec.domain.repository.MasterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterModule_ProvidesGetUserLiveFactory
    implements Factory<GetUserLive> {
  private final MasterModule module;

  private final Provider<MasterRepository> masterRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Read once per get() call; the executor it yields is the one the returned use case receives.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MasterModule_ProvidesGetUserLiveFactory(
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
  public GetUserLive get() {
    // The providers are resolved first, in field order, and only then is the module method invoked
    // with their results.
    GetUserLive provided =
        module.providesGetUserLive(
            masterRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Rejects a null from providesGetUserLive by throwing, so callers can rely on a non-null
    // GetUserLive or an exception.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetUserLive> create(
      MasterModule module,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MasterModule_ProvidesGetUserLiveFactory(
        module, masterRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
