/*
 * Creates UserNetRepository objects for dependency injection by calling the no-argument
 * constructor and then letting the members injector set mUserApi. It keeps no instance, so each
 * get() returns a new object, and any single-instance behaviour for the @Singleton class has to
 * come from whatever wraps this factory.
 */
package com.selsatec.data.repository.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserNetRepository_Factory implements Factory<UserNetRepository> {
  private final MembersInjector<UserNetRepository> membersInjector;

  public UserNetRepository_Factory(MembersInjector<UserNetRepository> membersInjector) {
    // This check runs only when JVM assertions are enabled; otherwise a null injector fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserNetRepository get() {
    UserNetRepository instance = new UserNetRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserNetRepository> create(
      MembersInjector<UserNetRepository> membersInjector) {
    // Static entry point that wraps the given injector in a new factory.
    return new UserNetRepository_Factory(membersInjector);
  }
}
