/*
 * Loads a page of all answers to one question as an AnswerQuestionPageBean from the zen
 * repository's answerAll call. setParams pairs an integer-valued parameter map with the question
 * id. buildUseCaseObservable passes both on in that order, so setParams has to come first. If it
 * never runs, the map is null and questionId is sent as 0.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.master.AnswerQuestionPageBean;
import com.selsatec.domain.repository.ZenRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 获取问题的全部回答
 * </pre>
 */

public class AnswerAllUseCase extends UseCase<AnswerQuestionPageBean> {

    HashMap<String,Integer> integerMap;

    long questionId;

    ZenRepository zenRepository;

    @Inject
    public AnswerAllUseCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.zenRepository = zenRepository;
    }

    public void setParams(HashMap<String,Integer> integerMap, long questionId) {
        this.integerMap = integerMap;
        this.questionId = questionId;
    }

    @Override
    protected Observable<AnswerQuestionPageBean> buildUseCaseObservable() {
        return zenRepository.answerAll(integerMap,questionId);
    }
}
