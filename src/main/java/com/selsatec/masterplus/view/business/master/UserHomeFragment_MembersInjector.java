/*
 * Injects a UserHomeFragment: the members from MrFragment first, through the supertype injector,
 * then the GetUserZen, GetMasterZen and GetUserLive fields, each taken from its own Provider. The
 * fragment's getData reads these fields, so injection has to finish before it runs.
 */
package com.selsatec.masterplus.view.business.master;

import com.selsatec.domain.interactor.master.GetMasterZen;
import com.selsatec.domain.interactor.master.GetUserLive;
import com.selsatec.domain.interactor.master.GetUserZen;
import com.selsatec.masterplus.view.base.MrFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeFragment_MembersInjector implements MembersInjector<UserHomeFragment> {
  /**
   * Handles the members UserHomeFragment inherits from MrFragment.
   */
  private final MembersInjector<MrFragment> supertypeInjector;
  private final Provider<GetUserZen> getUserZenProvider;
  private final Provider<GetMasterZen> getMasterZenProvider;
  private final Provider<GetUserLive> getUserLiveProvider;

  public UserHomeFragment_MembersInjector(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<GetUserZen> getUserZenProvider,
      Provider<GetMasterZen> getMasterZenProvider,
      Provider<GetUserLive> getUserLiveProvider) {
    // These asserts check only when assertions are enabled; otherwise a null Provider surfaces as
    // a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getUserZenProvider != null;
    this.getUserZenProvider = getUserZenProvider;
    assert getMasterZenProvider != null;
    this.getMasterZenProvider = getMasterZenProvider;
    assert getUserLiveProvider != null;
    this.getUserLiveProvider = getUserLiveProvider;
  }

  @Override
  public void injectMembers(UserHomeFragment instance) {
    // A null instance is rejected before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the Providers anew, so whether the fragment gets shared or fresh use case
    // objects depends on how those Providers were bound.
    instance.getUserZen = getUserZenProvider.get();
    instance.getMasterZen = getMasterZenProvider.get();
    instance.getUserLive = getUserLiveProvider.get();
  }

  /**
   * Forwards its four arguments unchanged to the constructor.
   */
  public static MembersInjector<UserHomeFragment> create(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<GetUserZen> getUserZenProvider,
      Provider<GetMasterZen> getMasterZenProvider,
      Provider<GetUserLive> getUserLiveProvider) {
    return new UserHomeFragment_MembersInjector(
        supertypeInjector, getUserZenProvider, getMasterZenProvider, getUserLiveProvider);
  }
}
