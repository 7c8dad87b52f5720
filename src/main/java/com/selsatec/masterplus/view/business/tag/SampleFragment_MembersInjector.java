/*
 * Fills a SampleFragment's injected field. injectMembers first lets the MrFragment injector fill
 * the inherited fields, then sets mGetTopTags from its provider; create is a static factory that
 * only wraps the constructor.
 */
package com.selsatec.masterplus.view.business.tag;

import com.selsatec.domain.interactor.tag.GetTopTags;
import com.selsatec.masterplus.view.base.MrFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleFragment_MembersInjector implements MembersInjector<SampleFragment> {

  private final MembersInjector<MrFragment> supertypeInjector;
  private final Provider<GetTopTags> mGetTopTagsProvider;

  public SampleFragment_MembersInjector(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<GetTopTags> mGetTopTagsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGetTopTagsProvider != null;
    this.mGetTopTagsProvider = mGetTopTagsProvider;
  }

  @Override
  public void injectMembers(SampleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass field, which follows the order of the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // Each injection makes a separate get() call, so whether fragments share one GetTopTags
    // depends on how the provider is bound.
    instance.mGetTopTags = mGetTopTagsProvider.get();
  }

  public static MembersInjector<SampleFragment> create(
      MembersInjector<MrFragment> supertypeInjector,
      Provider<GetTopTags> mGetTopTagsProvider) {
    return new SampleFragment_MembersInjector(supertypeInjector, mGetTopTagsProvider);
  }
}
