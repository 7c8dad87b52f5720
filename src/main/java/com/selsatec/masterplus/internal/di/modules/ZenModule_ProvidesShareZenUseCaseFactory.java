/*
 * Connects ZenModule.providesShareZenUseCase to the Factory interface so a component can request a
 * ShareZenUseCase with get(). Each request takes fresh values from the repository, thread executor
 * and post-execution thread providers, in that order, and forwards them to the module. A null
 * returned by the module becomes a NullPointerException.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.zen.ShareZenUseCase;
import com.selsatec.domain.repository.ZenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ShareZenUseCase on every get() through ZenModule.providesShareZenUseCase; the component that wraps it
 * decides whether one instance is kept.
 */
public final class ZenModule_ProvidesShareZenUseCaseFactory implements Factory<ShareZenUseCase> {
  /**
   * The module performs the construction; this factory only collects its arguments.
   */
  private final ZenModule module;
  private final Provider<ZenRepository> zenRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The asserts only have an effect when assertions are enabled; otherwise a null argument leads
   * to a NullPointerException at the first get().
   */
  public ZenModule_ProvidesShareZenUseCaseFactory(ZenModule module, Provider<ZenRepository> zenRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert zenRepositoryProvider != null;
    this.zenRepositoryProvider = zenRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ShareZenUseCase get() {
    ShareZenUseCase provided = module.providesShareZenUseCase(zenRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShareZenUseCase> create(ZenModule module, Provider<ZenRepository> zenRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Equivalent to calling the constructor, returned as a Factory.
    return new ZenModule_ProvidesShareZenUseCaseFactory(module, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
