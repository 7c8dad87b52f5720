/*
 * Asks the repository to share one question and hands back its String result as an Observable,
 * with threading passed to the UseCase base through the two executors.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.ZenRepository;

import javax.inject.Inject;

import rx.Observable;

public class ShareZenUseCase extends UseCase<String> {

    ZenRepository zenRepository;

    /**
     * Read only when the observable is built, so call setQuestionId first; if it is never set, the
     * long default 0 is sent.
     */
    long questionId;

    @Inject
    public ShareZenUseCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.zenRepository = zenRepository;
    }

    public void setQuestionId(long questionId){
        this.questionId = questionId;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return zenRepository.shareQuestion(questionId);
    }
}
