/*
 * Dagger members injector for UserViewModel: injectMembers first runs the injector for the
 * BaseObservable supertype, then sets the userRepository field from its provider; create is the
 * static factory that builds it.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;

import com.selsatec.domain.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
  private final MembersInjector<BaseObservable> supertypeInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public UserViewModel_MembersInjector(
      MembersInjector<BaseObservable> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(UserViewModel instance) {
    // A null instance fails at once, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on every injection, so whether instances share a repository depends
    // on the provider's scope.
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<UserViewModel> create(
      MembersInjector<BaseObservable> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserViewModel_MembersInjector(supertypeInjector, userRepositoryProvider);
  }
}
