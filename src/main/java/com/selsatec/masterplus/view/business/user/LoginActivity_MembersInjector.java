/*
 * Fills LoginActivity's four injected use-case fields from their providers, after first letting
 * the MrActivity injector fill the inherited members. create builds an instance from the same five
 * arguments as the constructor, and injectMembers is then called with the activity to populate.
 * Each field gets whatever its provider's get returns at that moment, so whether instances are
 * shared is decided by the providers, not here.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.BindLeancloudUseCase;
import com.selsatec.domain.interactor.user.LoginUseCase;
import com.selsatec.domain.interactor.user.SendSmsUseCase;
import com.selsatec.domain.interactor.user.ThirdPartyLogin;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<SendSmsUseCase> sendSmsUseCaseProvider;
  private final Provider<LoginUseCase> loginUseCaseProvider;
  private final Provider<ThirdPartyLogin> thirdPartyLoginProvider;
  private final Provider<BindLeancloudUseCase> bindLeancloudUseCaseProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ThirdPartyLogin> thirdPartyLoginProvider,
      Provider<BindLeancloudUseCase> bindLeancloudUseCaseProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sendSmsUseCaseProvider != null;
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
    assert thirdPartyLoginProvider != null;
    this.thirdPartyLoginProvider = thirdPartyLoginProvider;
    assert bindLeancloudUseCaseProvider != null;
    this.bindLeancloudUseCaseProvider = bindLeancloudUseCaseProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, before the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.sendSmsUseCase = sendSmsUseCaseProvider.get();
    instance.loginUseCase = loginUseCaseProvider.get();
    instance.thirdPartyLogin = thirdPartyLoginProvider.get();
    instance.bindLeancloudUseCase = bindLeancloudUseCaseProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ThirdPartyLogin> thirdPartyLoginProvider,
      Provider<BindLeancloudUseCase> bindLeancloudUseCaseProvider) {
    return new LoginActivity_MembersInjector(supertypeInjector, sendSmsUseCaseProvider, loginUseCaseProvider, thirdPartyLoginProvider, bindLeancloudUseCaseProvider);
  }
}
