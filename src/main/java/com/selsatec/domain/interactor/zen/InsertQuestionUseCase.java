/*
 * Posts a new question by passing a FreeQuestionRequestBody to the zen repository's questionInsert
 * call, which emits an untyped Object. setParams stores the body by reference and
 * buildUseCaseObservable forwards it, so the body has to be set first. Changes made to the body
 * after setParams but before the build are included.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.zen.FreeQuestionRequestBody;
import com.selsatec.domain.repository.ZenRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 插入新问题
 * </pre>
 */

public class InsertQuestionUseCase extends UseCase<Object>{

    FreeQuestionRequestBody freeQuestionRequestBody;

    ZenRepository zenRepository;


    @Inject
    public InsertQuestionUseCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.zenRepository = zenRepository;
    }

    public void setParams(FreeQuestionRequestBody freeQuestionRequestBody) {
        this.freeQuestionRequestBody = freeQuestionRequestBody;
    }

    @Override
    protected Observable<Object> buildUseCaseObservable() {
        return zenRepository.questionInsert(freeQuestionRequestBody);
    }
}
