/*
 * Loads a page of popular questions and answers as a ZenPageBean by passing a map of page and size
 * strings to the zen repository's getHotZenQA call. setParam creates the map on first use and
 * keeps reusing it afterwards. buildUseCaseObservable sends the map as it is, so it is null until
 * setParam has been called.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.repository.ZenRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class GetHotZenQAs extends UseCase<ZenPageBean> {

    private static String PAGE = "page";
    private static String SIZE = "size";


    private HashMap<String, String> values;
    private ZenRepository zenRepository;

    @Inject
    public GetHotZenQAs(ZenRepository zenRepository, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.zenRepository = zenRepository;

    }

    /**
     * Each call replaces the page and size entries; for example, page 3 and size 10 leave
     * {page="3", size="10"}.
     */
    public void setParam(int page, int size) {
        if (values == null)
            values = new HashMap<>();
        values.put(PAGE, String.valueOf(page));
        values.put(SIZE, String.valueOf(size));
    }


    @Override
    protected Observable<ZenPageBean> buildUseCaseObservable() {
        return zenRepository.getHotZenQA(values);
    }
}
