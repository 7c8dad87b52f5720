/*
 * Supplies GetCommentList instances by asking each provider for its dependency and delegating to
 * ZenModule.provideGetCommentList. The module and providers are fixed at construction. Each get()
 * call runs the module method again, so any reuse of an instance has to come from whoever holds
 * this factory.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.zen.GetCommentList;
import com.selsatec.domain.repository.ZenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are final and set only in the constructor. The factory's behaviour never changes
 * after creation.
 */
public final class ZenModule_ProvideGetCommentListFactory implements Factory<GetCommentList> {
  private final ZenModule module;
  private final Provider<ZenRepository> zenRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ZenModule_ProvideGetCommentListFactory(
      ZenModule module,
      Provider<ZenRepository> zenRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The asserts guard against null only under -ea. Without that flag a null provider is accepted
    // here and fails on the first get().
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
  public GetCommentList get() {
    // Each call fetches a fresh value from all three providers before invoking the module.
    GetCommentList provided = module.provideGetCommentList(zenRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null result means the module method broke its non-null contract, so the factory fails
    // fast.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * This static helper builds the factory from the same four arguments the constructor takes.
   */
  public static Factory<GetCommentList> create(
      ZenModule module,
      Provider<ZenRepository> zenRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ZenModule_ProvideGetCommentListFactory(module, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
