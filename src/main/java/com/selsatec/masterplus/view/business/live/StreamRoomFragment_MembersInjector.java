/*
 * Injects StreamRoomFragment's fields. injectMembers first runs the MrFragment injector on the
 * instance, then fills getLiveProfile, getLiveData, closeStream, shareLiveUseCase and liveBlock
 * from the providers given at construction. create is a static factory taking the same arguments
 * as the constructor.
 */
package com.selsatec.masterplus.view.business.live;

import com.selsatec.domain.interactor.live.CloseStream;
import com.selsatec.domain.interactor.live.GetLiveData;
import com.selsatec.domain.interactor.live.GetLiveProfile;
import com.selsatec.domain.interactor.live.LiveBlock;
import com.selsatec.domain.interactor.live.ShareLiveUseCase;
import com.selsatec.masterplus.view.base.MrFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamRoomFragment_MembersInjector implements MembersInjector<StreamRoomFragment> {
  private final MembersInjector<MrFragment> supertypeInjector;
  private final Provider<GetLiveProfile> getLiveProfileProvider;
  private final Provider<GetLiveData> getLiveDataProvider;
  private final Provider<CloseStream> closeStreamProvider;
  private final Provider<ShareLiveUseCase> shareLiveUseCaseProvider;
  private final Provider<LiveBlock> liveBlockProvider;

  public StreamRoomFragment_MembersInjector(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<GetLiveProfile> getLiveProfileProvider,
      Provider<GetLiveData> getLiveDataProvider,
      Provider<CloseStream> closeStreamProvider,
      Provider<ShareLiveUseCase> shareLiveUseCaseProvider,
      Provider<LiveBlock> liveBlockProvider) {
    // These asserts reject null arguments only when assertions are enabled; otherwise a null
    // provider is stored and the NullPointerException comes later, from injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getLiveProfileProvider != null;
    this.getLiveProfileProvider = getLiveProfileProvider;
    assert getLiveDataProvider != null;
    this.getLiveDataProvider = getLiveDataProvider;
    assert closeStreamProvider != null;
    this.closeStreamProvider = closeStreamProvider;
    assert shareLiveUseCaseProvider != null;
    this.shareLiveUseCaseProvider = shareLiveUseCaseProvider;
    assert liveBlockProvider != null;
    this.liveBlockProvider = liveBlockProvider;
  }

  @Override
  public void injectMembers(StreamRoomFragment instance) {
    // A null instance throws before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, then this class's own. get() is called once per field per
    // injection, so whether two fragments share an object is decided by each provider.
    supertypeInjector.injectMembers(instance);
    instance.getLiveProfile = getLiveProfileProvider.get();
    instance.getLiveData = getLiveDataProvider.get();
    instance.closeStream = closeStreamProvider.get();
    instance.shareLiveUseCase = shareLiveUseCaseProvider.get();
    instance.liveBlock = liveBlockProvider.get();
  }

  public static MembersInjector<StreamRoomFragment> create(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<GetLiveProfile> getLiveProfileProvider,
      Provider<GetLiveData> getLiveDataProvider,
      Provider<CloseStream> closeStreamProvider,
      Provider<ShareLiveUseCase> shareLiveUseCaseProvider,
      Provider<LiveBlock> liveBlockProvider) {
    // Equivalent to calling the constructor directly, including its null asserts.
    return new StreamRoomFragment_MembersInjector(
        supertypeInjector,
        getLiveProfileProvider,
        getLiveDataProvider,
        closeStreamProvider,
        shareLiveUseCaseProvider,
        liveBlockProvider);
  }
}
