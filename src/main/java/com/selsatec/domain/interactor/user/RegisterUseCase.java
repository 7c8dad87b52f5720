/*
 * Exposes userRepository.registerAccount as a use case that emits an AccountBean, like
 * LoginUseCase but with a different repository call. setParam must be called before execute(),
 * because the fields are read only when the Observable is built. They keep their values between
 * runs.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 手机号和短信验证码注册
 * </pre>
 */

public class RegisterUseCase extends UseCase<AccountBean> {

    private String phone;
    private String smsCode;
    private UserRepository userRepository;

    @Inject
    public RegisterUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Read when the observable is built; both go out as the account and password of registerAccount.
     */
    public void setParam(String phone, String smsCode) {
        this.phone = phone;
        this.smsCode = smsCode;
    }

    @Override
    protected Observable<AccountBean> buildUseCaseObservable() {
        // Phone comes first and smsCode second; the order must match registerAccount's parameters.
        return userRepository.registerAccount(phone, smsCode);
    }
}
