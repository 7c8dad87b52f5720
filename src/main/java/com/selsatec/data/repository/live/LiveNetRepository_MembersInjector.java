/*
 * Fills the liveApi field of an already built LiveNetRepository with a value from the stored
 * Provider<LiveApi>. Provider.get() is called on every injectMembers, so whether instances share
 * one LiveApi depends on that provider.
 */
package com.selsatec.data.repository.live;

import com.selsatec.data.net.api.LiveApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveNetRepository_MembersInjector implements MembersInjector<LiveNetRepository> {
  private final Provider<LiveApi> liveApiProvider;

  public LiveNetRepository_MembersInjector(Provider<LiveApi> liveApiProvider) {  
    // This check only runs when JVM assertions are enabled; without them a null provider is stored
    // as is.
    assert liveApiProvider != null;
    this.liveApiProvider = liveApiProvider;
  }

  @Override
  public void injectMembers(LiveNetRepository instance) {  
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.liveApi = liveApiProvider.get();
  }

  public static MembersInjector<LiveNetRepository> create(Provider<LiveApi> liveApiProvider) {  
    return new LiveNetRepository_MembersInjector(liveApiProvider);
  }
}
