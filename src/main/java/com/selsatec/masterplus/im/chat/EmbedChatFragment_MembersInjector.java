/*
 * Fills EmbedChatFragment's injected fields: the AbstractFragment injector runs first, then
 * userRepository is taken from its provider. The static create method builds an instance from both
 * dependencies.
 */
package com.selsatec.masterplus.im.chat;

import com.selsatec.domain.repository.UserRepository;
import com.selsatec.uiframework.AbstractFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmbedChatFragment_MembersInjector
    implements MembersInjector<EmbedChatFragment> {
  private final MembersInjector<AbstractFragment> supertypeInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public EmbedChatFragment_MembersInjector(
      MembersInjector<AbstractFragment> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only when assertions are enabled, so in normal runs null arguments are not
    // caught here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(EmbedChatFragment instance) {
    // A null instance is rejected with an explicit NullPointerException before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so AbstractFragment's fields are ready before this
    // class's field is set.
    supertypeInjector.injectMembers(instance);
    // A new get on the provider happens on each injection, so each fragment receives whatever
    // instance the provider yields at that time.
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<EmbedChatFragment> create(
      MembersInjector<AbstractFragment> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new EmbedChatFragment_MembersInjector(supertypeInjector, userRepositoryProvider);
  }
}
