/*
 * Requests a share string for an answer by passing both the question id and the answer id to the
 * zen repository's shareAnswer call. setParams sets the two ids together, and
 * buildUseCaseObservable forwards them in that order, question id first. Both ids default to 0 if
 * setParams is never called.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.ZenRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 分享回答
 * </pre>
 */

public class ShareAnswerUseCase extends UseCase<String> {


    private long questionId;
    private long answerId;

    ZenRepository zenRepository;

    @Inject
    public ShareAnswerUseCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.zenRepository = zenRepository;
    }

    public void setParams(long questionId, long answerId) {
        this.questionId = questionId;
        this.answerId = answerId;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return zenRepository.shareAnswer(questionId,answerId);
    }
}
