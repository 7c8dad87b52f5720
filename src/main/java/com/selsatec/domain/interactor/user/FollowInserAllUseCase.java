/*
 * Sends one string of ids to followInsertAll as a UseCase of String. The setter here is setIds,
 * and it must run before buildUseCaseObservable.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class FollowInserAllUseCase extends UseCase<String>{

    UserRepository userRepository;

    /**
     * Passed through unparsed; any joining of several ids into this one string happens before
     * setIds.
     */
    String ids;

    @Inject
    public FollowInserAllUseCase(UserRepository userRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }


    public void setIds(String ids){
        this.ids = ids;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return this.userRepository.followInsertAll(ids);
    }
}
