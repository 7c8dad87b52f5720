/*
 * Calls ApiModule.getUserApi() on every get() and turns a null result into NullPointerException;
 * this factory keeps no instance, and create() only wraps the module.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.net.api.UserApi;

import dagger.internal.Factory;

/**
 * Supplies UserApi from ApiModule.getUserApi; the component that wraps it decides whether one
 * instance is kept.
 */
public final class ApiModule_GetUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  public ApiModule_GetUserApiFactory(ApiModule module) {
    // This runs only with assertions enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public UserApi get() {
    UserApi provided = module.getUserApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserApi> create(ApiModule module) {
    return new ApiModule_GetUserApiFactory(module);
  }
}
