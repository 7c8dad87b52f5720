/*
 * Requests a share string for a user's home by passing an account id to the user repository's
 * shareHome call. setParams records the id. Because accountId is a primitive long, a call made
 * without setParams goes out with 0 rather than failing on null.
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
 *     desc   : 分享用户信息
 * </pre>
 */

public class ShareUserUseCase extends UseCase<String> {

    UserRepository userRepository;
    private long accountId;

    @Inject
    public ShareUserUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParams(long accountId) {
        this.accountId = accountId;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return userRepository.shareHome(accountId);
    }
}
