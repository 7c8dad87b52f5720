/*
 * Fills SettingActivity's injected field. The base MrActivity injector runs first, then the logout
 * use case is taken from its provider and assigned. The static create method builds the injector
 * from the two collaborators.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.LogoutUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public SettingActivity_MembersInjector(MembersInjector<MrActivity> supertypeInjector,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    // Java assertions run only when enabled, so these checks do not reject a null in a normal run.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so that MrActivity's own fields are set before this
    // class's field is filled.
    supertypeInjector.injectMembers(instance);
    instance.logoutUseCase = logoutUseCaseProvider.get();
  }

  public static MembersInjector<SettingActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new SettingActivity_MembersInjector(supertypeInjector, logoutUseCaseProvider);
  }
}
