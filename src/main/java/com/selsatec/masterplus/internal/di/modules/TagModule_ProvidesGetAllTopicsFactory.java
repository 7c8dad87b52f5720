/*
 * Creates GetAllTopics use cases by resolving a TagRepository, a ThreadExecutor and a
 * PostExecutionThread from their providers and passing them to TagModule.providesGetAllTopics. The
 * module and the providers are held in final fields set once in the constructor. get() may be
 * called any number of times, and each call yields whatever object the module method builds for
 * those arguments.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.tag.GetAllTopics;
import com.selsatec.domain.repository.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagModule_ProvidesGetAllTopicsFactory implements Factory<GetAllTopics>
{
  private final TagModule module;
  private final Provider<TagRepository> tagRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TagModule_ProvidesGetAllTopicsFactory(
      TagModule module, 
      Provider<TagRepository> tagRepositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Assertions are skipped unless the JVM runs with -ea, so a null passed here normally shows up
    // only as a NullPointerException inside get().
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
  public GetAllTopics get() {  
    // Each call resolves the dependencies again. If a provider hands out a new object per request,
    // each GetAllTopics gets its own repository, executor or thread.
    GetAllTopics provided = module.providesGetAllTopics(tagRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Refuses a null result with an explicit message instead of returning it to the caller.
    if (provided == null) {  
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that returns the factory typed as Factory<GetAllTopics> and takes the same
   * arguments as the constructor.
   */
  public static Factory<GetAllTopics> create(
      TagModule module, 
      Provider<TagRepository> tagRepositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new TagModule_ProvidesGetAllTopicsFactory(module, tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
