/*
 * Fills the injected fields of MyLiveActivity. It first fills everything MrListActivity needs
 * through the supertype injector, then sets getUserLive and liveDeleteUseCase from their
 * providers.
 */
package com.selsatec.masterplus.view.business.live;

import com.selsatec.domain.interactor.live.LiveDeleteUseCase;
import com.selsatec.domain.interactor.master.GetUserLive;
import com.selsatec.masterplus.view.base.MrListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLiveActivity_MembersInjector implements MembersInjector<MyLiveActivity> {
  private final MembersInjector<MrListActivity> supertypeInjector;
  private final Provider<GetUserLive> getUserLiveProvider;
  private final Provider<LiveDeleteUseCase> liveDeleteUseCaseProvider;

  public MyLiveActivity_MembersInjector(
      MembersInjector<MrListActivity> supertypeInjector,
      Provider<GetUserLive> getUserLiveProvider,
      Provider<LiveDeleteUseCase> liveDeleteUseCaseProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise null providers pass here
    // and fail later when injectMembers calls get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getUserLiveProvider != null;
    this.getUserLiveProvider = getUserLiveProvider;
    assert liveDeleteUseCaseProvider != null;
    this.liveDeleteUseCaseProvider = liveDeleteUseCaseProvider;
  }

  @Override
  public void injectMembers(MyLiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each field comes from a get call on its provider, so the provider's scope decides whether
    // the activity gets a new or a shared instance.
    instance.getUserLive = getUserLiveProvider.get();
    instance.liveDeleteUseCase = liveDeleteUseCaseProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MyLiveActivity> create(
      MembersInjector<MrListActivity> supertypeInjector,
      Provider<GetUserLive> getUserLiveProvider,
      Provider<LiveDeleteUseCase> liveDeleteUseCaseProvider) {
    return new MyLiveActivity_MembersInjector(
        supertypeInjector, getUserLiveProvider, liveDeleteUseCaseProvider);
  }
}
