/*
 * Builds LiveFsFollowUseCase instances for Dagger by passing a LiveRepository, ThreadExecutor and
 * PostExecutionThread, each pulled from its own Provider, into
 * LiveModule.providesLiveFsFollowUseCase. The module and providers are fixed at construction, and
 * every get() repeats the full lookup and module call rather than remembering an earlier result.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.LiveFsFollowUseCase;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesLiveFsFollowUseCaseFactory implements Factory<LiveFsFollowUseCase> {
  private final LiveModule module;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesLiveFsFollowUseCaseFactory(
      LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // With assertions disabled these checks do nothing, so a null module or provider is only
    // discovered at the first get().
    assert module != null;
    this.module = module;
    assert liveRepositoryProvider != null;
    this.liveRepositoryProvider = liveRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LiveFsFollowUseCase get() {
    // A fresh dependency is requested from each provider on every call, in argument order:
    // repository, executor, post-execution thread.
    LiveFsFollowUseCase provided = module.providesLiveFsFollowUseCase(
        liveRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // The module method is not marked @Nullable, so a null result is turned into an immediate
    // exception instead of being handed to the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveFsFollowUseCase> create(
      LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LiveModule_ProvidesLiveFsFollowUseCaseFactory(
        module,
        liveRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
