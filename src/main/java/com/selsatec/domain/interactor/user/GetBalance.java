/*
 * Exposes userRepository.getBalance() as a BalanceModel use case with no parameters. Each
 * execute() calls buildUseCaseObservable on the calling thread, then UseCase subscribes on the
 * ThreadExecutor and hands the results to the subscriber on the PostExecutionThread.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 账户余额
 * </pre>
 */

public class GetBalance extends UseCase<BalanceModel> {

    private UserRepository userRepository;

    @Inject
    public GetBalance(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<BalanceModel> buildUseCaseObservable() {
        return userRepository.getBalance();
    }
}
