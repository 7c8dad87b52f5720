/*
 * Fills WalletActivity's injected getBalance and bindWxUid fields from providers. The MrActivity
 * injector runs first so that inherited members are set before the activity's own. The create
 * method only wraps the constructor, which stores the three dependencies.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.BindWxUid;
import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector
  implements MembersInjector<WalletActivity>
{
  private final Provider<BindWxUid> bindWxUidProvider;
  private final Provider<GetBalance> getBalanceProvider;
  private final MembersInjector<MrActivity> supertypeInjector;
  
  public WalletActivity_MembersInjector(MembersInjector<MrActivity> supertypeInjector, Provider<GetBalance> getBalanceProvider, Provider<BindWxUid> bindWxUidProvider)
  {
    // These null checks run only when JVM assertions are enabled.
    assert (supertypeInjector != null);
    this.supertypeInjector = supertypeInjector;
    assert (getBalanceProvider != null);
    this.getBalanceProvider = getBalanceProvider;
    assert (bindWxUidProvider != null);
    this.bindWxUidProvider = bindWxUidProvider;
  }
  
  public static MembersInjector<WalletActivity> create(MembersInjector<MrActivity> supertypeInjector, Provider<GetBalance> getBalanceProvider, Provider<BindWxUid> bindWxUidProvider)
  {
    return new WalletActivity_MembersInjector(supertypeInjector, getBalanceProvider, bindWxUidProvider);
  }
  
  public void injectMembers(WalletActivity instance)
  {
    // A null activity fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.supertypeInjector.injectMembers(instance);
    // Each injection calls get() on the provider, so whether the instance is shared depends on
    // that provider's scope.
    instance.getBalance = this.getBalanceProvider.get();
    instance.bindWxUid = this.bindWxUidProvider.get();
  }
}
