/*
 * Produces GetMasterAttentionUseCase objects for Dagger by calling
 * MasterModule.providesGetMasterAttentionUseCase with values pulled from a MasterRepository
 * provider, a ThreadExecutor provider and a PostExecutionThread provider. Callers build the
 * factory once through create or the constructor, then call get() whenever an instance is needed.
 * Each call repeats the provider lookups and the module call, and since that module method
 * constructs a new use case each time, separate calls return separate objects.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.master.GetMasterAttentionUseCase;
import com.selsatec.domain.repository.MasterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterModule_ProvidesGetMasterAttentionUseCaseFactory implements Factory<GetMasterAttentionUseCase> {
  private final MasterModule module;

  private final Provider<MasterRepository> masterRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MasterModule_ProvidesGetMasterAttentionUseCaseFactory(
      MasterModule module,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Runs only under assertions; in a normal run a null argument is stored and first fails at
    // get().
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
  public GetMasterAttentionUseCase get() {
    // Evaluation is left to right, so the repository provider is asked before the two thread
    // objects.
    GetMasterAttentionUseCase provided = module.providesGetMasterAttentionUseCase(
        masterRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // The module method is not @Nullable, so a null result would be rejected here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetMasterAttentionUseCase> create(
      MasterModule module,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MasterModule_ProvidesGetMasterAttentionUseCaseFactory(
        module,
        masterRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
