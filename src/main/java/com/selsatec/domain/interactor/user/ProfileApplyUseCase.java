/*
 * Updates the user's profile by forwarding two caller-supplied maps to the user repository's
 * profileApply call: one holds integer values and one holds string values. setParams stores both
 * maps and buildUseCaseObservable reads them later, so setParams has to run first. Until then both
 * maps are null and are passed on as null.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 更新用户信息
 * </pre>
 */

public class ProfileApplyUseCase extends UseCase<Object> {

    private Map<String, Integer> integerMap;
    private Map<String, String> stringMap;
    UserRepository userRepository;

    @Inject
    public ProfileApplyUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }


    public void setParams(Map<String, Integer> integerMap, Map<String, String> stringMap) {
        this.integerMap = integerMap;
        this.stringMap = stringMap;
    }

    @Override
    protected Observable<Object> buildUseCaseObservable() {
        return userRepository.profileApply(integerMap, stringMap);
    }
}
