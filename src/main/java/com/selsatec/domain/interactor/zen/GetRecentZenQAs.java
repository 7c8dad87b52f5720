/*
 * Loads a page of the most recent questions and answers as a ZenPageBean by sending a map of page
 * and size strings to the zen repository's getRecentZenQA call. It matches GetHotZenQAs except for
 * the repository method it calls. setParam has to come before buildUseCaseObservable, or a null
 * map is passed.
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

/**
 * <pre>
 *     desc   : 最新问答
 * </pre>
 */

public class GetRecentZenQAs extends UseCase<ZenPageBean>{

    private static String PAGE = "page";
    private static String SIZE = "size";


    private HashMap<String, String> values;
    private ZenRepository zenRepository;

    @Inject
    public GetRecentZenQAs(ZenRepository zenRepository, ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.zenRepository = zenRepository;

    }

    /**
     * The map is created once and its two entries are overwritten on each call, so page 1 and size
     * 20 yield {page="1", size="20"} whatever the earlier values were.
     */
    public void setParam(int page, int size) {
        if (values == null)
            values = new HashMap<>();
        values.put(PAGE, String.valueOf(page));
        values.put(SIZE, String.valueOf(size));
    }


    @Override
    protected Observable<ZenPageBean> buildUseCaseObservable() {
        return zenRepository.getRecentZenQA(values);
    }
}
