/*
 * Fills the two injected fields of SearchActivity after first running the injector for MrActivity,
 * so base-class fields are set before the subclass fields. Each injection calls get() on both
 * providers, so whether instances are shared depends on how those providers are scoped. create
 * builds the injector from the same three dependencies as the constructor.
 */
package com.selsatec.masterplus.view.business.search;

import com.selsatec.domain.interactor.search.GetSearchPrev;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetSearchPrev> getSearchPrevProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public SearchActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetSearchPrev> getSearchPrevProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null dependency
    // surfaces later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getSearchPrevProvider != null;
    this.getSearchPrevProvider = getSearchPrevProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct field writes work because the fields are package-private and this class is in the
    // same package.
    instance.getSearchPrev = getSearchPrevProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<SearchActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetSearchPrev> getSearchPrevProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SearchActivity_MembersInjector(
        supertypeInjector, getSearchPrevProvider, userRepositoryProvider);
  }
}
