/*
 * Dagger MembersInjector for RegisterActivity. It first applies the MrActivity injector, then
 * fills the four use-case fields from their providers. The fields are package-private and are
 * assigned directly, so this class has to live in the same package as the activity. It takes
 * effect when DaggerUserComponent's inject(this) runs in RegisterActivity.onCreate.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.BindLeancloudUseCase;
import com.selsatec.domain.interactor.user.RegisterUseCase;
import com.selsatec.domain.interactor.user.SendSmsUseCase;
import com.selsatec.domain.interactor.user.VerifyRegisterUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Sets the fields declared on MrActivity before this injector sets the subclass fields.
   */
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<SendSmsUseCase> sendSmsUseCaseProvider;
  private final Provider<RegisterUseCase> registerUseCaseProvider;
  private final Provider<BindLeancloudUseCase> bindLeancloudUseCaseProvider;
  private final Provider<VerifyRegisterUseCase> verifyRegisterUseCaseProvider;

  public RegisterActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<BindLeancloudUseCase> bindLeancloudUseCaseProvider,
      Provider<VerifyRegisterUseCase> verifyRegisterUseCaseProvider) {
    // These null checks are assert statements and only take effect when the VM runs with
    // assertions enabled. Otherwise a null provider shows up only when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sendSmsUseCaseProvider != null;
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    assert registerUseCaseProvider != null;
    this.registerUseCaseProvider = registerUseCaseProvider;
    assert bindLeancloudUseCaseProvider != null;
    this.bindLeancloudUseCaseProvider = bindLeancloudUseCaseProvider;
    assert verifyRegisterUseCaseProvider != null;
    this.verifyRegisterUseCaseProvider = verifyRegisterUseCaseProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so MrActivity's own fields are set before the use cases.
    supertypeInjector.injectMembers(instance);
    // Each use case comes from a fresh provider call. Whether two activities share an instance
    // depends on how the binding is scoped.
    instance.sendSmsUseCase = sendSmsUseCaseProvider.get();
    instance.registerUseCase = registerUseCaseProvider.get();
    instance.bindLeancloudUseCase = bindLeancloudUseCaseProvider.get();
    instance.verifyRegisterUseCase = verifyRegisterUseCaseProvider.get();
  }

  /**
   * Static factory that a component can use to build this injector. The arguments must be passed
   * in the same order as the constructor's parameters.
   */
  public static MembersInjector<RegisterActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<BindLeancloudUseCase> bindLeancloudUseCaseProvider,
      Provider<VerifyRegisterUseCase> verifyRegisterUseCaseProvider) {
    return new RegisterActivity_MembersInjector(
        supertypeInjector,
        sendSmsUseCaseProvider,
        registerUseCaseProvider,
        bindLeancloudUseCaseProvider,
        verifyRegisterUseCaseProvider);
  }
}
