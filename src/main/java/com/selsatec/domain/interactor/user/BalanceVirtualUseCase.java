/*
 * Same shape as BalanceRMBUseCase but calls walletRecordVirtualInfo: an integer map is stored by
 * setParams and read only when buildUseCaseObservable runs. Each instance holds one map at a time,
 * so a second setParams replaces the first for every later build.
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

public class BalanceVirtualUseCase extends UseCase<BalanceIOPageBean> {
    UserRepository  userRepository;

    /**
     * Stored by reference, not copied, so the caller's later edits before the build are seen.
     */
    Map<String, Integer>    integerMap;

    @Inject
    public BalanceVirtualUseCase(UserRepository userRepository,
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
        return this.userRepository.walletRecordVirtualInfo(integerMap);
    }
}
