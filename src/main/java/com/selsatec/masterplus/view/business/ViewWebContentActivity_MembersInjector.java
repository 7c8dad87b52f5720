/*
 * Dagger members injector for ViewWebContentActivity: create or the constructor stores the
 * MrActivity injector and a provider, and injectMembers runs the MrActivity injector, then sets
 * getUserProfileUseCase from provider.get().
 */
package com.selsatec.masterplus.view.business;

import com.selsatec.domain.interactor.user.GetUserProfileUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ViewWebContentActivity's injected field, running the MrActivity injector first.
 */
public final class ViewWebContentActivity_MembersInjector implements MembersInjector<ViewWebContentActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public ViewWebContentActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    // The asserts check only when assertions are enabled; otherwise the arguments are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getUserProfileUseCaseProvider != null;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  @Override
  public void injectMembers(ViewWebContentActivity instance) {
    // A null instance is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, so the subclass field is set on an instance whose MrActivity part is
    // ready.
    supertypeInjector.injectMembers(instance);
    // The direct write needs a non-private field and this class in the activity's package.
    instance.getUserProfileUseCase = getUserProfileUseCaseProvider.get();
  }

  public static MembersInjector<ViewWebContentActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new ViewWebContentActivity_MembersInjector(supertypeInjector, getUserProfileUseCaseProvider);
  }
}
