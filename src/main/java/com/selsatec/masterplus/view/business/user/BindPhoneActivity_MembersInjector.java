/*
 * Fills the two use-case fields of a BindPhoneActivity from Dagger providers, after first running
 * the injector for MrActivity so the base class's members are set before the subclass's. The
 * fields are package-private in the activity, so an injector in the same package can assign them.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.SendSmsUseCase;
import com.selsatec.domain.interactor.user.SetPhoneUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector
    implements MembersInjector<BindPhoneActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<SetPhoneUseCase> setPhoneUseCaseProvider;
  private final Provider<SendSmsUseCase> sendSmsUseCaseProvider;

  public BindPhoneActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<SetPhoneUseCase> setPhoneUseCaseProvider,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider) {
    // These asserts check only when Java assertions are enabled. Otherwise a null provider shows
    // up later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert setPhoneUseCaseProvider != null;
    this.setPhoneUseCaseProvider = setPhoneUseCaseProvider;
    assert sendSmsUseCaseProvider != null;
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the two fields. Each field gets whatever its
    // provider's get() returns at this moment.
    supertypeInjector.injectMembers(instance);
    instance.setPhoneUseCase = setPhoneUseCaseProvider.get();
    instance.sendSmsUseCase = sendSmsUseCaseProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BindPhoneActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<SetPhoneUseCase> setPhoneUseCaseProvider,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider) {  
      return new BindPhoneActivity_MembersInjector(supertypeInjector, setPhoneUseCaseProvider, sendSmsUseCaseProvider);
  }
}
