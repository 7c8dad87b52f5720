/*
 * Supplies GetTopTags instances by calling TagModule.provideGetTopTagsUseCase with a
 * TagRepository, a ThreadExecutor and a PostExecutionThread taken from the stored providers. The
 * constructor only records the module and the providers. Each get() then resolves all three
 * dependencies and asks the module for a new use case, so constructing the factory touches no
 * dependency.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.tag.GetTopTags;
import com.selsatec.domain.repository.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagModule_ProvideGetTopTagsUseCaseFactory
    implements Factory<GetTopTags> {
  /**
   * The module whose method actually builds the use case. It holds no state of its own.
   */
  private final TagModule module;
  private final Provider<TagRepository> tagRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TagModule_ProvideGetTopTagsUseCaseFactory(
      TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks that apply only when the JVM runs with assertions enabled. Without -ea, a
    // missing provider goes unnoticed until get() dereferences it.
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
  public GetTopTags get() {
    // Every call queries all three providers and calls the module method, so this factory keeps no
    // instance between calls. Any reuse of an object has to come from the providers or from code
    // that wraps this factory.
    GetTopTags provided =
        module.provideGetTopTagsUseCase(
            tagRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Turns a null result into an immediate failure, carrying the message shown, at the point
    // where the object is requested.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds the same factory as the constructor, with the result typed as Factory<GetTopTags>.
   */
  public static Factory<GetTopTags> create(
      TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TagModule_ProvideGetTopTagsUseCaseFactory(
        module, tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
