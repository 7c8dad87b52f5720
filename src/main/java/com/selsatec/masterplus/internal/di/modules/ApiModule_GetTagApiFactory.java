package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.net.api.TagApi;

import dagger.internal.Factory;

/**
 * Supplies TagApi from ApiModule.getTagApi; the component that wraps it decides whether one
 * instance is kept.
 */
public final class ApiModule_GetTagApiFactory implements Factory<TagApi> {
  private final ApiModule module;

  public ApiModule_GetTagApiFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TagApi get() {
    TagApi provided = module.getTagApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TagApi> create(ApiModule module) {
    return new ApiModule_GetTagApiFactory(module);
  }
}
