/*
 * Lets a component obtain a CommentDeleteUseCase through get() by forwarding to
 * ZenModule.providesCommentDeleteUseCase. Every call first takes a fresh value from each of the
 * three providers (repository, thread executor, post-execution thread), then lets the module
 * combine them. The module must not return null: a null is reported here as a
 * NullPointerException.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.zen.CommentDeleteUseCase;
import com.selsatec.domain.repository.ZenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CommentDeleteUseCase on every get() through ZenModule.providesCommentDeleteUseCase; the component that wraps it
 * decides whether one instance is kept.
 */
public final class ZenModule_ProvidesCommentDeleteUseCaseFactory implements Factory<CommentDeleteUseCase> {
  /**
   * The module does the construction; the three providers below supply its arguments on each
   * get().
   */
  private final ZenModule module;
  private final Provider<ZenRepository> zenRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * With assertions disabled, as is usual at run time, these checks are skipped and a null
   * argument only shows up when get() dereferences it.
   */
  public ZenModule_ProvidesCommentDeleteUseCaseFactory(ZenModule module, Provider<ZenRepository> zenRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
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
  public CommentDeleteUseCase get() {
    CommentDeleteUseCase provided = module.providesCommentDeleteUseCase(zenRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null therefore fails at the point of provision, before any injected class receives it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommentDeleteUseCase> create(ZenModule module, Provider<ZenRepository> zenRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ZenModule_ProvidesCommentDeleteUseCaseFactory(module, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
