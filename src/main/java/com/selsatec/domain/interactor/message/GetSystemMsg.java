/*
 * Loads a page of system messages as a SystemMsgPageBean. setParam records page and size, and the
 * built Observable passes them to MessageRepository's getSystemMessages.
 */
package com.selsatec.domain.interactor.message;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.message.SystemMsgPageBean;
import com.selsatec.domain.repository.MessageRepository;

import rx.Observable;

public class GetSystemMsg extends UseCase<SystemMsgPageBean> {
    private MessageRepository messageRepository;
    /**
     * Both are plain ints that stay 0 until setParam is called, and they are passed on without any
     * string conversion.
     */
    private int page, size;

    public GetSystemMsg(MessageRepository messageRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.messageRepository = messageRepository;
    }

    public void setParam(int page, int size){
        this.page = page;
        this.size = size;


    }

    @Override
    protected Observable<SystemMsgPageBean> buildUseCaseObservable() {
        return messageRepository.getSystemMessages(page, size);
    }
}
