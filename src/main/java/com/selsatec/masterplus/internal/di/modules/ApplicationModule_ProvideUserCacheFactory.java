/*
 * Turns ApplicationModule.provideUserCache into a Factory<UserCache>. Each get() obtains a
 * UserCacheImpl from the stored provider, passes it to the module, and returns whatever the module
 * yields, but only after a null check. Construction stores both references without calling either
 * one.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.cache.UserCache;
import com.selsatec.data.cache.UserCacheImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserCache on every get() through ApplicationModule.provideUserCache; the component that wraps it
 * decides whether one instance is kept.
 */
public final class ApplicationModule_ProvideUserCacheFactory implements Factory<UserCache> {
  private final ApplicationModule module;
  /**
   * The provider is held without being invoked here, so no UserCacheImpl exists until the first
   * get().
   */
  private final Provider<UserCacheImpl> userCacheProvider;

  public ApplicationModule_ProvideUserCacheFactory(ApplicationModule module, Provider<UserCacheImpl> userCacheProvider) {
    assert module != null;
    this.module = module;
    assert userCacheProvider != null;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public UserCache get() {
    UserCache provided = module.provideUserCache(userCacheProvider.get());
    // The module's result is checked rather than trusted. A null would otherwise reach injection
    // sites that expect a UserCache.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserCache> create(ApplicationModule module, Provider<UserCacheImpl> userCacheProvider) {
    return new ApplicationModule_ProvideUserCacheFactory(module, userCacheProvider);
  }
}
