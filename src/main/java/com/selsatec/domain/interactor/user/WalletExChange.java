/*
 * Performs a wallet exchange by sending a type code and an amount string to the user repository's
 * walletExchange call. setParam builds the type code from two integers and stores the number as
 * given. buildUseCaseObservable reads both fields, so setParam has to run first.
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
 *     desc   : 钱包兑换
 * </pre>
 */

public class WalletExChange extends UseCase<String> {
    private UserRepository userRepository;
    private String type;
    private String number;

    @Inject
    public WalletExChange(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * The exchange type code is leftType followed by rightType.
     */
    public void setParam(int leftType, int rightType, String number) {
        // The two codes are joined as decimal text, not added: leftType 1 and rightType 2 give
        // "12", and leftType 10 with rightType 3 gives "103".
        this.type = String.valueOf(leftType) + String.valueOf(rightType);
        this.number = number;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return userRepository.walletExchange(type, number);
    }
}
