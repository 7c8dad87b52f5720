/*
 * Wraps LiveModule.providesCloseStream as a Dagger Factory of CloseStream: the constructor keeps
 * the module and the providers for the repository, thread executor and post-execution thread, and
 * get() resolves those three and asks the module for the object.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.CloseStream;
import com.selsatec.domain.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModule_ProvidesCloseStreamFactory implements Factory<CloseStream> {
  private final LiveModule module;
  private final Provider<LiveRepository> liveRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LiveModule_ProvidesCloseStreamFactory(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    assert module != null;
    this.module = module;
    assert liveRepositoryProvider != null;
    this.liveRepositoryProvider = liveRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CloseStream get() {  
    // Each get() asks all three providers again and calls the module anew, so two calls return two
    // distinct CloseStream objects sharing whatever the providers return.
    CloseStream provided = module.providesCloseStream(liveRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null from the module is turned into a NullPointerException here, so callers of get() never
    // receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CloseStream> create(LiveModule module,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Equivalent to the public constructor; it builds a new factory on every call and returns it
    // typed as Factory<CloseStream>.
    return new LiveModule_ProvidesCloseStreamFactory(module, liveRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
