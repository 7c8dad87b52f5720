/*
 * Fills the four use-case fields of a CreateCoinActivity after running the MrActivity injector for
 * inherited fields. Each field is assigned from its own Provider in a fixed order. create simply
 * forwards to the constructor, so one injector can be reused for every activity instance it is
 * handed.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.interactor.user.GetDictionary;
import com.selsatec.domain.interactor.user.GetPayCoinList;
import com.selsatec.domain.interactor.user.PayCoin;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCoinActivity_MembersInjector implements MembersInjector<CreateCoinActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;

  private final Provider<GetBalance> getBalanceProvider;

  private final Provider<GetPayCoinList> getPayCoinListProvider;

  private final Provider<GetDictionary> getDictionaryProvider;

  private final Provider<PayCoin> payCoinProvider;

  /**
   * Callers must pass the providers in this order: balance, pay-coin list, dictionary, then
   * pay-coin. This differs from the field declaration order in the activity.
   */
  public CreateCoinActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetBalance> getBalanceProvider,
      Provider<GetPayCoinList> getPayCoinListProvider,
      Provider<GetDictionary> getDictionaryProvider,
      Provider<PayCoin> payCoinProvider) {
    // As in the other injector, these null checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getBalanceProvider != null;
    this.getBalanceProvider = getBalanceProvider;
    assert getPayCoinListProvider != null;
    this.getPayCoinListProvider = getPayCoinListProvider;
    assert getDictionaryProvider != null;
    this.getDictionaryProvider = getDictionaryProvider;
    assert payCoinProvider != null;
    this.payCoinProvider = payCoinProvider;
  }

  @Override
  public void injectMembers(CreateCoinActivity instance) {
    // A null activity is rejected up front rather than failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent injection runs first so MrActivity's own dependencies are present before the use
    // cases are set.
    supertypeInjector.injectMembers(instance);
    instance.getBalance = getBalanceProvider.get();
    instance.getPayCoinList = getPayCoinListProvider.get();
    instance.getDictionary = getDictionaryProvider.get();
    instance.payCoin = payCoinProvider.get();
  }

  public static MembersInjector<CreateCoinActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetBalance> getBalanceProvider,
      Provider<GetPayCoinList> getPayCoinListProvider,
      Provider<GetDictionary> getDictionaryProvider,
      Provider<PayCoin> payCoinProvider) {
    return new CreateCoinActivity_MembersInjector(supertypeInjector, getBalanceProvider, getPayCoinListProvider, getDictionaryProvider, payCoinProvider);
  }
}
