/*
 * Supplies GetSearchPrev objects by forwarding to SearchModule.provideGetSearchPrev. Construction
 * fixes the module and the Providers for repository, executor and post-execution thread. Then
 * get() reads each Provider once per call, hands the values to the module and returns its result
 * without keeping it.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.search.GetSearchPrev;
import com.selsatec.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModule_ProvideGetSearchPrevFactory implements Factory<GetSearchPrev> {
  private final SearchModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SearchModule_ProvideGetSearchPrevFactory(
      SearchModule module,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Asserts take effect only with assertions enabled; without them nulls are accepted here and
    // fail later in get().
    assert module != null;
    this.module = module;
    assert searchRepositoryProvider != null;
    this.searchRepositoryProvider = searchRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSearchPrev get() {
    GetSearchPrev provided =
        module.provideGetSearchPrev(
            searchRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Rejects a null result, so callers of get() always receive a GetSearchPrev or an exception
    // with this fixed message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor; the return type Factory<GetSearchPrev> keeps callers tied to the
   * interface rather than to this class.
   */
  public static Factory<GetSearchPrev> create(
      SearchModule module,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchModule_ProvideGetSearchPrevFactory(
        module, searchRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
