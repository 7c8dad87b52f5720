/*
 * Exposes userRepository.queryProfile for one user id as a use case that emits ProfileModel.
 * setUserId has to be called before execute(), since buildUseCaseObservable reads userId at that
 * moment. The value stays in the field, so a later execute() queries the same user unless
 * setUserId is called again.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 查询用户资料
 * </pre>
 */

public class GetUserProfileUseCase extends UseCase<ProfileModel> {

    private String userId;
    private UserRepository userRepository;

    @Inject
    public GetUserProfileUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Stores only; the query starts at execute().
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected Observable<ProfileModel> buildUseCaseObservable() {
        return userRepository.queryProfile(userId);
    }
}
