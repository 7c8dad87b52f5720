/*
 * Exposes userRepository.profileMyHome() as a MyHomeModel use case with no parameters. Each
 * execute() calls buildUseCaseObservable on the calling thread; UseCase then subscribes on the
 * ThreadExecutor and observes on the PostExecutionThread.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.MyHomeModel;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 我的主页资料
 * </pre>
 */

public class ProfileMyHomeUseCase extends UseCase<MyHomeModel> {

    private UserRepository userRepository;

    @Inject
    public ProfileMyHomeUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<MyHomeModel> buildUseCaseObservable() {
        return userRepository.profileMyHome();
    }
}
