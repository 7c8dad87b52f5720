/*
 * Builds SearchNetRepository instances for dependency injection. get() calls the no-argument
 * constructor and then passes the new object to the members injector, which fills searchApi. Each
 * get() returns a fresh instance, because the factory keeps no reference to earlier ones.
 */
package com.selsatec.data.repository.search;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SearchNetRepository_Factory implements Factory<SearchNetRepository> {
  private final MembersInjector<SearchNetRepository> membersInjector;

  public SearchNetRepository_Factory(MembersInjector<SearchNetRepository> membersInjector) {
    // This check runs only when JVM assertions are enabled; otherwise a null injector fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchNetRepository get() {
    SearchNetRepository instance = new SearchNetRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchNetRepository> create(
      MembersInjector<SearchNetRepository> membersInjector) {
    // Static entry point that wraps the given injector in a new factory.
    return new SearchNetRepository_Factory(membersInjector);
  }
}
