/*
 * Fills the injected fields of a ZenPresentFragment: first the fields inherited from
 * MrListFragment through the supertype injector, then the banner, hot and recent use cases from
 * their providers. The constructor and the static create factory take the same four dependencies.
 */
package com.selsatec.masterplus.view.business.zen;

import com.selsatec.domain.interactor.tag.GetBannerUseCase;
import com.selsatec.domain.interactor.zen.GetHotZenQAs;
import com.selsatec.domain.interactor.zen.GetRecentZenQAs;
import com.selsatec.masterplus.view.base.MrListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZenPresentFragment_MembersInjector implements MembersInjector<ZenPresentFragment> {
  private final MembersInjector<MrListFragment> supertypeInjector;
  private final Provider<GetBannerUseCase> getBannerUseCaseProvider;
  private final Provider<GetHotZenQAs> getHotZenQAsProvider;
  private final Provider<GetRecentZenQAs> getRecentZenQAsProvider;

  public ZenPresentFragment_MembersInjector(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetBannerUseCase> getBannerUseCaseProvider,
      Provider<GetHotZenQAs> getHotZenQAsProvider,
      Provider<GetRecentZenQAs> getRecentZenQAsProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise null arguments
    // are stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getBannerUseCaseProvider != null;
    this.getBannerUseCaseProvider = getBannerUseCaseProvider;
    assert getHotZenQAsProvider != null;
    this.getHotZenQAsProvider = getHotZenQAsProvider;
    assert getRecentZenQAsProvider != null;
    this.getRecentZenQAsProvider = getRecentZenQAsProvider;
  }

  @Override
  public void injectMembers(ZenPresentFragment instance) {
    // A null fragment fails at once instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set before this class's own fields; each field gets whatever its provider's
    // get returns at call time, and direct assignment works because the fields are package-private
    // in the same package.
    supertypeInjector.injectMembers(instance);
    instance.getBannerUseCase = getBannerUseCaseProvider.get();
    instance.getHotZenQAs = getHotZenQAsProvider.get();
    instance.getRecentZenQAs = getRecentZenQAsProvider.get();
  }

  public static MembersInjector<ZenPresentFragment> create(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetBannerUseCase> getBannerUseCaseProvider,
      Provider<GetHotZenQAs> getHotZenQAsProvider,
      Provider<GetRecentZenQAs> getRecentZenQAsProvider) {
    return new ZenPresentFragment_MembersInjector(
        supertypeInjector,
        getBannerUseCaseProvider,
        getHotZenQAsProvider,
        getRecentZenQAsProvider);
  }
}
