/*
 * Turns walletRecordRMBInfo into a UseCase of BalanceIOPageBean: setParams stores an integer map,
 * and buildUseCaseObservable hands that same map to the repository. Only the reference is kept, so
 * entries the caller changes after setParams but before the build are what the repository
 * receives.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.BalanceIOPageBean;
import com.selsatec.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class BalanceRMBUseCase extends UseCase<BalanceIOPageBean>{

    UserRepository  userRepository;

    /**
     * Null until setParams is called; the builder passes whatever this holds, null included.
     */
    Map<String, Integer>    integerMap;

    @Inject
    public BalanceRMBUseCase(UserRepository userRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParams(Map<String, Integer> integerMap) {
        this.integerMap = integerMap;
    }

    @Override
    protected Observable<BalanceIOPageBean> buildUseCaseObservable() {
        return this.userRepository.walletRecordRMBInfo(integerMap);
    }
}
