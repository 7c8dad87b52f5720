/*
 * Connects ApplicationModule.provideThreadExecutor to a Factory<ThreadExecutor>. get() fetches a
 * JobExecutor from its provider, lets the module turn it into the ThreadExecutor it returns, and
 * throws NullPointerException instead of handing back null. The module and the provider are fixed
 * at construction and never reassigned.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.executor.JobExecutor;
import com.selsatec.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ThreadExecutor on every get() through ApplicationModule.provideThreadExecutor; the component that wraps it
 * decides whether one instance is kept.
 */
public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    assert module != null;
    this.module = module;
    // With assertions disabled, as is the JVM default, a null provider passes this point and only
    // shows up when get() dereferences it.
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The JobExecutor is fetched anew on each call. A scoped provider keeps returning one
    // instance, and an unscoped one may return a different object each time.
    ThreadExecutor provided = module.provideThreadExecutor(jobExecutorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }
}
