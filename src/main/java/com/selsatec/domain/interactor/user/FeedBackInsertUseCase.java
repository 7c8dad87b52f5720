/*
 * Submits a feedback content string and a phone string through feedBackInsert as a UseCase of
 * String; setParams fills the two fields that buildUseCaseObservable later reads.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class FeedBackInsertUseCase extends UseCase<String> {

    UserRepository userRepository;

    private String content;
    private String phone;

    @Inject
    public FeedBackInsertUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Order is content, then phone, matching the repository call; swapped arguments would put each
     * value in the other's place.
     */
    public void setParams(String content, String phone) {

        this.content = content;
        this.phone = phone;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return this.userRepository.feedBackInsert(content, phone);
    }



}
