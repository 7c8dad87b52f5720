/*
 * Fills the injected fields of a LiveRelayActivity. create builds the injector from an MrActivity
 * injector and two providers. injectMembers lets the MrActivity injector fill inherited fields
 * first, then assigns a fresh get() result from each provider to liveWatchUseCase and
 * shareLiveUseCase.
 */
package com.selsatec.masterplus.view.business.live;

import com.selsatec.domain.interactor.live.LiveWatchUseCase;
import com.selsatec.domain.interactor.live.ShareLiveUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRelayActivity_MembersInjector implements MembersInjector<LiveRelayActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<LiveWatchUseCase> liveWatchUseCaseProvider;
  private final Provider<ShareLiveUseCase> shareLiveUseCaseProvider;

  public LiveRelayActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<LiveWatchUseCase> liveWatchUseCaseProvider,
      Provider<ShareLiveUseCase> shareLiveUseCaseProvider) {
    // Asserts only run when the VM enables them; otherwise a null argument is stored and fails
    // later, at get() or at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert liveWatchUseCaseProvider != null;
    this.liveWatchUseCaseProvider = liveWatchUseCaseProvider;
    assert shareLiveUseCaseProvider != null;
    this.shareLiveUseCaseProvider = shareLiveUseCaseProvider;
  }

  @Override
  public void injectMembers(LiveRelayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own, so the MrActivity part is set up first.
    supertypeInjector.injectMembers(instance);
    instance.liveWatchUseCase = liveWatchUseCaseProvider.get();
    instance.shareLiveUseCase = shareLiveUseCaseProvider.get();
  }

  public static MembersInjector<LiveRelayActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<LiveWatchUseCase> liveWatchUseCaseProvider,
      Provider<ShareLiveUseCase> shareLiveUseCaseProvider) {
    return new LiveRelayActivity_MembersInjector(
        supertypeInjector, liveWatchUseCaseProvider, shareLiveUseCaseProvider);
  }
}
