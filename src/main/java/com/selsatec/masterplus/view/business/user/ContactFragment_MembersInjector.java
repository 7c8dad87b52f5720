/*
 * Fills the dependency fields of a ContactFragment. The parent MrListFragment injector runs first,
 * then each of the two use-case fields is set from its own Provider's get(). The static create
 * method only forwards to the constructor, so one injector built from a set of providers can be
 * reused for every fragment instance it is handed.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.FollowMyDSUseCase;
import com.selsatec.domain.interactor.user.FollowMyUserUseCase;
import com.selsatec.masterplus.view.base.MrListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final MembersInjector<MrListFragment> supertypeInjector;

  private final Provider<FollowMyDSUseCase> followMyDSUseCaseProvider;

  private final Provider<FollowMyUserUseCase> followMyUserUseCaseProvider;

  public ContactFragment_MembersInjector(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<FollowMyDSUseCase> followMyDSUseCaseProvider,
      Provider<FollowMyUserUseCase> followMyUserUseCaseProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert followMyDSUseCaseProvider != null;
    this.followMyDSUseCaseProvider = followMyDSUseCaseProvider;
    assert followMyUserUseCaseProvider != null;
    this.followMyUserUseCaseProvider = followMyUserUseCaseProvider;
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields, so anything the parent
    // injector sets is already in place when the two use cases are assigned.
    supertypeInjector.injectMembers(instance);
    instance.followMyDSUseCase = followMyDSUseCaseProvider.get();
    instance.followMyUserUseCase = followMyUserUseCaseProvider.get();
  }

  public static MembersInjector<ContactFragment> create(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<FollowMyDSUseCase> followMyDSUseCaseProvider,
      Provider<FollowMyUserUseCase> followMyUserUseCaseProvider) {
    return new ContactFragment_MembersInjector(supertypeInjector, followMyDSUseCaseProvider, followMyUserUseCaseProvider);
  }
}
