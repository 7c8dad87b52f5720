/*
 * Records a like through likeInsert as a UseCase of LikeModel. The target id and the integer type
 * set by setParams are read when buildUseCaseObservable runs.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.LikeModel;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LikeInsertUseCase extends UseCase<LikeModel> {
    UserRepository userRepository;
    /**
     * 0 when unset, and type likewise, so a build before setParams sends 0 and 0.
     */
    long targetId;
    int type;


    @Inject
    public LikeInsertUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }


    /**
     * Replaces both values, so a reused instance sends only the latest pair.
     */
    public void setParams(long targetId, int type) {
        this.targetId = targetId;
        this.type = type;
    }

    @Override
    protected Observable<LikeModel> buildUseCaseObservable() {
        return this.userRepository.likeInsert(targetId, type);
    }

    
}
