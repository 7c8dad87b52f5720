/*
 * Fills the recommendApi field of an already built RecommendNetRepository from the stored
 * Provider<RecommendApi>. The provider is called afresh on each injectMembers, and a null target
 * is rejected with a NullPointerException first.
 */
package com.selsatec.data.repository.recommend;

import com.selsatec.data.net.api.RecommendApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendNetRepository_MembersInjector implements MembersInjector<RecommendNetRepository> {
  private final Provider<RecommendApi> recommendApiProvider;

  public RecommendNetRepository_MembersInjector(
      Provider<RecommendApi> recommendApiProvider) {  
    // This runs only with assertions enabled; otherwise a null provider is kept and only fails
    // when injectMembers uses it.
    assert recommendApiProvider != null;
    this.recommendApiProvider = recommendApiProvider;
  }

  @Override
  public void injectMembers(RecommendNetRepository instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only place recommendApi is assigned, so it must run before the repository is
    // used.
    instance.recommendApi = recommendApiProvider.get();
  }

  public static MembersInjector<RecommendNetRepository> create(
      Provider<RecommendApi> recommendApiProvider) {  
    return new RecommendNetRepository_MembersInjector(recommendApiProvider);
  }
}
