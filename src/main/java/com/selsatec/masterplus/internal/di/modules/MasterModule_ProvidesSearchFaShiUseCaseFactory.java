/*
 * Supplies SearchFaShiUseCase instances by calling MasterModule.providesSearchFaShiUseCase with a
 * master repository, a thread executor and a post-execution thread. The constructor stores the
 * module and the providers of those three values, and create is a static route to the same
 * constructor. get() resolves the providers and delegates, so construction of the use case is
 * deferred until it is asked for.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.master.SearchFaShiUseCase;
import com.selsatec.domain.repository.MasterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterModule_ProvidesSearchFaShiUseCaseFactory
    implements Factory<SearchFaShiUseCase> {
  private final MasterModule module;

  private final Provider<MasterRepository> masterRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MasterModule_ProvidesSearchFaShiUseCaseFactory(
      MasterModule module,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only run under -ea; in normal runs a null module or provider is accepted and
    // fails later in get().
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
  public SearchFaShiUseCase get() {
    // Fresh provider values are requested on every call; this class holds no SearchFaShiUseCase
    // between calls.
    SearchFaShiUseCase provided =
        module.providesSearchFaShiUseCase(
            masterRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Turns a null result into an immediate NullPointerException with a fixed message, rather than
    // returning null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the new factory as Factory<SearchFaShiUseCase>, hiding the concrete class from
   * callers.
   */
  public static Factory<SearchFaShiUseCase> create(
      MasterModule module,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MasterModule_ProvidesSearchFaShiUseCaseFactory(
        module, masterRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
