/*
 * Fills ChatFragment's injected field. injectMembers rejects a null instance, then runs the
 * AbstractFragment injector before setting userRepository from its provider. The constructor
 * checks its arguments with assert, so the checks run only when assertions are enabled. create
 * builds an injector from the same two arguments.
 */
package com.selsatec.masterplus.im.chat;

import com.selsatec.domain.repository.UserRepository;
import com.selsatec.uiframework.AbstractFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final MembersInjector<AbstractFragment> supertypeInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public ChatFragment_MembersInjector(
      MembersInjector<AbstractFragment> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is queried on each injection, so every fragment gets whatever it returns at
    // that moment.
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<ChatFragment> create(
      MembersInjector<AbstractFragment> supertypeInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatFragment_MembersInjector(supertypeInjector, userRepositoryProvider);
  }
}
