/*
 * Cancels the follow of one target id through followCancel, wrapped as a UseCase of String;
 * setParams records the id that buildUseCaseObservable later sends.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class FollowCancelUseCase extends UseCase<String> {

    UserRepository userRepository;

    /**
     * A primitive long, so a build without setParams sends 0.
     */
    long targetId;

    @Inject
    public FollowCancelUseCase(UserRepository userRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }


    public void setParams(long targetId) {
        this.targetId = targetId;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return this.userRepository.followCancel(targetId);
    }
}
