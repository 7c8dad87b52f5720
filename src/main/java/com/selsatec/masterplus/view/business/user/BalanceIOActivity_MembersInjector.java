/*
 * Fills BalanceIOActivity's balanceRMBUseCase field. injectMembers rejects a null target and runs
 * the MrListActivity injector first, so inherited fields are set. It then takes one use case from
 * the provider, asking it again on every call. create is a static factory that takes the same two
 * arguments as the constructor.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.BalanceRMBUseCase;
import com.selsatec.masterplus.view.base.MrListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceIOActivity_MembersInjector
    implements MembersInjector<BalanceIOActivity> {
  private final MembersInjector<MrListActivity> supertypeInjector;
  private final Provider<BalanceRMBUseCase> balanceRMBUseCaseProvider;

  public BalanceIOActivity_MembersInjector(
      MembersInjector<MrListActivity> supertypeInjector,
      Provider<BalanceRMBUseCase> balanceRMBUseCaseProvider) {
    // Checked only when assertions are enabled. Otherwise a null is stored and fails on the first
    // injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert balanceRMBUseCaseProvider != null;
    this.balanceRMBUseCaseProvider = balanceRMBUseCaseProvider;
  }

  @Override
  public void injectMembers(BalanceIOActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.balanceRMBUseCase = balanceRMBUseCaseProvider.get();
  }

  public static MembersInjector<BalanceIOActivity> create(
      MembersInjector<MrListActivity> supertypeInjector,
      Provider<BalanceRMBUseCase> balanceRMBUseCaseProvider) {
    return new BalanceIOActivity_MembersInjector(supertypeInjector, balanceRMBUseCaseProvider);
  }
}
