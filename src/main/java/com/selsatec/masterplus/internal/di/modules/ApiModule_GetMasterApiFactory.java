/*
 * Calls ApiModule.getMasterApi() on each get() and throws NullPointerException if it returns null;
 * nothing is cached here, and create() only wraps the module.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.net.api.MasterApi;

import dagger.internal.Factory;

/**
 * Supplies MasterApi from ApiModule.getMasterApi; the component that wraps it decides whether one
 * instance is kept.
 */
public final class ApiModule_GetMasterApiFactory implements Factory<MasterApi> {
  private final ApiModule module;

  public ApiModule_GetMasterApiFactory(ApiModule module) {
    // This is enforced only with assertions enabled; a null module otherwise surfaces as
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MasterApi get() {
    MasterApi provided = module.getMasterApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MasterApi> create(ApiModule module) {
    return new ApiModule_GetMasterApiFactory(module);
  }
}
