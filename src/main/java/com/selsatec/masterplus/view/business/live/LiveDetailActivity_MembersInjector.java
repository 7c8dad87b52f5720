/*
 * Fills the injected fields of a LiveDetailActivity from Dagger providers. The constructor, or the
 * static create factory, stores one injector for the MrActivity base class and eight use-case
 * providers. injectMembers first runs the base-class injector on the activity. It then takes one
 * value from each provider and assigns it to the matching field of the activity, so every
 * injection pass writes the base members before the live-screen use cases.
 */
package com.selsatec.masterplus.view.business.live;

import com.selsatec.domain.interactor.live.GetLiveBalance;
import com.selsatec.domain.interactor.live.GetLiveData;
import com.selsatec.domain.interactor.live.GetLiveProfile;
import com.selsatec.domain.interactor.live.LiveBulletUseCase;
import com.selsatec.domain.interactor.live.LiveWatchUseCase;
import com.selsatec.domain.interactor.live.SendGiftCase;
import com.selsatec.domain.interactor.live.ShareLiveUseCase;
import com.selsatec.domain.interactor.live.StopWatchUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its final fields, so one injector can fill any number of LiveDetailActivity
 * instances.
 */
public final class LiveDetailActivity_MembersInjector implements MembersInjector<LiveDetailActivity> {
  /**
   * Handles the fields declared on MrActivity, so base and subclass injection happen in a single
   * injectMembers call.
   */
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetLiveBalance> getLiveBalanceProvider;
  private final Provider<LiveBulletUseCase> liveBulletUseCaseProvider;
  private final Provider<LiveWatchUseCase> liveWatchUseCaseProvider;
  private final Provider<GetLiveData> getLiveDataProvider;
  private final Provider<SendGiftCase> sendGiftCaseProvider;
  private final Provider<StopWatchUseCase> stopWatchUseCaseProvider;
  private final Provider<GetLiveProfile> getLiveProfileProvider;
  private final Provider<ShareLiveUseCase> shareLiveUseCaseProvider;

  public LiveDetailActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetLiveBalance> getLiveBalanceProvider,
      Provider<LiveBulletUseCase> liveBulletUseCaseProvider,
      Provider<LiveWatchUseCase> liveWatchUseCaseProvider,
      Provider<GetLiveData> getLiveDataProvider,
      Provider<SendGiftCase> sendGiftCaseProvider,
      Provider<StopWatchUseCase> stopWatchUseCaseProvider,
      Provider<GetLiveProfile> getLiveProfileProvider,
      Provider<ShareLiveUseCase> shareLiveUseCaseProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and the failure surfaces later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getLiveBalanceProvider != null;
    this.getLiveBalanceProvider = getLiveBalanceProvider;
    assert liveBulletUseCaseProvider != null;
    this.liveBulletUseCaseProvider = liveBulletUseCaseProvider;
    assert liveWatchUseCaseProvider != null;
    this.liveWatchUseCaseProvider = liveWatchUseCaseProvider;
    assert getLiveDataProvider != null;
    this.getLiveDataProvider = getLiveDataProvider;
    assert sendGiftCaseProvider != null;
    this.sendGiftCaseProvider = sendGiftCaseProvider;
    assert stopWatchUseCaseProvider != null;
    this.stopWatchUseCaseProvider = stopWatchUseCaseProvider;
    assert getLiveProfileProvider != null;
    this.getLiveProfileProvider = getLiveProfileProvider;
    assert shareLiveUseCaseProvider != null;
    this.shareLiveUseCaseProvider = shareLiveUseCaseProvider;
  }

  @Override
  public void injectMembers(LiveDetailActivity instance) {
    // A null target is rejected before any provider is touched, so no use case is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so anything MrActivity relies on is in place before the
    // live-screen fields are assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection. Whether two activities share an instance depends only on
    // how each provider is scoped.
    instance.getLiveBalance = getLiveBalanceProvider.get();
    instance.liveBulletUseCase = liveBulletUseCaseProvider.get();
    instance.liveWatchUseCase = liveWatchUseCaseProvider.get();
    instance.getLiveData = getLiveDataProvider.get();
    instance.sendGiftCase = sendGiftCaseProvider.get();
    instance.stopWatchUseCase = stopWatchUseCaseProvider.get();
    instance.getLiveProfile = getLiveProfileProvider.get();
    instance.shareLiveUseCase = shareLiveUseCaseProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor. It is typed as the MembersInjector
   * interface, so callers never depend on this concrete class.
   */
  public static MembersInjector<LiveDetailActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetLiveBalance> getLiveBalanceProvider,
      Provider<LiveBulletUseCase> liveBulletUseCaseProvider,
      Provider<LiveWatchUseCase> liveWatchUseCaseProvider,
      Provider<GetLiveData> getLiveDataProvider,
      Provider<SendGiftCase> sendGiftCaseProvider,
      Provider<StopWatchUseCase> stopWatchUseCaseProvider,
      Provider<GetLiveProfile> getLiveProfileProvider,
      Provider<ShareLiveUseCase> shareLiveUseCaseProvider) {
    return new LiveDetailActivity_MembersInjector(
        supertypeInjector,
        getLiveBalanceProvider,
        liveBulletUseCaseProvider,
        liveWatchUseCaseProvider,
        getLiveDataProvider,
        sendGiftCaseProvider,
        stopWatchUseCaseProvider,
        getLiveProfileProvider,
        shareLiveUseCaseProvider);
  }
}
