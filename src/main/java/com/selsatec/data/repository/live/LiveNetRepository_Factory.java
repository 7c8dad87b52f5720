/*
 * Builds LiveNetRepository instances for the injection framework. get() calls the constructor and
 * then passes the new object to the stored MembersInjector, which fills liveApi. Each get()
 * returns a new instance.
 */
package com.selsatec.data.repository.live;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LiveNetRepository_Factory implements Factory<LiveNetRepository> {
  private final MembersInjector<LiveNetRepository> membersInjector;

  public LiveNetRepository_Factory(MembersInjector<LiveNetRepository> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LiveNetRepository get() {  
    LiveNetRepository instance = new LiveNetRepository();
    // Injection has to follow construction, because the constructor leaves liveApi unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LiveNetRepository> create(
      MembersInjector<LiveNetRepository> membersInjector) {  
    return new LiveNetRepository_Factory(membersInjector);
  }
}
