/*
 * Fills GetTopicActivity's injected members. It first runs the injector for the MrActivity
 * supertype and then sets getAllTopics from its provider. Instances are built through create,
 * which passes both dependencies to the constructor.
 */
package com.selsatec.masterplus.view.business.live;

import com.selsatec.domain.interactor.tag.GetAllTopics;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTopicActivity_MembersInjector implements MembersInjector<GetTopicActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetAllTopics> getAllTopicsProvider;

  public GetTopicActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetAllTopics> getAllTopicsProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null argument is stored
    // without a check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getAllTopicsProvider != null;
    this.getAllTopicsProvider = getAllTopicsProvider;
  }

  @Override
  public void injectMembers(GetTopicActivity instance) {
    // A null target fails at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are filled first, so base-class members are ready before this class's
    // own field is set.
    supertypeInjector.injectMembers(instance);
    instance.getAllTopics = getAllTopicsProvider.get();
  }

  public static MembersInjector<GetTopicActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetAllTopics> getAllTopicsProvider) {
    return new GetTopicActivity_MembersInjector(supertypeInjector, getAllTopicsProvider);
  }
}
