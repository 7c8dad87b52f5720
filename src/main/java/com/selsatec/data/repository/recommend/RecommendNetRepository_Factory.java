/*
 * Builds RecommendNetRepository instances for the injection framework. get() creates the object
 * through its package-private constructor and then has the stored MembersInjector set
 * recommendApi, so every call returns a new, fully injected instance.
 */
package com.selsatec.data.repository.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RecommendNetRepository_Factory implements Factory<RecommendNetRepository> {
  private final MembersInjector<RecommendNetRepository> membersInjector;

  public RecommendNetRepository_Factory(MembersInjector<RecommendNetRepository> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RecommendNetRepository get() {  
    RecommendNetRepository instance = new RecommendNetRepository();
    // Needed before the instance is returned, since the api-backed methods would otherwise find
    // recommendApi null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RecommendNetRepository> create(
      MembersInjector<RecommendNetRepository> membersInjector) {  
    return new RecommendNetRepository_Factory(membersInjector);
  }
}
