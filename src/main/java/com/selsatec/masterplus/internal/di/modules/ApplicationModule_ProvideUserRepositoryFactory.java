/*
 * Exposes the UserRepository binding from ApplicationModule as a Factory. get() draws a
 * UserNetRepository from its provider, passes it to provideUserRepository, and returns the result.
 * A null from the module stops here as a NullPointerException carrying the @Provides message.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.repository.user.UserNetRepository;
import com.selsatec.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserRepository on every get() through ApplicationModule.provideUserRepository; the component that wraps it
 * decides whether one instance is kept.
 */
public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;
  /**
   * This provider is resolved per call, so its own scoping alone decides whether one
   * UserNetRepository is shared.
   */
  private final Provider<UserNetRepository> userNetRepositoryProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(ApplicationModule module, Provider<UserNetRepository> userNetRepositoryProvider) {
    // These assertions guard only builds that run with assertions enabled. Otherwise a null
    // argument is accepted silently.
    assert module != null;
    this.module = module;
    assert userNetRepositoryProvider != null;
    this.userNetRepositoryProvider = userNetRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // Argument order matters only in that the provider runs first. If it throws, the module's
    // method is never reached.
    UserRepository provided = module.provideUserRepository(userNetRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserRepository> create(ApplicationModule module, Provider<UserNetRepository> userNetRepositoryProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, userNetRepositoryProvider);
  }
}
