/*
 * Exposes userRepository.setDefriend for one account id as a use case that emits String results.
 * It mirrors CancelDefriend with the opposite repository call. setParam must be called before
 * execute(), which reads accountId when it builds the Observable.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 设置黑名单
 * </pre>
 */

public class SetDefriend extends UseCase<String> {

    private String accountId;
    private UserRepository userRepository;

    @Inject
    public SetDefriend(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Stores only; the request starts at execute().
     */
    public void setParam(String accountId) {
        this.accountId = accountId;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return userRepository.setDefriend(accountId);
    }
}
