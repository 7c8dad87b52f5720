/*
 * Dagger factory that builds MessageDataRepository in two steps: it runs the no-argument
 * constructor, then injects messageApi through the member injector. Each get() call returns a new
 * instance.
 */
package com.selsatec.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageDataRepository_Factory implements Factory<MessageDataRepository> {
  private final MembersInjector<MessageDataRepository> membersInjector;

  public MessageDataRepository_Factory(
      MembersInjector<MessageDataRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageDataRepository get() {
    MessageDataRepository instance = new MessageDataRepository();
    // Field injection must follow construction; if the instance were returned without this call,
    // messageApi would be null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageDataRepository> create(
      MembersInjector<MessageDataRepository> membersInjector) {
    return new MessageDataRepository_Factory(membersInjector);
  }
}
