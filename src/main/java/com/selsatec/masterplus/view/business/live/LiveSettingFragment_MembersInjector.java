/*
 * Fills the injected fields of a LiveSettingFragment. injectMembers first runs the injector for
 * the MrFragment supertype, then assigns the three use cases by calling get on each stored
 * Provider. The providers are handed in once, through the constructor or the static create
 * factory, and kept in final fields, so each injection asks each provider again for its value. A
 * null fragment is rejected with NullPointerException before any field is touched.
 */
package com.selsatec.masterplus.view.business.live;

import com.selsatec.domain.interactor.live.OpenStream;
import com.selsatec.domain.interactor.live.ShareLiveUseCase;
import com.selsatec.domain.interactor.tag.GetStreamTags;
import com.selsatec.masterplus.view.base.MrFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveSettingFragment_MembersInjector implements MembersInjector<LiveSettingFragment> {
  private final MembersInjector<MrFragment> supertypeInjector;
  private final Provider<GetStreamTags> getStreamTagsProvider;
  private final Provider<OpenStream> openStreamProvider;
  private final Provider<ShareLiveUseCase> shareLiveUseCaseProvider;

  public LiveSettingFragment_MembersInjector(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<GetStreamTags> getStreamTagsProvider,
      Provider<OpenStream> openStreamProvider,
      Provider<ShareLiveUseCase> shareLiveUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at its get call inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getStreamTagsProvider != null;
    this.getStreamTagsProvider = getStreamTagsProvider;
    assert openStreamProvider != null;
    this.openStreamProvider = openStreamProvider;
    assert shareLiveUseCaseProvider != null;
    this.shareLiveUseCaseProvider = shareLiveUseCaseProvider;
  }

  @Override
  public void injectMembers(LiveSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so that inherited MrFragment fields are filled before this class's own three
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.getStreamTags = getStreamTagsProvider.get();
    instance.openStream = openStreamProvider.get();
    instance.shareLiveUseCase = shareLiveUseCaseProvider.get();
  }

  /**
   * Forwards straight to the constructor and adds no caching, so each call builds a new injector.
   */
  public static MembersInjector<LiveSettingFragment> create(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<GetStreamTags> getStreamTagsProvider,
      Provider<OpenStream> openStreamProvider,
      Provider<ShareLiveUseCase> shareLiveUseCaseProvider) {  
      return new LiveSettingFragment_MembersInjector(supertypeInjector, getStreamTagsProvider, openStreamProvider, shareLiveUseCaseProvider);
  }
}
