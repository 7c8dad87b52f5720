/*
 * Exposes userRepository.sendSmsCode for one phone number as a use case that emits String results.
 * setParam must precede execute(), because the number is read only when execute() builds the
 * Observable. It stays stored, so a repeated execute() sends to the same number.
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
 *     desc   : 发送短信验证码
 * </pre>
 */

public class SendSmsUseCase extends UseCase<String> {

    private String phone;
    private UserRepository userRepository;

    @Inject
    public SendSmsUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Stores only; no request is made here.
     */
    public void setParam(String phone) {
        this.phone = phone;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return userRepository.sendSmsCode(phone);
    }
}
