/*
 * Sets the mUserApi field on a constructed UserNetRepository from a Provider<UserApi>.
 * UserNetRepository_Factory runs it straight after construction, so repositories obtained from the
 * factory have their API before use.
 */
package com.selsatec.data.repository.user;

import com.selsatec.data.net.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNetRepository_MembersInjector
    implements MembersInjector<UserNetRepository> {
  private final Provider<UserApi> mUserApiProvider;

  public UserNetRepository_MembersInjector(Provider<UserApi> mUserApiProvider) {
    assert mUserApiProvider != null;
    this.mUserApiProvider = mUserApiProvider;
  }

  @Override
  public void injectMembers(UserNetRepository instance) {
    if (instance == null) {
      // A null target is rejected at once with a message instead of failing on the field
      // assignment below.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether repositories share one UserApi depends
    // on that provider's scope.
    instance.mUserApi = mUserApiProvider.get();
  }

  public static MembersInjector<UserNetRepository> create(
      Provider<UserApi> mUserApiProvider) {
    return new UserNetRepository_MembersInjector(mUserApiProvider);
  }
}
