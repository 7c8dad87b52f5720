/*
 * Wraps the repository's answerAdd call as a UseCase emitting Object. A caller obtains an injected
 * instance and calls setParams, and buildUseCaseObservable later reads the stored fields. The
 * parameters must therefore be set before the build.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class AnswerAddUseCase extends UseCase<Object> {

    UserRepository userRepository;

    /**
     * Stays 0 until setParams runs; the value is read at build time, not when it is set.
     */
    long    questionId;
    String  content;

    @Inject
    public AnswerAddUseCase(UserRepository userRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParams(long questionId, String content) {
        this.questionId = questionId;
        this.content    = content;
    }

    @Override
    protected Observable<Object> buildUseCaseObservable() {
        return this.userRepository.answerAdd(questionId, content);
    }
}
