/*
 * Produces SearchRepository instances for Dagger. On every get() it asks
 * searchNetRepositoryProvider for a SearchNetRepository and routes it through
 * ApplicationModule.provideSearchRepository, with a null check on the result.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.repository.search.SearchNetRepository;
import com.selsatec.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final ApplicationModule module;
  /**
   * Held as a Provider rather than an instance, so the SearchNetRepository is only obtained when
   * get() runs, not when the factory is built.
   */
  private final Provider<SearchNetRepository> searchNetRepositoryProvider;

  public ApplicationModule_ProvideSearchRepositoryFactory(ApplicationModule module, Provider<SearchNetRepository> searchNetRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert searchNetRepositoryProvider != null;
    this.searchNetRepositoryProvider = searchNetRepositoryProvider;
  }

  @Override
  public SearchRepository get() {  
    // Whether two calls return the same object depends on searchNetRepositoryProvider alone.
    SearchRepository provided = module.provideSearchRepository(searchNetRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchRepository> create(ApplicationModule module, Provider<SearchNetRepository> searchNetRepositoryProvider) {  
    return new ApplicationModule_ProvideSearchRepositoryFactory(module, searchNetRepositoryProvider);
  }
}
