/*
 * Yields ZenRepository objects: get() draws a ZenNetRepository from zenNetRepositoryProvider and
 * passes it to ApplicationModule.providerFakeZenRepository, whose result is returned after a null
 * check.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.repository.ZenNetRepository;
import com.selsatec.domain.repository.ZenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProviderFakeZenRepositoryFactory implements Factory<ZenRepository> {
  private final ApplicationModule module;
  private final Provider<ZenNetRepository> zenNetRepositoryProvider;

  public ApplicationModule_ProviderFakeZenRepositoryFactory(ApplicationModule module, Provider<ZenNetRepository> zenNetRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert zenNetRepositoryProvider != null;
    this.zenNetRepositoryProvider = zenNetRepositoryProvider;
  }

  @Override
  public ZenRepository get() {  
    // No caching happens in this class, so calling get() twice runs providerFakeZenRepository
    // twice. Any sharing comes from the provider or from a scoping wrapper around this factory.
    ZenRepository provided = module.providerFakeZenRepository(zenNetRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ZenRepository> create(ApplicationModule module, Provider<ZenNetRepository> zenNetRepositoryProvider) {  
    return new ApplicationModule_ProviderFakeZenRepositoryFactory(module, zenNetRepositoryProvider);
  }
}
