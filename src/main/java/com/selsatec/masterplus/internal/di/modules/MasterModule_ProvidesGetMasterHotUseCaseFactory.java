/*
 * Builds a GetMasterHotUseCase on demand by passing a master repository, a thread executor and a
 * post-execution thread to MasterModule.providesGetMasterHotUseCase. The constructor or create
 * stores the module and three providers, and get() resolves them only when it is called. Nothing
 * is cached here, so each get() returns whatever the module method builds for that call.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.master.GetMasterHotUseCase;
import com.selsatec.domain.repository.MasterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterModule_ProvidesGetMasterHotUseCaseFactory
    implements Factory<GetMasterHotUseCase> {
  private final MasterModule module;

  private final Provider<MasterRepository> masterRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MasterModule_ProvidesGetMasterHotUseCaseFactory(
      MasterModule module,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // silently and fails as a NullPointerException on the first get().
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
  public GetMasterHotUseCase get() {
    // Java evaluates the three provider get() calls left to right before entering the module
    // method, so an exception from any provider aborts the call before the module is reached.
    GetMasterHotUseCase provided =
        module.providesGetMasterHotUseCase(
            masterRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetMasterHotUseCase> create(
      MasterModule module,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MasterModule_ProvidesGetMasterHotUseCaseFactory(
        module, masterRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
