/*
 * Dagger factory for UserCacheImpl. It keeps one provider per constructor argument and, on every
 * get(), asks each provider for a value and calls the constructor.
 */
package com.selsatec.data.cache;

import android.content.Context;

import com.selsatec.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserCacheImpl from its four constructor providers. UserCacheImpl has no injected
 * fields, so there is no MembersInjector step.
 */
public final class UserCacheImpl_Factory implements Factory<UserCacheImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<JsonSerializer> serializerProvider;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public UserCacheImpl_Factory(Provider<Context> contextProvider, Provider<JsonSerializer> serializerProvider, Provider<FileManager> fileManagerProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and shows up as a NullPointerException on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serializerProvider != null;
    this.serializerProvider = serializerProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UserCacheImpl get() {
    // Arguments follow the constructor's order: Context, JsonSerializer, FileManager,
    // ThreadExecutor. The providers are asked on each call, so whether a dependency is shared or
    // fresh is up to its provider.
    return new UserCacheImpl(contextProvider.get(), serializerProvider.get(), fileManagerProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; the four providers are passed through
   * unchanged.
   */
  public static Factory<UserCacheImpl> create(Provider<Context> contextProvider, Provider<JsonSerializer> serializerProvider, Provider<FileManager> fileManagerProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new UserCacheImpl_Factory(contextProvider, serializerProvider, fileManagerProvider, threadExecutorProvider);
  }
}
