/*
 * Builds MasterNetRepository instances for the injection framework. get() calls the public
 * constructor and then uses the stored MembersInjector to set masterApi, returning a new instance
 * on every call.
 */
package com.selsatec.data.repository.master;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MasterNetRepository_Factory implements Factory<MasterNetRepository> {
  private final MembersInjector<MasterNetRepository> membersInjector;

  public MasterNetRepository_Factory(MembersInjector<MasterNetRepository> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterNetRepository get() {  
    MasterNetRepository instance = new MasterNetRepository();
    // Must come after construction, because the constructor leaves masterApi null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MasterNetRepository> create(
      MembersInjector<MasterNetRepository> membersInjector) {  
    return new MasterNetRepository_Factory(membersInjector);
  }
}
