/*
 * Produces GetAnswerDetail objects on demand by pulling three dependencies from their providers
 * and handing them to ZenModule.provideGetAnswerDetail. The constructor, or the static create
 * method, captures the module and the providers once. Every later get() resolves the providers
 * again and calls the module again, holding no cached result.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.zen.GetAnswerDetail;
import com.selsatec.domain.repository.ZenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class is final and keeps only immutable references, so one factory can serve many get()
 * calls.
 */
public final class ZenModule_ProvideGetAnswerDetailFactory implements Factory<GetAnswerDetail> {
  private final ZenModule module;
  private final Provider<ZenRepository> zenRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ZenModule_ProvideGetAnswerDetailFactory(
      ZenModule module,
      Provider<ZenRepository> zenRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and shows up as a NullPointerException on the first get().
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
  public GetAnswerDetail get() {
    // The providers are resolved left to right at call time. Any provider that itself builds
    // objects therefore does so on each get().
    GetAnswerDetail provided = module.provideGetAnswerDetail(zenRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This turns a null from the module into an immediate error instead of injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * create is equivalent to the constructor but returns the Factory interface type.
   */
  public static Factory<GetAnswerDetail> create(
      ZenModule module,
      Provider<ZenRepository> zenRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ZenModule_ProvideGetAnswerDetailFactory(module, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
