/*
 * Exposes messageRepository.getMessageSummary() as a use case that takes no parameters. Each
 * execute() inherited from UseCase calls buildUseCaseObservable anew on the calling thread, runs
 * the work on the ThreadExecutor and delivers MessageSummaryModel results on the
 * PostExecutionThread.
 */
package com.selsatec.domain.interactor.message;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.message.MessageSummaryModel;
import com.selsatec.domain.repository.MessageRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 各种消息数量
 * </pre>
 */

public class GetMsgSummaryUseCase extends UseCase<MessageSummaryModel> {

    private MessageRepository messageRepository;

    @Inject
    public GetMsgSummaryUseCase(MessageRepository messageRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.messageRepository = messageRepository;
    }

    @Override
    protected Observable<MessageSummaryModel> buildUseCaseObservable() {
        // No setter feeds this call, so the instance can be executed right after injection without
        // any setup step.
        return messageRepository.getMessageSummary();
    }
}
