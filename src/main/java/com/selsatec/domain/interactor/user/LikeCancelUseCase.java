/*
 * Removes a like on a target through likeCancle, emitting String. setParams stores the target id
 * and the type that buildUseCaseObservable then forwards.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LikeCancelUseCase extends UseCase<String> {

    UserRepository userRepository;
    long targetId;
    int type;

    @Inject
    public LikeCancelUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }


    /**
     * Takes the same id and type pair as LikeInsertUseCase.setParams; both default to 0 if this is
     * never called.
     */
    public void setParams(long targetId, int type) {
        this.targetId = targetId;
        this.type = type;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return this.userRepository.likeCancle(targetId, type);
    }
}
