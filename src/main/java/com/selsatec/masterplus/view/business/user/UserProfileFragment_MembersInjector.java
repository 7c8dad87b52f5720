/*
 * Fills UserProfileFragment's injected fields. The base MrFragment injector runs first, then the
 * home-data use case and the balance use case are each taken from their providers and assigned.
 * The static create method builds the injector from its three collaborators.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.interactor.user.ProfileMyHomeUseCase;
import com.selsatec.masterplus.view.base.MrFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final MembersInjector<MrFragment> supertypeInjector;
  private final Provider<ProfileMyHomeUseCase> profileMyHomeUseCaseProvider;
  private final Provider<GetBalance> getBalanceProvider;

  public UserProfileFragment_MembersInjector(MembersInjector<MrFragment> supertypeInjector,
      Provider<ProfileMyHomeUseCase> profileMyHomeUseCaseProvider,
      Provider<GetBalance> getBalanceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert profileMyHomeUseCaseProvider != null;
    this.profileMyHomeUseCaseProvider = profileMyHomeUseCaseProvider;
    assert getBalanceProvider != null;
    this.getBalanceProvider = getBalanceProvider;
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // A null fragment is rejected with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first so MrFragment's fields are ready before this fragment's two
    // fields are set.
    supertypeInjector.injectMembers(instance);
    instance.profileMyHomeUseCase = profileMyHomeUseCaseProvider.get();
    instance.getBalance = getBalanceProvider.get();
  }

  public static MembersInjector<UserProfileFragment> create(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<ProfileMyHomeUseCase> profileMyHomeUseCaseProvider,
      Provider<GetBalance> getBalanceProvider) {
    return new UserProfileFragment_MembersInjector(supertypeInjector, profileMyHomeUseCaseProvider, getBalanceProvider);
  }
}
