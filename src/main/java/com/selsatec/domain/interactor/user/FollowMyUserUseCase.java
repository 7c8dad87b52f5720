/*
 * Fetches a FollowPageBean page through followMyUser. setParams stores an integer map and an
 * otherId, and buildUseCaseObservable forwards them unchanged in that order. The values live in
 * mutable fields, so setParams has to come before the build.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.FollowPageBean;
import com.selsatec.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class FollowMyUserUseCase extends UseCase<FollowPageBean> {
    private UserRepository userRepository;
    /**
     * Kept by reference; edits made to the map between setParams and the build are what the
     * repository sees.
     */
    private Map<String, Integer> integerMap;
    /**
     * Defaults to 0 until setParams is called.
     */
    private long otherId;

    public void setParams(Map<String, Integer> integerMap, long otherId) {
        this.integerMap = integerMap;
        this.otherId = otherId;
    }

    @Inject
    public FollowMyUserUseCase(UserRepository userRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<FollowPageBean> buildUseCaseObservable() {
        return userRepository.followMyUser(integerMap,otherId);
    }
}
