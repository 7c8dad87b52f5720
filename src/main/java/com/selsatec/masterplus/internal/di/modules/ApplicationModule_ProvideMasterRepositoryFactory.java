/*
 * Hands out MasterRepository values by pulling a MasterNetRepository from its provider and passing
 * it through ApplicationModule.provideMasterRepository. Nothing is cached: every get() repeats
 * both steps, so single-instance behaviour must come from whatever wraps this factory.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.repository.master.MasterNetRepository;
import com.selsatec.domain.repository.MasterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMasterRepositoryFactory implements Factory<MasterRepository> {
  private final ApplicationModule module;
  private final Provider<MasterNetRepository> masterNetRepositoryProvider;

  public ApplicationModule_ProvideMasterRepositoryFactory(ApplicationModule module, Provider<MasterNetRepository> masterNetRepositoryProvider) {  
    // assert only runs when the JVM enables assertions; otherwise a null argument is stored and
    // surfaces as an exception inside get().
    assert module != null;
    this.module = module;
    assert masterNetRepositoryProvider != null;
    this.masterNetRepositoryProvider = masterNetRepositoryProvider;
  }

  @Override
  public MasterRepository get() {  
    MasterRepository provided = module.provideMasterRepository(masterNetRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MasterRepository> create(ApplicationModule module, Provider<MasterNetRepository> masterNetRepositoryProvider) {  
    return new ApplicationModule_ProvideMasterRepositoryFactory(module, masterNetRepositoryProvider);
  }
}
