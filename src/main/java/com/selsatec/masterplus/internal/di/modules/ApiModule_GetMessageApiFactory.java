/*
 * Calls ApiModule.getMessageApi() on each get() and throws NullPointerException when it returns
 * null; this factory caches nothing, and create() only wraps the module.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.net.api.MessageApi;

import dagger.internal.Factory;

/**
 * Supplies MessageApi from ApiModule.getMessageApi; the component that wraps it decides whether one
 * instance is kept.
 */
public final class ApiModule_GetMessageApiFactory implements Factory<MessageApi> {
  private final ApiModule module;

  public ApiModule_GetMessageApiFactory(ApiModule module) {
    // This is checked only when assertions are enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageApi get() {
    MessageApi provided = module.getMessageApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessageApi> create(ApiModule module) {
    return new ApiModule_GetMessageApiFactory(module);
  }
}
