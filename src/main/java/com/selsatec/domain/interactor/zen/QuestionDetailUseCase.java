/*
 * Loads one question's detail as a ZenQAModel by passing a question id to the zen repository's
 * questionDetail call. setParams stores the id for buildUseCaseObservable to read, so it has to be
 * called first. Because questionId is a primitive long, skipping that call sends 0 instead of
 * failing.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.domain.repository.ZenRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 获取问题详情
 * </pre>
 */

public class QuestionDetailUseCase extends UseCase<ZenQAModel> {

    long questionId;
    ZenRepository zenRepository;

    @Inject
    public QuestionDetailUseCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.zenRepository = zenRepository;

    }

    public void setParams(long questionId) {
        this.questionId = questionId;
    }

    @Override
    protected Observable<ZenQAModel> buildUseCaseObservable() {
        return zenRepository.questionDetail(questionId);
    }
}
