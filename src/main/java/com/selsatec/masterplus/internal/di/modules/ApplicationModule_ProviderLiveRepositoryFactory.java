/*
 * Creates LiveRepository values by running ApplicationModule.providerLiveRepository on a
 * LiveNetRepository obtained from liveNetRepositoryProvider at each get(). It fails with
 * NullPointerException if the module returns null.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.repository.live.LiveNetRepository;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProviderLiveRepositoryFactory implements Factory<LiveRepository> {
  private final ApplicationModule module;
  private final Provider<LiveNetRepository> liveNetRepositoryProvider;

  /**
   * Both arguments are kept as given. The assert lines check them only when assertions are
   * enabled, so create must never be passed null.
   */
  public ApplicationModule_ProviderLiveRepositoryFactory(ApplicationModule module, Provider<LiveNetRepository> liveNetRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert liveNetRepositoryProvider != null;
    this.liveNetRepositoryProvider = liveNetRepositoryProvider;
  }

  @Override
  public LiveRepository get() {  
    LiveRepository provided = module.providerLiveRepository(liveNetRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveRepository> create(ApplicationModule module, Provider<LiveNetRepository> liveNetRepositoryProvider) {  
    return new ApplicationModule_ProviderLiveRepositoryFactory(module, liveNetRepositoryProvider);
  }
}
