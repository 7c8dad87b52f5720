/*
 * Provides GetBalance to the dependency graph through UserModule.providesGetBalance. Construction
 * saves the module and the providers for the repository, thread executor and post-execution
 * thread. Each get() resolves them left to right, passes them to the module method, and throws a
 * NullPointerException when the module returns null.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GetBalance on every get() through UserModule.providesGetBalance; the component that wraps it
 * decides whether one instance is kept.
 */
public final class UserModule_ProvidesGetBalanceFactory implements Factory<GetBalance> {
  private final UserModule module;
  /**
   * Asked anew on every get(), so the repository binding's scope governs which instance is passed.
   */
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvidesGetBalanceFactory(UserModule module, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Skipped unless assertions are on; a null then fails at the first get().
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
  public GetBalance get() {
    // A provider that throws aborts get() before providesGetBalance is called.
    GetBalance provided = module.providesGetBalance(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Enforces the non-null rule for this binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart to the constructor, returned as Factory<GetBalance>.
   */
  public static Factory<GetBalance> create(UserModule module, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvidesGetBalanceFactory(module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
