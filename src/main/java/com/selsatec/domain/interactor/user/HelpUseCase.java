/*
 * Exposes userRepository.feedBackAllHelp() as a use case with no parameters that emits HelpList.
 * Each execute() builds a new Observable on the calling thread, runs it on the ThreadExecutor and
 * delivers the HelpList results on the PostExecutionThread.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.HelpList;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 帮助中心
 * </pre>
 */

public class HelpUseCase extends UseCase<HelpList> {

    private UserRepository userRepository;

    @Inject
    public HelpUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<HelpList> buildUseCaseObservable() {
        return userRepository.feedBackAllHelp();
    }
}
