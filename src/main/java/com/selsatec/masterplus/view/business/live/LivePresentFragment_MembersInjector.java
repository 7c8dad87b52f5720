/*
 * Injects dependencies into a LivePresentFragment. It first runs the MrListFragment injector on
 * the same instance, then fills four use-case fields, each from its own Provider. The constructor
 * and create take the same five arguments and keep them for every later injectMembers call.
 */
package com.selsatec.masterplus.view.business.live;

import com.selsatec.domain.interactor.live.GetLiveList;
import com.selsatec.domain.interactor.live.LiveFsFollowUseCase;
import com.selsatec.domain.interactor.live.LiveRecommendUseCase;
import com.selsatec.domain.interactor.tag.GetBannerUseCase;
import com.selsatec.masterplus.view.base.MrListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePresentFragment_MembersInjector implements MembersInjector<LivePresentFragment> {
  /**
   * Sets the fields declared on MrListFragment. injectMembers always calls it before it writes
   * this class's own fields.
   */
  private final MembersInjector<MrListFragment> supertypeInjector;
  private final Provider<GetBannerUseCase> getBannerUseCaseProvider;
  private final Provider<LiveRecommendUseCase> liveRecommendUseCaseProvider;
  private final Provider<GetLiveList> getLiveListProvider;
  private final Provider<LiveFsFollowUseCase> liveFsFollowUseCaseProvider;

  public LivePresentFragment_MembersInjector(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetBannerUseCase> getBannerUseCaseProvider,
      Provider<LiveRecommendUseCase> liveRecommendUseCaseProvider,
      Provider<GetLiveList> getLiveListProvider,
      Provider<LiveFsFollowUseCase> liveFsFollowUseCaseProvider) {
    // These checks run only when JVM assertions are enabled. Without assertions a null argument is
    // stored as is and fails later, at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getBannerUseCaseProvider != null;
    this.getBannerUseCaseProvider = getBannerUseCaseProvider;
    assert liveRecommendUseCaseProvider != null;
    this.liveRecommendUseCaseProvider = liveRecommendUseCaseProvider;
    assert getLiveListProvider != null;
    this.getLiveListProvider = getLiveListProvider;
    assert liveFsFollowUseCaseProvider != null;
    this.liveFsFollowUseCaseProvider = liveFsFollowUseCaseProvider;
  }

  @Override
  public void injectMembers(LivePresentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, then the subclass fields, so at the end of this
    // method every injected field of the fragment is set.
    supertypeInjector.injectMembers(instance);
    // Each call to get() happens once per injection. Whether it returns a fresh object or a shared
    // one depends on how that Provider is scoped.
    instance.getBannerUseCase = getBannerUseCaseProvider.get();
    instance.liveRecommendUseCase = liveRecommendUseCaseProvider.get();
    instance.getLiveList = getLiveListProvider.get();
    instance.liveFsFollowUseCase = liveFsFollowUseCaseProvider.get();
  }

  /**
   * Static factory that does nothing beyond calling the constructor, so it applies the same null
   * assertions.
   */
  public static MembersInjector<LivePresentFragment> create(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetBannerUseCase> getBannerUseCaseProvider,
      Provider<LiveRecommendUseCase> liveRecommendUseCaseProvider,
      Provider<GetLiveList> getLiveListProvider,
      Provider<LiveFsFollowUseCase> liveFsFollowUseCaseProvider) {  
      return new LivePresentFragment_MembersInjector(supertypeInjector, getBannerUseCaseProvider, liveRecommendUseCaseProvider, getLiveListProvider, liveFsFollowUseCaseProvider);
  }
}
