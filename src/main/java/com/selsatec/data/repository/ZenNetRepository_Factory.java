/*
 * Dagger factory for ZenNetRepository. It constructs the instance and then runs member injection,
 * so zenApi is set before the instance is returned. Each get() yields a new object.
 */
package com.selsatec.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ZenNetRepository_Factory implements Factory<ZenNetRepository> {
  private final MembersInjector<ZenNetRepository> membersInjector;

  public ZenNetRepository_Factory(MembersInjector<ZenNetRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ZenNetRepository get() {
    ZenNetRepository instance = new ZenNetRepository();
    // Injection must come after construction; skipping it would leave zenApi null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ZenNetRepository> create(
      MembersInjector<ZenNetRepository> membersInjector) {
    return new ZenNetRepository_Factory(membersInjector);
  }
}
