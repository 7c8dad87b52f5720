/*
 * Fetches a user's profile as a ProfileModel. setParam records the id, and the built Observable
 * asks MasterRepository's getUserHome for it.
 */
package com.selsatec.domain.interactor.master;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.MasterRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserHome extends UseCase<ProfileModel> {
    private MasterRepository masterRepository;
    /**
     * Held as the decimal string of the long given to setParam, so 1001 becomes "1001"; it stays
     * null until setParam is called, and that null is what the repository receives.
     */
    private String id;

    @Inject
    public GetUserHome(MasterRepository masterRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.masterRepository = masterRepository;
    }

    public void setParam(long id){
        this.id = String.valueOf(id);
    }

    @Override
    protected Observable<ProfileModel> buildUseCaseObservable() {
        return masterRepository.getUserHome(id);
    }
}
