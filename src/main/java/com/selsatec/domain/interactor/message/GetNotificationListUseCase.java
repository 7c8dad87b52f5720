/*
 * Loads a page of notifications as a MessagePageBean. setParams stores a map of integer
 * parameters, and the built Observable passes it to MessageRepository's getNotificationList.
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

public class GetNotificationListUseCase extends UseCase<MessagePageBean> {
    MessageRepository messageRepository;
    /**
     * Package-visible and holds the caller's map reference, not a copy; it is null until setParams
     * runs, and that null is then what the repository receives.
     */
    Map<String, Integer> integerMap;

    @Inject
    public GetNotificationListUseCase(MessageRepository messageRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.messageRepository = messageRepository;
    }

    @Override
    protected Observable<MessagePageBean> buildUseCaseObservable() {
        return messageRepository.getNotificationList(integerMap);
    }

    public void setParams(Map<String, Integer> params){
        this.integerMap = params;
    }
}
