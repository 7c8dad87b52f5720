/*
 * Loads the master attention list as an AppointWrapper by delegating to MasterRepository; it takes
 * no parameters, so each built Observable is simply the repository's getMasterAttention result.
 */
package com.selsatec.domain.interactor.master;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.master.AppointWrapper;
import com.selsatec.domain.repository.MasterRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMasterAttentionUseCase extends UseCase<AppointWrapper> {

    MasterRepository masterRepository;

    @Inject
    public GetMasterAttentionUseCase(MasterRepository masterRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.masterRepository = masterRepository;
    }

    @Override
    protected Observable<AppointWrapper> buildUseCaseObservable() {
        return masterRepository.getMasterAttention();
    }
}
