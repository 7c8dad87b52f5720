/*
 * Fetches a balance for an account: setParams stores the account id and buildUseCaseObservable
 * forwards it to LiveRepository.getLiveBalance, which emits a BalanceModel.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.domain.repository.LiveRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLiveBalance extends UseCase<BalanceModel> {
    /**
     * If setParams is never called, null is what reaches the repository.
     */
    private String accountId;
    private LiveRepository liveRepository;

    @Inject
    public GetLiveBalance(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setParams(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Reads accountId only when this method runs, so setParams must come before it; a later
     * setParams affects only observables built after it.
     */
    @Override
    protected Observable<BalanceModel> buildUseCaseObservable() {
        return liveRepository.getLiveBalance(this.accountId);
    }
}
