/*
 * Loads a page of comment messages tied to another user. setParams records that user's id and an
 * integer map, and the built Observable hands both to MessageRepository's getMessageFollowComment.
 */
package com.selsatec.domain.interactor.message;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.message.MessagePageBean;
import com.selsatec.domain.repository.MessageRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetMsgCommentUseCase extends UseCase<MessagePageBean> {
    MessageRepository messageRepository;

    private long otherId;
    private Map<String, Integer> integerMap;

    @Inject
    public GetMsgCommentUseCase(MessageRepository messageRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.messageRepository = messageRepository;
    }

    /**
     * Stores the map reference itself, not a copy; before this call otherId is 0 and the map is
     * null, and those values are what get passed on.
     */
    public void setParams(long otherId, Map<String, Integer> integerMap) {
        this.otherId = otherId;
        this.integerMap = integerMap;

    }


    @Override
    protected Observable<MessagePageBean> buildUseCaseObservable() {
        return messageRepository.getMessageFollowComment(otherId, integerMap);
    }
}
