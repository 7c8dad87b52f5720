/*
 * Calls ApiModule.getLiveApi() on every get() and turns a null result into NullPointerException;
 * this class keeps no instance, and create() simply wraps the module.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.net.api.LiveApi;

import dagger.internal.Factory;

/**
 * Supplies LiveApi from ApiModule.getLiveApi; the component that wraps it decides whether one
 * instance is kept.
 */
public final class ApiModule_GetLiveApiFactory implements Factory<LiveApi> {
  private final ApiModule module;

  public ApiModule_GetLiveApiFactory(ApiModule module) {
    // This runs only with assertions enabled; otherwise a null module fails with
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LiveApi get() {
    LiveApi provided = module.getLiveApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveApi> create(ApiModule module) {
    return new ApiModule_GetLiveApiFactory(module);
  }
}
