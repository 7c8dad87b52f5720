/*
 * Fills the injected members of a LiveRelayModel: injectMembers runs the BaseObservable injector
 * first, then stores a UserRepository from the provider in userRepository, the field that
 * LiveRelayModel's watch calls through. create builds the injector from the same two dependencies.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;

import com.selsatec.domain.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRelayModel_MembersInjector implements MembersInjector<LiveRelayModel> {
  private final MembersInjector<BaseObservable> supertypeInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public LiveRelayModel_MembersInjector(
      MembersInjector<BaseObservable> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // The asserts check only when assertions are enabled; otherwise a null argument fails later,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(LiveRelayModel instance) {
    // A null instance is rejected at once with a NullPointerException, before either injection
    // step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<LiveRelayModel> create(
      MembersInjector<BaseObservable> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new LiveRelayModel_MembersInjector(supertypeInjector, userRepositoryProvider);
  }
}
