/*
 * Calls ApiModule.getSearchApi() on each get() and throws NullPointerException for a null result;
 * this factory stores nothing, and create() just wraps the module.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.net.api.SearchApi;

import dagger.internal.Factory;

/**
 * Supplies SearchApi from ApiModule.getSearchApi; the component that wraps it decides whether one
 * instance is kept.
 */
public final class ApiModule_GetSearchApiFactory implements Factory<SearchApi> {
  private final ApiModule module;

  public ApiModule_GetSearchApiFactory(ApiModule module) {
    // This is checked only with assertions enabled; otherwise a null module fails when get() is
    // first called.
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchApi get() {
    SearchApi provided = module.getSearchApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchApi> create(ApiModule module) {
    return new ApiModule_GetSearchApiFactory(module);
  }
}
