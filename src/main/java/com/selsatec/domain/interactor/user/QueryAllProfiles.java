/*
 * Fetches a UsersWrapper for a set of users by handing a single ids string to the user
 * repository's queryProfiles call. setIds has to be called before buildUseCaseObservable, or ids
 * is null when it is passed on. Unlike most of the other use cases here, the constructor has no
 * @Inject annotation.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.UsersWrapper;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class QueryAllProfiles extends UseCase<UsersWrapper> {

    private String ids;

    private UserRepository userRepository;

    public QueryAllProfiles(UserRepository userRepository, ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }


    @Override
    protected Observable<UsersWrapper> buildUseCaseObservable() {
        return userRepository.queryProfiles(ids);
    }
}
