/*
 * Fills the @Inject fields of SortSearchActivity. It first runs the injector for the MrActivity
 * supertype, then assigns the six interactors and the user repository, each taken from its own
 * provider with get(). The constructor stores the eight collaborators after an assert on each one.
 * create is a static factory over that constructor.
 */
package com.selsatec.masterplus.view.business.search;

import com.selsatec.domain.interactor.recommend.GetRecommendLive;
import com.selsatec.domain.interactor.recommend.GetRecommendPerson;
import com.selsatec.domain.interactor.recommend.GetRecommendZen;
import com.selsatec.domain.interactor.search.GetSearchLive;
import com.selsatec.domain.interactor.search.GetSearchPerson;
import com.selsatec.domain.interactor.search.GetSearchZen;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets package-private fields directly, which is possible because it shares SortSearchActivity's
 * package.
 */
public final class SortSearchActivity_MembersInjector
implements MembersInjector<SortSearchActivity> {

  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetRecommendPerson> getRecommendPersonProvider;
  private final Provider<GetRecommendZen> getRecommendZenProvider;
  private final Provider<GetRecommendLive> getRecommendLiveProvider;
  private final Provider<GetSearchPerson> getSearchPersonProvider;
  private final Provider<GetSearchZen> getSearchZenProvider;
  private final Provider<GetSearchLive> getSearchLiveProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public SortSearchActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetRecommendPerson> getRecommendPersonProvider,
      Provider<GetRecommendZen> getRecommendZenProvider,
      Provider<GetRecommendLive> getRecommendLiveProvider,
      Provider<GetSearchPerson> getSearchPersonProvider,
      Provider<GetSearchZen> getSearchZenProvider,
      Provider<GetSearchLive> getSearchLiveProvider,
      Provider<UserRepository> userRepositoryProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider surfaces
    // later, as a NullPointerException during injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getRecommendPersonProvider != null;
    this.getRecommendPersonProvider = getRecommendPersonProvider;
    assert getRecommendZenProvider != null;
    this.getRecommendZenProvider = getRecommendZenProvider;
    assert getRecommendLiveProvider != null;
    this.getRecommendLiveProvider = getRecommendLiveProvider;
    assert getSearchPersonProvider != null;
    this.getSearchPersonProvider = getSearchPersonProvider;
    assert getSearchZenProvider != null;
    this.getSearchZenProvider = getSearchZenProvider;
    assert getSearchLiveProvider != null;
    this.getSearchLiveProvider = getSearchLiveProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Rejects a null target with a NullPointerException. get() is called on every injection, so
   * whether the instances are fresh or shared depends on each provider.
   */
  @Override
  public void injectMembers(SortSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the activity's own fields.
    supertypeInjector.injectMembers(instance);
    instance.getRecommendPerson = getRecommendPersonProvider.get();
    instance.getRecommendZen = getRecommendZenProvider.get();
    instance.getRecommendLive = getRecommendLiveProvider.get();
    instance.getSearchPerson = getSearchPersonProvider.get();
    instance.getSearchZen = getSearchZenProvider.get();
    instance.getSearchLive = getSearchLiveProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Builds an injector from the same eight arguments, with the same null assertions as the
   * constructor.
   */
  public static MembersInjector<SortSearchActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetRecommendPerson> getRecommendPersonProvider,
      Provider<GetRecommendZen> getRecommendZenProvider,
      Provider<GetRecommendLive> getRecommendLiveProvider,
      Provider<GetSearchPerson> getSearchPersonProvider,
      Provider<GetSearchZen> getSearchZenProvider,
      Provider<GetSearchLive> getSearchLiveProvider,
      Provider<UserRepository> userRepositoryProvider) { 
    return new SortSearchActivity_MembersInjector(
        supertypeInjector, getRecommendPersonProvider, getRecommendZenProvider, getRecommendLiveProvider, getSearchPersonProvider, getSearchZenProvider, getSearchLiveProvider, userRepositoryProvider);
  }

}
