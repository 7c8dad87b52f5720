/*
 * Lets Dagger obtain a GetStreamTags by taking a TagRepository, a ThreadExecutor and a
 * PostExecutionThread from their providers and passing them to TagModule.provideGetStreamTags. The
 * module and the three providers are fixed when the factory is constructed. No dependency is
 * resolved until get() runs, and each call to get() resolves them again.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.tag.GetStreamTags;
import com.selsatec.domain.repository.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagModule_ProvideGetStreamTagsFactory implements Factory<GetStreamTags>
{
  private final TagModule module;
  private final Provider<TagRepository> repositoryProvider;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TagModule_ProvideGetStreamTagsFactory(
      TagModule module, 
      Provider<TagRepository> repositoryProvider, 
      Provider<ThreadExecutor> executorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts run only when assertions are enabled with -ea. Otherwise a null argument is
    // stored as is and fails later, as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetStreamTags get() {  
    // Java evaluates the arguments left to right, so the repository provider is queried first,
    // then the executor provider, then the post-execution thread provider.
    GetStreamTags provided = module.provideGetStreamTags(repositoryProvider.get(), executorProvider.get(), postExecutionThreadProvider.get());
    // A null from the module method is rejected here instead of being injected into a dependent
    // class.
    if (provided == null) {  
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * A static alternative to the constructor that returns the instance typed as the Factory
   * interface.
   */
  public static Factory<GetStreamTags> create(
      TagModule module, 
      Provider<TagRepository> repositoryProvider, 
      Provider<ThreadExecutor> executorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new TagModule_ProvideGetStreamTagsFactory(module, repositoryProvider, executorProvider, postExecutionThreadProvider);
  }
}
