/*
 * Requests a DictionaryModel from getDictionary with two type values. setParam takes them as ints
 * and stores their decimal strings, and buildUseCaseObservable passes those strings on.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.DictionaryModel;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetDictionary extends UseCase<DictionaryModel> {
    private UserRepository userRepository;
    /**
     * Null, like rightType, until setParam runs, so a build before then passes null for both.
     */
    private String leftType;
    private String rightType;

    @Inject
    public GetDictionary(UserRepository userRepository,
                        ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }


    /**
     * String.valueOf gives the plain decimal form: leftType 3 and rightType 12 become "3" and
     * "12", and -1 becomes "-1".
     */
    public void setParam(int leftType, int rightType) {
        this.leftType = String.valueOf(leftType);
        this.rightType = String.valueOf(rightType);
    }

    @Override
    protected Observable<DictionaryModel> buildUseCaseObservable() {
        return userRepository.getDictionary(leftType,rightType);
    }
}
