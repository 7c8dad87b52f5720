/*
 * Builds GetBannerUseCase objects for Dagger through TagModule.providesGetBannerUseCase, using a
 * TagRepository, a ThreadExecutor and a PostExecutionThread that are fetched from stored providers
 * at request time. The constructor records its four collaborators. get() resolves the
 * dependencies, calls the module and checks the result for null before returning it.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.tag.GetBannerUseCase;
import com.selsatec.domain.repository.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagModule_ProvidesGetBannerUseCaseFactory
    implements Factory<GetBannerUseCase> {
  /**
   * The module that owns the construction logic. Any change to how the banner use case is built
   * belongs in TagModule.providesGetBannerUseCase, not in this factory.
   */
  private final TagModule module;
  private final Provider<TagRepository> tagRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TagModule_ProvidesGetBannerUseCaseFactory(
      TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks take effect only with assertions enabled. Otherwise the fields may hold
    // null and get() fails when it calls a provider.
    assert module != null;
    this.module = module;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetBannerUseCase get() {
    // Arguments are fetched in declaration order, repository first, so a failure in an earlier
    // provider prevents the later providers from being queried at all.
    GetBannerUseCase provided =
        module.providesGetBannerUseCase(
            tagRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // A null from the module method becomes a NullPointerException here, so no dependent object is
    // ever injected with null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor that returns the new factory as a
   * Factory<GetBannerUseCase>.
   */
  public static Factory<GetBannerUseCase> create(
      TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TagModule_ProvidesGetBannerUseCaseFactory(
        module,
        tagRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
