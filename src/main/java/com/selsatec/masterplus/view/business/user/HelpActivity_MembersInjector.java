/*
 * Dagger members injector for HelpActivity. injectMembers rejects a null instance, runs the
 * MrActivity injector for the inherited fields, then sets helpUseCase from its provider. The
 * static create factory builds the injector.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.HelpUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<HelpUseCase> helpUseCaseProvider;

  public HelpActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<HelpUseCase> helpUseCaseProvider) {
    // Null dependencies are caught here only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert helpUseCaseProvider != null;
    this.helpUseCaseProvider = helpUseCaseProvider;
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first, so the subclass field is set last.
    supertypeInjector.injectMembers(instance);
    instance.helpUseCase = helpUseCaseProvider.get();
  }

  public static MembersInjector<HelpActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<HelpUseCase> helpUseCaseProvider) {
    return new HelpActivity_MembersInjector(supertypeInjector, helpUseCaseProvider);
  }
}
