/*
 * Sends a gift in a live session: setParams records the live id, gift id and count, and
 * buildUseCaseObservable forwards them to LiveRepository.sendGift, which emits a CoinsModel.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.live.CoinsModel;
import com.selsatec.domain.repository.LiveRepository;

import rx.Observable;

public class SendGiftCase extends UseCase<CoinsModel> {
    private LiveRepository liveRepository;
    private long liveId;
    private long giftId;
    /**
     * Count of gifts for one request; it is passed as given, so zero or negative values are not
     * rejected here.
     */
    private int number;

    public SendGiftCase(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    /**
     * All three values are replaced on each call; before any call, both ids and the count are 0.
     */
    public void setParams(long liveId, long giftId, int number) {
        this.liveId = liveId;
        this.giftId = giftId;
        this.number = number;
    }

    @Override
    protected Observable<CoinsModel> buildUseCaseObservable() {
        return liveRepository.sendGift(this.liveId, this.giftId, this.number);
    }
}
