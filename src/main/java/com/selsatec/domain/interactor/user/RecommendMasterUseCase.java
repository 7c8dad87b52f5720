/*
 * Loads one page of recommended masters as a RecommendMasterPageBean by passing an integer-valued
 * parameter map to the user repository's gerRecommendMaster call. setParams stores the map by
 * reference and buildUseCaseObservable reads it, so the map has to be set first. Any edits the
 * caller makes to the map afterwards are seen by the next build.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.RecommendMasterPageBean;
import com.selsatec.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 获取推荐大师列表
 * </pre>
 */

public class RecommendMasterUseCase extends UseCase<RecommendMasterPageBean> {

    private UserRepository userRepository;
    private Map<String, Integer> values;

    @Inject
    public RecommendMasterUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParams(Map<String, Integer> values){
        this.values = values;
    }

    @Override
    protected Observable<RecommendMasterPageBean> buildUseCaseObservable() {
        return userRepository.gerRecommendMaster(values);
    }
}
