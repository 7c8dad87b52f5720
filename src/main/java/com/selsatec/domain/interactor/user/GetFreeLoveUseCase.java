/*
 * Loads a SuiXiPageBean page through the repository's answerMySuiXi. setParams stores an otherId
 * and an integer map, and buildUseCaseObservable forwards them in that order.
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

public class GetFreeLoveUseCase extends UseCase<SuiXiPageBean> {

    UserRepository  userRepository;

    long otherId;
    /**
     * Held by reference and null until setParams runs; a null map is passed on as is.
     */
    Map<String, Integer>    integerMap;

    @Inject
    public GetFreeLoveUseCase(UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * otherId comes first here, the reverse of the FollowMy setters, which take the map first.
     */
    public void setParams(long otherId, Map<String, Integer> integerMap) {
        this.otherId = otherId;
        this.integerMap = integerMap;
    }

    @Override
    protected Observable<SuiXiPageBean> buildUseCaseObservable() {
        return this.userRepository.answerMySuiXi(otherId, integerMap);
    }
}
