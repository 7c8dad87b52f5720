/*
 * Dagger factory for TagDataRepository. It constructs the instance with the empty constructor,
 * then hands it to the member injector to set mTagApi before returning it.
 */
package com.selsatec.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TagDataRepository_Factory implements Factory<TagDataRepository> {
  private final MembersInjector<TagDataRepository> membersInjector;

  public TagDataRepository_Factory(MembersInjector<TagDataRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TagDataRepository get() {
    TagDataRepository instance = new TagDataRepository();
    // Without this step mTagApi would stay null and every repository call would fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TagDataRepository> create(
      MembersInjector<TagDataRepository> membersInjector) {
    return new TagDataRepository_Factory(membersInjector);
  }
}
