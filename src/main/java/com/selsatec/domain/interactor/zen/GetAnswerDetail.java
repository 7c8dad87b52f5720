/*
 * Loads one answer as an AnswerQuestionModel from the zen repository's getAnswerDetail call, which
 * takes the id as a string. setParam accepts a long and converts it, and buildUseCaseObservable
 * reads the stored string. If setParam has not run, answerId is null when it is passed on.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.domain.repository.ZenRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 获取回答详情
 * </pre>
 */

public class GetAnswerDetail extends UseCase<AnswerQuestionModel> {

    private ZenRepository zenRepository;

    private String answerId;


    @Inject
    public GetAnswerDetail(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.zenRepository = zenRepository;
    }

    public void setParam(long id) {
        // The id is converted as decimal text, so 42 gives "42" and -7 gives "-7".
        this.answerId = String.valueOf(id);
    }

    @Override
    protected Observable<AnswerQuestionModel> buildUseCaseObservable() {
        return zenRepository.getAnswerDetail(answerId);
    }
}
