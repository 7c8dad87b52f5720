/*
 * Fills StreamConvFragment's injected fields for Dagger: injectMembers rejects a null instance,
 * runs the MrFragment injector on it, then sets userRepository from its provider. create is a
 * static factory for the same construction, and the constructor asserts both dependencies are
 * non-null.
 */
package com.selsatec.masterplus.view.business.live.chat;

import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.view.base.MrFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamConvFragment_MembersInjector implements MembersInjector<StreamConvFragment> {
  private final MembersInjector<MrFragment> supertypeInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public StreamConvFragment_MembersInjector(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(StreamConvFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field, so anything MrFragment receives is
    // in place first.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection.
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<StreamConvFragment> create(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new StreamConvFragment_MembersInjector(supertypeInjector, userRepositoryProvider);
  }
}
