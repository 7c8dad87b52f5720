/*
 * Fills the GetUserProfileUseCase and FollowInsertUseCase fields of a LiveUserFinishActivity.
 * injectMembers injects the MrActivity supertype first, then takes one value from each stored
 * Provider. The providers come in through the constructor or the static create factory and never
 * change afterwards. A null activity is rejected with NullPointerException before anything is
 * injected.
 */
package com.selsatec.masterplus.view.business.live;

import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.user.GetUserProfileUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveUserFinishActivity_MembersInjector implements MembersInjector<LiveUserFinishActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;
  private final Provider<FollowInsertUseCase> followInsertUseCaseProvider;

  public LiveUserFinishActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<FollowInsertUseCase> followInsertUseCaseProvider) {
    // Null checks apply only when assertions are enabled; otherwise a null provider surfaces later
    // as an exception from get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getUserProfileUseCaseProvider != null;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    assert followInsertUseCaseProvider != null;
    this.followInsertUseCaseProvider = followInsertUseCaseProvider;
  }

  @Override
  public void injectMembers(LiveUserFinishActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited MrActivity fields are filled before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    instance.getUserProfileUseCase = getUserProfileUseCaseProvider.get();
    instance.followInsertUseCase = followInsertUseCaseProvider.get();
  }

  /**
   * Builds a fresh injector per call by forwarding its arguments unchanged.
   */
  public static MembersInjector<LiveUserFinishActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<FollowInsertUseCase> followInsertUseCaseProvider) {  
      return new LiveUserFinishActivity_MembersInjector(supertypeInjector, getUserProfileUseCaseProvider, followInsertUseCaseProvider);
  }
}
