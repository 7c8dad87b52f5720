/*
 * Fetches a SuiXiPageBean page through liveOpMySuiXi. setParams takes an otherId, then an integer
 * map, the same order as GetFreeLoveUseCase, and buildUseCaseObservable forwards both unchanged.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.SuiXiPageBean;
import com.selsatec.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class LiveOpMySuiXiUseCase extends UseCase<SuiXiPageBean> {

    UserRepository  userRepository;

    long otherId;
    /**
     * Stored by reference, so later edits to the map before the build reach the repository; null
     * until set.
     */
    private Map<String,Integer> integerMap;

    @Inject
    public LiveOpMySuiXiUseCase(UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParams(long otherId, Map<String, Integer> integerMap) {
        this.otherId = otherId;
        this.integerMap = integerMap;
    }

    @Override
    protected Observable<SuiXiPageBean> buildUseCaseObservable() {
        return userRepository.liveOpMySuiXi(otherId,integerMap);
    }
}
