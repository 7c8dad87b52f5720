/*
 * Declares a use case whose stream type is HelpList and whose builder takes no parameters; the
 * constructor only forwards both executors to UseCase.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.HelpList;

import rx.Observable;

public class AllHelpUseCase extends UseCase<HelpList> {
    /**
     * Protected, so only code in this package or a subclass can construct it.
     */
    protected AllHelpUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<HelpList> buildUseCaseObservable() {
        return null;
    }
}
