/*
 * Produces GetAllTagList use cases by asking TagModule.providesGetAllTagList to combine a
 * TagRepository, a ThreadExecutor and a PostExecutionThread. The three dependencies come from
 * Provider objects that are stored once and queried lazily inside get(). The factory checks that
 * the module returned a non-null object before handing it back.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.tag.GetAllTagList;
import com.selsatec.domain.repository.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagModule_ProvidesGetAllTagListFactory
    implements Factory<GetAllTagList> {
  /**
   * Shared with the other factories that take the same TagModule instance. Its provides methods
   * only construct objects and change no module state.
   */
  private final TagModule module;
  private final Provider<TagRepository> tagRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TagModule_ProvidesGetAllTagListFactory(
      TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert sits next to its assignment. With assertions enabled, a null argument stops
    // construction before that field is set.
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
  public GetAllTagList get() {
    // Providers are queried in argument order: repository, executor, then post-execution thread.
    // If one of them throws, the later providers and the module method are never called.
    GetAllTagList provided =
        module.providesGetAllTagList(
            tagRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // The module method is not marked @Nullable, so a null result is treated as an error rather
    // than passed on to dependent code.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Convenience factory method that is equivalent to calling the constructor with the same four
   * arguments.
   */
  public static Factory<GetAllTagList> create(
      TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TagModule_ProvidesGetAllTagListFactory(
        module,
        tagRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
