/*
 * Connects UserModule.providesGetUserProfileUseCase to Dagger's Factory interface. The constructor
 * keeps the module and three providers. Each get() draws a UserRepository, a ThreadExecutor and a
 * PostExecutionThread from those providers, passes them to the module method and returns the
 * result only if it is non-null.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.user.GetUserProfileUseCase;
import com.selsatec.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GetUserProfileUseCase on every get() through UserModule.providesGetUserProfileUseCase; the component that wraps it
 * decides whether one instance is kept.
 */
public final class UserModule_ProvidesGetUserProfileUseCaseFactory implements Factory<GetUserProfileUseCase> {
  private final UserModule module;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvidesGetUserProfileUseCaseFactory(UserModule module, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when the JVM has assertions enabled; with them off, a null is stored
    // and surfaces as a NullPointerException at the first get().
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
  public GetUserProfileUseCase get() {
    // The three providers are asked in parameter order on every call, and any exception from them
    // or from the module reaches the caller unchanged.
    GetUserProfileUseCase provided = module.providesGetUserProfileUseCase(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null result becomes an immediate exception here, so this factory never hands out null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetUserProfileUseCase> create(UserModule module, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvidesGetUserProfileUseCaseFactory(module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
