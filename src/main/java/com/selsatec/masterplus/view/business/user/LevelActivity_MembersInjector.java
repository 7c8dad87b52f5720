/*
 * Fills the injected field of a LevelActivity: the base MrActivity injector runs first, then
 * getLevelUseCase is set from its provider on each call. The static create method is only a
 * factory for the same constructor.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.GetLevelUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelActivity_MembersInjector implements MembersInjector<LevelActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetLevelUseCase> getLevelUseCaseProvider;

  public LevelActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetLevelUseCase> getLevelUseCaseProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null argument passes
    // silently until injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getLevelUseCaseProvider != null;
    this.getLevelUseCaseProvider = getLevelUseCaseProvider;
  }

  @Override
  public void injectMembers(LevelActivity instance) {
    // A null instance fails fast with a clear message instead of deep inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.getLevelUseCase = getLevelUseCaseProvider.get();
  }

  public static MembersInjector<LevelActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetLevelUseCase> getLevelUseCaseProvider) {
    return new LevelActivity_MembersInjector(supertypeInjector, getLevelUseCaseProvider);
  }
}
