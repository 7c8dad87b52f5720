/*
 * Sends a text message into a live session: setParams stores the live id and content, and
 * buildUseCaseObservable passes them to LiveRepository.liveOpBullet, whose String result is
 * emitted.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.LiveRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 发送弹幕用例
 *
 */

public class LiveBulletUseCase extends UseCase<String> {

    /**
     * Package-private rather than private, unlike liveId and content.
     */
    LiveRepository liveRepository;
    private long liveId;
    private String content;

    @Inject
    public LiveBulletUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setParams(long liveId, String content) {
        this.liveId = liveId;
        // Content is stored as given; empty or null text is not filtered here.
        this.content = content;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return liveRepository.liveOpBullet(this.liveId, this.content);
    }
}
