/*
 * Fetches a FollowPageBean page through followMyQuestion, using the integer map and otherId stored
 * by setParams. buildUseCaseObservable reads both fields at build time, so the latest setParams
 * call decides what is sent.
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

public class FollowMyQuestionUseCase extends UseCase<FollowPageBean> {
    private UserRepository userRepository;
    /**
     * Null until set; the same reference the caller passed is forwarded.
     */
    private Map<String, Integer> integerMap;
    private long otherId;

    /**
     * Map first, then otherId, the same order the repository call receives them in.
     */
    public void setParams(Map<String, Integer> integerMap, long otherId) {
        this.integerMap = integerMap;
        this.otherId = otherId;
    }

    @Inject
    public FollowMyQuestionUseCase(UserRepository userRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<FollowPageBean> buildUseCaseObservable() {
        return userRepository.followMyQuestion(integerMap,otherId);
    }
}
