/*
 * Exposes userRepository.profileLogout() as a use case with no parameters. Its item type is
 * Object, so nothing specific is promised about what onNext receives. Each execute() builds the
 * Observable anew and runs it through the UseCase schedulers.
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
 *     desc   : 退出登录,通知服务器
 * </pre>
 */

public class LogoutUseCase extends UseCase<Object> {

    private UserRepository userRepository;

    @Inject
    public LogoutUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<Object> buildUseCaseObservable() {
        return userRepository.profileLogout();
    }
}
