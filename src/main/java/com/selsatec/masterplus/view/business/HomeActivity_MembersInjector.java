/*
 * Dagger members injector for HomeActivity: create or the constructor captures a supertype
 * injector and a provider, and each injectMembers call first lets the supertype injector fill
 * inherited fields, then sets getMsgSummaryUseCase from provider.get().
 */
package com.selsatec.masterplus.view.business;

import com.selsatec.domain.interactor.message.GetMsgSummaryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HomeActivity's injected field after running the supertype injector. The supertype
 * injector is typed loosely because the components pass it in with different type arguments.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final MembersInjector<? super HomeActivity> supertypeInjector;
  private final Provider<GetMsgSummaryUseCase> getMsgSummaryUseCaseProvider;

  public HomeActivity_MembersInjector(
      MembersInjector<? super HomeActivity> supertypeInjector,
      Provider<GetMsgSummaryUseCase> getMsgSummaryUseCaseProvider) {
    // The asserts check only when assertions are enabled; otherwise the arguments are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getMsgSummaryUseCaseProvider != null;
    this.getMsgSummaryUseCaseProvider = getMsgSummaryUseCaseProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null instance is rejected before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, so this subclass step runs on an instance whose base part
    // is already set up.
    supertypeInjector.injectMembers(instance);
    // The direct write needs a non-private field and this class in HomeActivity's package.
    instance.getMsgSummaryUseCase = getMsgSummaryUseCaseProvider.get();
  }

  public static MembersInjector<HomeActivity> create(
      MembersInjector<? super HomeActivity> supertypeInjector,
      Provider<GetMsgSummaryUseCase> getMsgSummaryUseCaseProvider) {
    return new HomeActivity_MembersInjector(supertypeInjector, getMsgSummaryUseCaseProvider);
  }
}
