/*
 * Resets the account's phone number by passing a new phone and a code to the user repository's
 * profileSetPhone call, which emits an untyped Object. setParams has to be called before
 * buildUseCaseObservable, because both values are read only there and stay null until set.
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
 *     desc   : 重设手机号
 * </pre>
 */

public class SetPhoneUseCase extends UseCase<Object> {

    String phone;
    String code;
    UserRepository userRepository;

    @Inject
    public SetPhoneUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParams(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected Observable<Object> buildUseCaseObservable() {
        return userRepository.profileSetPhone(phone, code);
    }
}
