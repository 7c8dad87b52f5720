/*
 * Wraps UserModule.providesThirdPartyLogin so that Dagger can obtain a ThirdPartyLogin through a
 * Factory. The module and three providers are stored at construction. Each get() asks the
 * repository, thread-executor and post-execution-thread providers for one value apiece, forwards
 * them to the module method and returns the result unless it is null.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.user.ThirdPartyLogin;
import com.selsatec.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ThirdPartyLogin on every get() through UserModule.providesThirdPartyLogin; the component that wraps it
 * decides whether one instance is kept.
 */
public final class UserModule_ProvidesThirdPartyLoginFactory implements Factory<ThirdPartyLogin> {
  private final UserModule module;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvidesThirdPartyLoginFactory(UserModule module, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Without enabled assertions these checks are skipped, and a null argument shows up only as a
    // NullPointerException during get().
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ThirdPartyLogin get() {
    // Nothing is cached: every call repeats the three provider lookups and the module call.
    ThirdPartyLogin provided = module.providesThirdPartyLogin(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null result is rejected with a NullPointerException, so a successful get() always returns
    // a real object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThirdPartyLogin> create(UserModule module, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvidesThirdPartyLoginFactory(module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
