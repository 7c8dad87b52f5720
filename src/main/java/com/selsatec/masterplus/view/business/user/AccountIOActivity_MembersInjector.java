/*
 * Fills an AccountIOActivity's injectable fields. injectMembers rejects a null target and runs the
 * MrListActivity injector first, so inherited fields are set before the activity's own field. It
 * then stores one BalanceVirtualUseCase from the provider. The constructor and the static create
 * factory only capture these two collaborators for injectMembers to use.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.BalanceVirtualUseCase;
import com.selsatec.masterplus.view.base.MrListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountIOActivity_MembersInjector
    implements MembersInjector<AccountIOActivity> {
  private final MembersInjector<MrListActivity> supertypeInjector;
  private final Provider<BalanceVirtualUseCase> balanceVirtualUseCaseProvider;

  public AccountIOActivity_MembersInjector(
      MembersInjector<MrListActivity> supertypeInjector,
      Provider<BalanceVirtualUseCase> balanceVirtualUseCaseProvider) {
    // These asserts are checked only when assertions are enabled; with them off, a null argument
    // is stored and fails on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert balanceVirtualUseCaseProvider != null;
    this.balanceVirtualUseCaseProvider = balanceVirtualUseCaseProvider;
  }

  @Override
  public void injectMembers(AccountIOActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting the same activity twice replaces
    // balanceVirtualUseCase with whatever the provider returns at that time.
    supertypeInjector.injectMembers(instance);
    instance.balanceVirtualUseCase = balanceVirtualUseCaseProvider.get();
  }

  public static MembersInjector<AccountIOActivity> create(
      MembersInjector<MrListActivity> supertypeInjector,
      Provider<BalanceVirtualUseCase> balanceVirtualUseCaseProvider) {
    return new AccountIOActivity_MembersInjector(supertypeInjector, balanceVirtualUseCaseProvider);
  }
}
