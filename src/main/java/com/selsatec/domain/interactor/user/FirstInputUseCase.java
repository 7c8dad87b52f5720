/*
 * Forwards a first profile entry to profileFirstInput as a UseCase of ProfileModel. It takes the
 * same pair of maps as EditProfileUseCase but reaches a different repository method. The maps are
 * stored by setParams and read only when buildUseCaseObservable runs.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class FirstInputUseCase extends UseCase<ProfileModel> {

    UserRepository userRepository;

    /**
     * Null before setParams; the reference is kept, so edits to the caller's map before the build
     * are visible.
     */
    private Map<String,Integer> integerMap;
    private Map<String,String>  stringMap;

    @Inject
    public FirstInputUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParams(Map<String, Integer> integerMap, Map<String, String> stringMap) {
        this.integerMap = integerMap;
        this.stringMap = stringMap;
    }

    @Override
    protected Observable<ProfileModel> buildUseCaseObservable() {
        return this.userRepository.profileFirstInput(integerMap, stringMap);
    }
}
