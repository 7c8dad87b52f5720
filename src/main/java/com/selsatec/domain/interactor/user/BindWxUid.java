/*
 * Exposes userRepository.bindWxUid as a use case that emits String results. setParam must come
 * before execute(), because buildUseCaseObservable reads wxUid only when execute() builds the
 * Observable; changing it afterwards affects only the next execute().
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 绑定微信uid
 * </pre>
 */

public class BindWxUid extends UseCase<String> {

    private String wxUid;
    private UserRepository userRepository;

    @Inject
    public BindWxUid(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Only stores the value; nothing is sent until execute().
     */
    public void setParam(String wxUid) {
        this.wxUid = wxUid;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return userRepository.bindWxUid(wxUid);
    }
}
