/*
 * Sends a stored objectId to the repository's profileBindLeancloud as a UseCase emitting Object.
 * setParams must run first, because buildUseCaseObservable reads the field rather than taking an
 * argument.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class BindLeancloudUseCase extends UseCase<Object>{

    UserRepository  userRepository;

    /**
     * Null until setParams is called; a later call replaces it for every following build.
     */
    private String objectId;

    @Inject
    public BindLeancloudUseCase(UserRepository userRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParams(String objectId) {
        this.objectId = objectId;
    }

    @Override
    protected Observable<Object> buildUseCaseObservable() {
        return this.userRepository.profileBindLeancloud(objectId);
    }
}
