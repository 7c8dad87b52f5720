/*
 * Adapts ApplicationModule.providePostExecutionThread into a Factory<PostExecutionThread>. Each
 * get() first pulls a UIThread from the stored provider, passes it to the module method, and
 * returns the result once it is known to be non-null. create and the public constructor give the
 * same object, so callers may use either.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.masterplus.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PostExecutionThread on every get() through ApplicationModule.providePostExecutionThread; the component that wraps it
 * decides whether one instance is kept.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;
  /**
   * This provider is queried on every get(), so whether the module receives the same UIThread each
   * time depends on how this provider is scoped.
   */
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The UIThread is resolved before the module method runs. A failure inside
    // uiThreadProvider.get() therefore propagates without the module being called.
    PostExecutionThread provided = module.providePostExecutionThread(uiThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostExecutionThread> create(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }
}
