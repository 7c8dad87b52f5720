/*
 * Creates a follow through followInsert, emitting FollowModel. setParams takes a target id and an
 * integer type, and both stay in fields until buildUseCaseObservable reads them.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class FollowInsertUseCase extends UseCase<FollowModel> {
    UserRepository userRepository;

    long targetId;
    /**
     * Forwarded as given; nothing in this class limits its range, and it is 0 when unset.
     */
    int type;

    @Inject
    public FollowInsertUseCase(UserRepository userRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Overwrites both fields on each call, so a reused instance sends the newest pair.
     */
    public void setParams(long targetId, int type) {
        this.targetId = targetId;
        this.type = type;
    }

    @Override
    protected Observable<FollowModel> buildUseCaseObservable() {
        return this.userRepository.followInsert(targetId, type);
    }

}
