/*
 * Fills a TagListActivity's injected getAllTagList field after the MrActivity injector has filled
 * the inherited fields; the static create method only wraps the constructor.
 */
package com.selsatec.masterplus.view.business.tag;

import com.selsatec.domain.interactor.tag.GetAllTagList;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagListActivity_MembersInjector implements MembersInjector<TagListActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetAllTagList> getAllTagListProvider;

  public TagListActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetAllTagList> getAllTagListProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getAllTagListProvider != null;
    this.getAllTagListProvider = getAllTagListProvider;
  }

  @Override
  public void injectMembers(TagListActivity instance) {
    // A null target is rejected up front with a NullPointerException, before any field is
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.getAllTagList = getAllTagListProvider.get();
  }

  public static MembersInjector<TagListActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetAllTagList> getAllTagListProvider) {
    return new TagListActivity_MembersInjector(supertypeInjector, getAllTagListProvider);
  }
}
