/*
 * Fills the searchApi field of an already constructed SearchNetRepository from a Provider. The
 * repository's constructor takes no arguments, so this is how it gets its API. The factory calls
 * injectMembers right after construction.
 */
package com.selsatec.data.repository.search;

import com.selsatec.data.net.api.SearchApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchNetRepository_MembersInjector
    implements MembersInjector<SearchNetRepository> {
  private final Provider<SearchApi> searchApiProvider;

  public SearchNetRepository_MembersInjector(Provider<SearchApi> searchApiProvider) {
    assert searchApiProvider != null;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public void injectMembers(SearchNetRepository instance) {
    if (instance == null) {
      // A null target is rejected at once with a clear message instead of failing on the field
      // assignment below.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether instances share one SearchApi depends
    // on that provider's scope.
    instance.searchApi = searchApiProvider.get();
  }

  public static MembersInjector<SearchNetRepository> create(
      Provider<SearchApi> searchApiProvider) {
    return new SearchNetRepository_MembersInjector(searchApiProvider);
  }
}
