/*
 * Sets FansActivity's GetFans field. injectMembers runs the MrActivity injector for inherited
 * members first, then assigns getFans from its provider. The constructor and create take the same
 * two dependencies, and the asserts on them run only when Java assertions are enabled.
 */
package com.selsatec.masterplus.view.business.master;

import com.selsatec.domain.interactor.master.GetFans;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FansActivity_MembersInjector implements MembersInjector<FansActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetFans> getFansProvider;

  public FansActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector, Provider<GetFans> getFansProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getFansProvider != null;
    this.getFansProvider = getFansProvider;
  }

  @Override
  public void injectMembers(FansActivity instance) {
    // A null target is rejected before any injection work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.getFans = getFansProvider.get();
  }

  public static MembersInjector<FansActivity> create(
      MembersInjector<MrActivity> supertypeInjector, Provider<GetFans> getFansProvider) {
    return new FansActivity_MembersInjector(supertypeInjector, getFansProvider);
  }
}
