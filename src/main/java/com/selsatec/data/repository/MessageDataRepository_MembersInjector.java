/*
 * Dagger member injector that fills MessageDataRepository's messageApi field from a provider. A
 * null instance is rejected with a NullPointerException; otherwise the provider is queried once
 * per injectMembers call.
 */
package com.selsatec.data.repository;

import com.selsatec.data.net.api.MessageApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDataRepository_MembersInjector
    implements MembersInjector<MessageDataRepository> {
  private final Provider<MessageApi> messageApiProvider;

  public MessageDataRepository_MembersInjector(Provider<MessageApi> messageApiProvider) {
    assert messageApiProvider != null;
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public void injectMembers(MessageDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because messageApi is package-private and this class is in the same
    // package.
    instance.messageApi = messageApiProvider.get();
  }

  public static MembersInjector<MessageDataRepository> create(
      Provider<MessageApi> messageApiProvider) {
    return new MessageDataRepository_MembersInjector(messageApiProvider);
  }
}
