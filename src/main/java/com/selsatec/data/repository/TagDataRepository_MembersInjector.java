/*
 * Dagger member injector that assigns TagDataRepository's mTagApi from a provider and rejects a
 * null instance with a NullPointerException. The provider is asked for a TagApi on every
 * injectMembers call.
 */
package com.selsatec.data.repository;

import com.selsatec.data.net.api.TagApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagDataRepository_MembersInjector
    implements MembersInjector<TagDataRepository> {
  private final Provider<TagApi> mTagApiProvider;

  public TagDataRepository_MembersInjector(Provider<TagApi> mTagApiProvider) {
    // Assertions run only when the JVM enables them. Otherwise a null provider is accepted here
    // and only fails when injectMembers calls it.
    assert mTagApiProvider != null;
    this.mTagApiProvider = mTagApiProvider;
  }

  @Override
  public void injectMembers(TagDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTagApi = mTagApiProvider.get();
  }

  public static MembersInjector<TagDataRepository> create(
      Provider<TagApi> mTagApiProvider) {
    return new TagDataRepository_MembersInjector(mTagApiProvider);
  }
}
