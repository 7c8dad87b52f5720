/*
 * Calls ApiModule.getRecommendApi() on every get() and rejects a null result with
 * NullPointerException; no instance is cached here, and create() is a plain constructor wrapper.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.net.api.RecommendApi;

import dagger.internal.Factory;

/**
 * Supplies RecommendApi from ApiModule.getRecommendApi; the component that wraps it decides whether one
 * instance is kept.
 */
public final class ApiModule_GetRecommendApiFactory implements Factory<RecommendApi> {
  private final ApiModule module;

  public ApiModule_GetRecommendApiFactory(ApiModule module) {
    // This runs only with assertions enabled; without them, a null module shows up as
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RecommendApi get() {
    RecommendApi provided = module.getRecommendApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RecommendApi> create(ApiModule module) {
    return new ApiModule_GetRecommendApiFactory(module);
  }
}
