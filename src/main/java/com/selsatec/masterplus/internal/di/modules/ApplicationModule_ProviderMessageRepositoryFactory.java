/*
 * Implements Dagger's Factory for MessageRepository: get() obtains a MessageDataRepository from
 * messageDataRepositoryProvider, hands it to ApplicationModule.providerMessageRepository and
 * returns the result, rejecting null with NullPointerException.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.repository.MessageDataRepository;
import com.selsatec.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProviderMessageRepositoryFactory implements Factory<MessageRepository> {
  private final ApplicationModule module;
  private final Provider<MessageDataRepository> messageDataRepositoryProvider;

  public ApplicationModule_ProviderMessageRepositoryFactory(ApplicationModule module, Provider<MessageDataRepository> messageDataRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert messageDataRepositoryProvider != null;
    this.messageDataRepositoryProvider = messageDataRepositoryProvider;
  }

  @Override
  public MessageRepository get() {  
    // The provider is consulted on every call, so this factory keeps no MessageRepository of its
    // own between calls.
    MessageRepository provided = module.providerMessageRepository(messageDataRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor. It returns the Factory interface type, so callers
   * depend only on get() and not on this class.
   */
  public static Factory<MessageRepository> create(ApplicationModule module, Provider<MessageDataRepository> messageDataRepositoryProvider) {  
    return new ApplicationModule_ProviderMessageRepositoryFactory(module, messageDataRepositoryProvider);
  }
}
