/*
 * Wraps commentInsert as a UseCase of AnswerQuestionModel: the four values given to setParams are
 * held in fields and forwarded in the same order when buildUseCaseObservable runs.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class CommentInsertUseCase extends UseCase<AnswerQuestionModel> {

    UserRepository userRepository;

    long    targetId;
    int     type;
    /**
     * A boxed Long, so unlike targetId it can hold null, which is forwarded as it is; without
     * setParams it is null while targetId and type are 0.
     */
    Long    ref_id;
    String  content;

    @Inject
    public CommentInsertUseCase(UserRepository userRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Each call overwrites all four fields, so one instance carries only the latest request's
     * values.
     */
    public void setParams(long targetId, int type, Long ref_id, String content) {
        this.targetId   = targetId;
        this.type       = type;
        this.ref_id     = ref_id;
        this.content    = content;
    }

    @Override
    protected Observable<AnswerQuestionModel> buildUseCaseObservable() {
        return this.userRepository.commentInsert(targetId, type, ref_id, content);
    }
}
