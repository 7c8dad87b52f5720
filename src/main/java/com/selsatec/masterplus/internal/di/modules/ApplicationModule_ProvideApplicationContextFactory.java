/*
 * Exposes ApplicationModule's Context as a Factory<Context> that a component can call. get() asks
 * the module again on each call and rejects a null result with NullPointerException.
 */
package com.selsatec.masterplus.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Supplies Context from ApplicationModule.provideApplicationContext; the component that wraps it decides whether one
 * instance is kept.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    // This check runs only when the JVM has assertions enabled. Without them a null module is
    // stored and first fails as a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
