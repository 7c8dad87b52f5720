/*
 * Dagger member injector that sets ZenNetRepository's zenApi from a provider on each injectMembers
 * call and throws a NullPointerException for a null instance.
 */
package com.selsatec.data.repository;

import com.selsatec.data.net.api.ZenApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZenNetRepository_MembersInjector implements MembersInjector<ZenNetRepository> {
  private final Provider<ZenApi> zenApiProvider;

  public ZenNetRepository_MembersInjector(Provider<ZenApi> zenApiProvider) {
    assert zenApiProvider != null;
    this.zenApiProvider = zenApiProvider;
  }

  @Override
  public void injectMembers(ZenNetRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because zenApi is package-private and this class is in the same
    // package.
    instance.zenApi = zenApiProvider.get();
  }

  public static MembersInjector<ZenNetRepository> create(Provider<ZenApi> zenApiProvider) {
    return new ZenNetRepository_MembersInjector(zenApiProvider);
  }
}
