/*
 * Builds GetHotZenQAs instances for the Dagger graph. It holds one Provider for each constructor
 * argument plus a MembersInjector. get() asks every provider for a value, calls the constructor,
 * then runs member injection on the result. create is a static shortcut that wraps the
 * constructor, so both ways of obtaining the factory produce the same thing.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.repository.ZenRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHotZenQAs_Factory implements Factory<GetHotZenQAs> {
    private final MembersInjector<GetHotZenQAs> membersInjector;

    private final Provider<ZenRepository> zenRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetHotZenQAs_Factory(
            MembersInjector<GetHotZenQAs> membersInjector,
            Provider<ZenRepository> zenRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These null checks are plain Java asserts, which run only when the JVM has assertions
        // enabled. Otherwise a null provider is stored and fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert zenRepositoryProvider != null;
        this.zenRepositoryProvider = zenRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetHotZenQAs get() {
        GetHotZenQAs instance =
                new GetHotZenQAs(
                        zenRepositoryProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get());
        // Member injection runs after construction, so any field-level injection works on an
        // object whose constructor has already set zenRepository.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<GetHotZenQAs> create(
            MembersInjector<GetHotZenQAs> membersInjector,
            Provider<ZenRepository> zenRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetHotZenQAs_Factory(membersInjector,
                zenRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
