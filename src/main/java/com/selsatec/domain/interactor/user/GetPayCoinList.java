/*
 * Exposes userRepository.getPayCoinList() as a use case with no parameters whose items are whole
 * List<PayCoinModel> values, not single entries. Each execute() builds the Observable anew; work
 * runs on the ThreadExecutor and the lists arrive on the PostExecutionThread.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.PayCoinModel;
import com.selsatec.domain.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 充值套餐列表
 * </pre>
 */

public class GetPayCoinList extends UseCase<List<PayCoinModel>> {

    private UserRepository userRepository;

    @Inject
    public GetPayCoinList(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<List<PayCoinModel>> buildUseCaseObservable() {
        return userRepository.getPayCoinList();
    }
}
