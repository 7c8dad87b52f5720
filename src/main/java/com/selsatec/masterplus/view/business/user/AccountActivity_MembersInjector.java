/*
 * Fills the three use-case fields of an AccountActivity. injectMembers rejects a null target and
 * lets the MrActivity injector fill the inherited fields. It then assigns getBalance,
 * getDictionary and walletExChange from their providers, in that order. create is a static
 * shortcut for the constructor. The providers are held for the injector's whole lifetime, so each
 * injectMembers call fetches its values from them again.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.interactor.user.GetDictionary;
import com.selsatec.domain.interactor.user.WalletExChange;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector
    implements MembersInjector<AccountActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetBalance> getBalanceProvider;
  private final Provider<GetDictionary> getDictionaryProvider;
  private final Provider<WalletExChange> walletExChangeProvider;

  public AccountActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetBalance> getBalanceProvider,
      Provider<GetDictionary> getDictionaryProvider,
      Provider<WalletExChange> walletExChangeProvider) {
    // These assertions guard each provider only when assertions are enabled at run time; without
    // them, a null provider is stored and fails on its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getBalanceProvider != null;
    this.getBalanceProvider = getBalanceProvider;
    assert getDictionaryProvider != null;
    this.getDictionaryProvider = getDictionaryProvider;
    assert walletExChangeProvider != null;
    this.walletExChangeProvider = walletExChangeProvider;
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited MrActivity fields are filled before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each get() is a separate call, so whether activities share these objects depends on how the
    // providers are bound.
    instance.getBalance = getBalanceProvider.get();
    instance.getDictionary = getDictionaryProvider.get();
    instance.walletExChange = walletExChangeProvider.get();
  }

  public static MembersInjector<AccountActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetBalance> getBalanceProvider,
      Provider<GetDictionary> getDictionaryProvider,
      Provider<WalletExChange> walletExChangeProvider) {
    return new AccountActivity_MembersInjector(
        supertypeInjector, getBalanceProvider, getDictionaryProvider, walletExChangeProvider);
  }
}
