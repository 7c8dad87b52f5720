/*
 * Supplies GetRecommendLive objects on demand by delegating to
 * RecommendModule.provideGetRecommendLive. It is built once, through create or the constructor,
 * with the module and three Providers. Every get() then asks each Provider for a value and hands
 * them to the module method. It keeps no cached instance, so each get() returns whatever the
 * module returns, which with the current body is a new object.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.recommend.GetRecommendLive;
import com.selsatec.domain.repository.RecommendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendModule_ProvideGetRecommendLiveFactory
    implements Factory<GetRecommendLive> {
  private final RecommendModule module;

  private final Provider<RecommendRepository> recommendRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RecommendModule_ProvideGetRecommendLiveFactory(
      RecommendModule module,
      Provider<RecommendRepository> recommendRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert recommendRepositoryProvider != null;
    this.recommendRepositoryProvider = recommendRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRecommendLive get() {
    // Java evaluates arguments left to right, so the repository Provider is queried before the
    // executor and the thread Provider.
    GetRecommendLive provided = module
        .provideGetRecommendLive(
            recommendRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetRecommendLive> create(
      RecommendModule module,
      Provider<RecommendRepository> recommendRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return
        new RecommendModule_ProvideGetRecommendLiveFactory(
            module,
            recommendRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
  }
}
