/*
 * Pays with a product id through payCoin as a UseCase of String. setParam converts the numeric id
 * to its decimal string before buildUseCaseObservable sends it.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class PayCoin extends UseCase<String> {
    private UserRepository userRepository;
    private String productId;

    @Inject
    public PayCoin(UserRepository userRepository,
                        ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }


    /**
     * For example, 1005 becomes "1005"; before any call the field is null, and null is what the
     * build sends.
     */
    public void setParam(long productId) {
        this.productId = String.valueOf(productId);
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return userRepository.payCoin(productId);
    }
}
