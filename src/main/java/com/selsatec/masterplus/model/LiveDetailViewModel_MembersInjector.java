/*
 * Fills the injected members of a LiveDetailViewModel: injectMembers first runs the injector for
 * LiveBaseViewModel, then takes a UserRepository from the provider and stores it in the instance's
 * userRepository field. create is a static factory taking the same pair of dependencies.
 */
package com.selsatec.masterplus.model;

import com.selsatec.domain.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailViewModel_MembersInjector implements MembersInjector<LiveDetailViewModel> {
  private final MembersInjector<LiveBaseViewModel> supertypeInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public LiveDetailViewModel_MembersInjector(
      MembersInjector<LiveBaseViewModel> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // The asserts check only when assertions are enabled; otherwise a null argument fails later,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(LiveDetailViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<LiveDetailViewModel> create(
      MembersInjector<LiveBaseViewModel> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new LiveDetailViewModel_MembersInjector(supertypeInjector, userRepositoryProvider);
  }
}
