/*
 * Fills the masterApi field of an existing MasterNetRepository from the stored
 * Provider<MasterApi>. The provider is asked again on each injectMembers call. A null instance is
 * rejected with a NullPointerException before the provider is used.
 */
package com.selsatec.data.repository.master;

import com.selsatec.data.net.api.MasterApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterNetRepository_MembersInjector implements MembersInjector<MasterNetRepository> {
  private final Provider<MasterApi> masterApiProvider;

  public MasterNetRepository_MembersInjector(Provider<MasterApi> masterApiProvider) {  
    // This is checked only when assertions are enabled, so in normal runs a null provider would
    // only fail once injectMembers calls it.
    assert masterApiProvider != null;
    this.masterApiProvider = masterApiProvider;
  }

  @Override
  public void injectMembers(MasterNetRepository instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.masterApi = masterApiProvider.get();
  }

  public static MembersInjector<MasterNetRepository> create(Provider<MasterApi> masterApiProvider) {  
    return new MasterNetRepository_MembersInjector(masterApiProvider);
  }
}
