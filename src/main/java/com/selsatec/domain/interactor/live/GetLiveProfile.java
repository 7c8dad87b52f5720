/*
 * Looks up a user's profile in the context of a live session, using UserRepository rather than
 * LiveRepository: setParam stores the user id and live number, and buildUseCaseObservable passes
 * both to queryLiveProfile.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class GetLiveProfile extends UseCase<ProfileModel> {
    private UserRepository repository;
    private String userId;
    private long liveNo;


    public GetLiveProfile(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = userRepository;
    }

    /**
     * Both values are replaced together; until this is called, userId is null and liveNo is 0.
     */
    public void setParam(String userId, long liveNo) {
        this.userId = userId;
        this.liveNo = liveNo;
    }


    @Override
    protected Observable<ProfileModel> buildUseCaseObservable() {
        return repository.queryLiveProfile(userId, liveNo);
    }
}
