/*
 * Injects a UserHomeActivity's dependencies: the members from MrActivity first, through the
 * supertype injector, then the GetUserHome and ShareUserUseCase fields, each taken from its own
 * Provider on every injectMembers call.
 */
package com.selsatec.masterplus.view.business.master;

import com.selsatec.domain.interactor.master.GetUserHome;
import com.selsatec.domain.interactor.user.ShareUserUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeActivity_MembersInjector
    implements MembersInjector<UserHomeActivity> {
  /**
   * Handles the members UserHomeActivity inherits from MrActivity.
   */
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetUserHome> getUserHomeProvider;
  private final Provider<ShareUserUseCase> shareUserUseCaseProvider;

  public UserHomeActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetUserHome> getUserHomeProvider,
      Provider<ShareUserUseCase> shareUserUseCaseProvider) {
    // These asserts check only when assertions are enabled; otherwise a null Provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getUserHomeProvider != null;
    this.getUserHomeProvider = getUserHomeProvider;
    assert shareUserUseCaseProvider != null;
    this.shareUserUseCaseProvider = shareUserUseCaseProvider;
  }

  @Override
  public void injectMembers(UserHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before the activity's own fields.
    supertypeInjector.injectMembers(instance);
    instance.getUserHome = getUserHomeProvider.get();
    instance.shareUserUseCase = shareUserUseCaseProvider.get();
  }

  /**
   * Forwards its three arguments unchanged to the constructor.
   */
  public static MembersInjector<UserHomeActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetUserHome> getUserHomeProvider,
      Provider<ShareUserUseCase> shareUserUseCaseProvider) {
    return new UserHomeActivity_MembersInjector(
        supertypeInjector, getUserHomeProvider, shareUserUseCaseProvider);
  }
}
