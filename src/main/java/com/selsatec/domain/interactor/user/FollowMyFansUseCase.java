/*
 * Fetches a FollowPageBean page through followMyFans. setParams stores the integer map and otherId
 * that buildUseCaseObservable forwards, map first. If setParams is skipped, the build sends a null
 * map and an otherId of 0.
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

public class FollowMyFansUseCase extends UseCase<FollowPageBean> {
    private UserRepository userRepository;
    /**
     * Stored by reference, so changes the caller makes to the map before the build reach the
     * repository.
     */
    private Map<String, Integer> integerMap;
    private long otherId;

    /**
     * Replaces both values together; the instance keeps no history of earlier calls.
     */
    public void setParams(Map<String, Integer> integerMap, long otherId) {
        this.integerMap = integerMap;
        this.otherId = otherId;
    }

    @Inject
    public FollowMyFansUseCase(UserRepository userRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<FollowPageBean> buildUseCaseObservable() {
        return userRepository.followMyFans(integerMap,otherId);
    }
}
