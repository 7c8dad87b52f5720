/*
 * Sends a profile update as a UseCase of ProfileModel: setParams stores an integer map and a
 * string map, and buildUseCaseObservable forwards both references to profileUpdate. The caller
 * sorts the values by type into the two maps before the call.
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

public class EditProfileUseCase extends UseCase<ProfileModel> {

    UserRepository userRepository;

    Map<String,Integer> integerMap;
    Map<String,String>  stringMap;

    @Inject
    public EditProfileUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }


    /**
     * Both maps are replaced together; neither is merged with what an earlier call stored.
     */
    public void setParams(Map<String, Integer> integerMap, Map<String, String> stringMap) {
        this.integerMap = integerMap;
        this.stringMap = stringMap;
    }

    @Override
    protected Observable<ProfileModel> buildUseCaseObservable() {
        return this.userRepository.profileUpdate(integerMap, stringMap);
    }

}
