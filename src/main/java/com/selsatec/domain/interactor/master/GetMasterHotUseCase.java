/*
 * Loads the hot master list as an AppointWrapper; it needs no parameters and returns the
 * Observable from MasterRepository's getMasterHot whenever the UseCase base asks for one.
 */
package com.selsatec.domain.interactor.master;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.master.AppointWrapper;
import com.selsatec.domain.repository.MasterRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMasterHotUseCase extends UseCase<AppointWrapper> {
    MasterRepository masterRepository;
    @Inject
    public GetMasterHotUseCase(MasterRepository masterRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.masterRepository = masterRepository;
    }

    @Override
    protected Observable<AppointWrapper> buildUseCaseObservable() {
        // The repository is called again on every build, and this class keeps no state between
        // builds.
        return masterRepository.getMasterHot();
    }
}
