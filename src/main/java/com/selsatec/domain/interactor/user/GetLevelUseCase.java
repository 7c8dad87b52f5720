/*
 * Exposes userRepository.profileLevel() as a LevelModel use case with no parameters. Each
 * execute() builds a new Observable through buildUseCaseObservable; UseCase then runs it on the
 * ThreadExecutor and delivers the LevelModel results on the PostExecutionThread.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.LevelModel;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 用户等级
 * </pre>
 */

public class GetLevelUseCase extends UseCase<LevelModel> {

    private UserRepository userRepository;

    @Inject
    public GetLevelUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<LevelModel> buildUseCaseObservable() {
        return userRepository.profileLevel();
    }
}
