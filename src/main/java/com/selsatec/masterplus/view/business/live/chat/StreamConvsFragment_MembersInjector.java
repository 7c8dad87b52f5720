/*
 * Fills StreamConvsFragment's injected fields for Dagger: injectMembers rejects a null instance,
 * runs the MrFragment injector first, then assigns queryAllProfiles from its provider; create
 * builds the same injector statically.
 */
package com.selsatec.masterplus.view.business.live.chat;

import com.selsatec.domain.interactor.user.QueryAllProfiles;
import com.selsatec.masterplus.view.base.MrFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamConvsFragment_MembersInjector implements MembersInjector<StreamConvsFragment> {
  private final MembersInjector<MrFragment> supertypeInjector;
  private final Provider<QueryAllProfiles> queryAllProfilesProvider;

  public StreamConvsFragment_MembersInjector(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<QueryAllProfiles> queryAllProfilesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert queryAllProfilesProvider != null;
    this.queryAllProfilesProvider = queryAllProfilesProvider;
  }

  @Override
  public void injectMembers(StreamConvsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs before the subclass field is set, following the order of the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so separate fragments receive whatever instances the
    // binding supplies.
    instance.queryAllProfiles = queryAllProfilesProvider.get();
  }

  public static MembersInjector<StreamConvsFragment> create(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<QueryAllProfiles> queryAllProfilesProvider) {
    return new StreamConvsFragment_MembersInjector(supertypeInjector, queryAllProfilesProvider);
  }
}
