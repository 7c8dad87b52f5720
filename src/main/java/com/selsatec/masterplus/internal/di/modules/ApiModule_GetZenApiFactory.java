package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.net.api.ZenApi;

import dagger.internal.Factory;

/**
 * Supplies ZenApi from ApiModule.getZenApi; the component that wraps it decides whether one
 * instance is kept.
 */
public final class ApiModule_GetZenApiFactory implements Factory<ZenApi> {
  private final ApiModule module;

  public ApiModule_GetZenApiFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ZenApi get() {
    ZenApi provided = module.getZenApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ZenApi> create(ApiModule module) {
    return new ApiModule_GetZenApiFactory(module);
  }
}
