/*
 * Loads the message list for one user as a MessageListWrapper. setParams records the user id, and
 * the built Observable asks MessageRepository's getMessageList for it.
 */
package com.selsatec.domain.interactor.message;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.message.MessageListWrapper;
import com.selsatec.domain.repository.MessageRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMsgListUseCase extends UseCase<MessageListWrapper> {
    MessageRepository messageRepository;
    /**
     * Passed to the repository unchanged; it is null until setParams is called.
     */
    private String userId;

    @Inject
    public GetMsgListUseCase(MessageRepository messageRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.messageRepository = messageRepository;
    }

    public void setParams(String userId) {
        this.userId = userId;
    }

    @Override
    protected Observable<MessageListWrapper> buildUseCaseObservable() {
        return messageRepository.getMessageList(userId);
    }
}
