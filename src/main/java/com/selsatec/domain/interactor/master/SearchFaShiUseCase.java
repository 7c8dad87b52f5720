/*
 * Searches masters by a text key and returns a RecommendMasterPageBean page. setParams stores the
 * key and an integer map, and the built Observable passes both to MasterRepository's searchFaShi.
 */
package com.selsatec.domain.interactor.master;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.RecommendMasterPageBean;
import com.selsatec.domain.repository.MasterRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class SearchFaShiUseCase extends UseCase<RecommendMasterPageBean> {
    MasterRepository masterRepository;
    private String key;
    private HashMap<String, Integer> integerMap;

    @Inject
    public SearchFaShiUseCase(MasterRepository masterRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.masterRepository = masterRepository;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so entries changed after this call are
     * seen when the Observable is built; both fields stay null until this runs.
     */
    public void setParams(String key, HashMap<String, Integer> integerMap) {
        this.key = key;
        this.integerMap = integerMap;

    }

    @Override
    protected Observable<RecommendMasterPageBean> buildUseCaseObservable() {
        return masterRepository.searchFaShi(key, integerMap);
    }
}
