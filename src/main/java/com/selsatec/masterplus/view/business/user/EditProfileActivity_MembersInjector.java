/*
 * Dagger members injector for EditProfileActivity. injectMembers first lets the MrActivity
 * injector fill the inherited fields, then sets the activity's editProfileUseCase from its
 * provider. The static create factory builds the injector from the same two dependencies.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.EditProfileUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  public EditProfileActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<EditProfileUseCase> editProfileUseCaseProvider) {
    // The asserts reject null dependencies only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert editProfileUseCaseProvider != null;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the subclass field, so the base-class dependencies are
    // already in place when editProfileUseCase is set.
    supertypeInjector.injectMembers(instance);
    instance.editProfileUseCase = editProfileUseCaseProvider.get();
  }

  public static MembersInjector<EditProfileActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<EditProfileUseCase> editProfileUseCaseProvider) {
    return new EditProfileActivity_MembersInjector(supertypeInjector, editProfileUseCaseProvider);
  }
}
