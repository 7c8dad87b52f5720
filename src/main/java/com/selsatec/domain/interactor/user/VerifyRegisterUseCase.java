/*
 * Checks whether a phone number already has an account, emitting a Boolean from the user
 * repository's verifyRegisterAccount call. setPhone has to come before buildUseCaseObservable,
 * because phone is read only there. Calling setPhone again replaces the number used by the next
 * build.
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
 *     desc   : 验证手机号是否已注册
 * </pre>
 */

public class VerifyRegisterUseCase extends UseCase<Boolean> {

    String phone;

    UserRepository userRepository;

    @Inject
    public VerifyRegisterUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        return userRepository.verifyRegisterAccount(phone);
    }
}
