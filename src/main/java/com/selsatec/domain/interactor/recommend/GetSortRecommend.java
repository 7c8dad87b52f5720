/*
 * Shared base for the recommend use cases. It holds the injected RecommendRepository and a page
 * and size map, and each subclass reads both through the getters when it builds its observable.
 * setParam must be called before building, because the map stays null until then.
 */
package com.selsatec.domain.interactor.recommend;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.PageBean;
import com.selsatec.domain.repository.RecommendRepository;

import java.util.HashMap;

public abstract class GetSortRecommend<T extends PageBean> extends UseCase<T> {

    private static String PAGE = "page";
    private static String SIZE = "size";

    /**
     * Created lazily on the first setParam and reused afterwards, with each call overwriting the
     * same two keys; for example, setParam(2, 20) leaves {"page"="2", "size"="20"}.
     */
    private HashMap<String, String> values;
    private RecommendRepository recommendRepository;

    public GetSortRecommend(RecommendRepository recommendRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.recommendRepository = recommendRepository;
    }

    public void setParam(int page, int size) {
        if (values == null) {
            values = new HashMap<>();
        }
        values.put(PAGE, String.valueOf(page));
        values.put(SIZE, String.valueOf(size));
    }

    /**
     * Returns the stored map itself rather than a copy, so a later setParam also changes what an
     * earlier caller holds.
     */
    public HashMap<String, String> getValues(){
        return values;
    }

    public RecommendRepository getRecommendRepository() {
        return recommendRepository;
    }
}
