/*
 * Adapts LiveModule.providesGetLiveProfile into a Factory<GetLiveProfile>. On each get() it
 * resolves a UserRepository, a ThreadExecutor and a PostExecutionThread from its three providers,
 * passes them to the module, and returns the module's value. If that value is null it throws
 * NullPointerException. The four references are final, so the wiring chosen at construction holds
 * for the object's whole life.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.GetLiveProfile;
import com.selsatec.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GetLiveProfile on every get() through LiveModule.providesGetLiveProfile; the component that wraps it
 * decides whether one instance is kept.
 */
public final class LiveModule_ProvidesGetLiveProfileFactory implements Factory<GetLiveProfile> {
  /**
   * The module instance whose method get() invokes. It is shared by reference, so any state the
   * module keeps is visible across calls.
   */
  private final LiveModule module;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesGetLiveProfileFactory(LiveModule module, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each of these checks applies only when assertions are enabled at run time. In a normal run a
    // null argument goes unnoticed until get() dereferences it.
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
  public GetLiveProfile get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // repository, executor, post-execution thread. An exception from any one of them skips the
    // rest and the module call.
    GetLiveProfile provided = module.providesGetLiveProfile(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    if (provided == null) {
      // The message refers to the @Provides contract: the module method is not marked nullable, so
      // null is treated as a broken binding.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetLiveProfile> create(LiveModule module, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LiveModule_ProvidesGetLiveProfileFactory(module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
