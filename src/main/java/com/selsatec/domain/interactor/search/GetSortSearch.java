/*
 * Shared base for the paged search use cases. It keeps the injected SearchRepository and a map
 * holding keyword, page and size, which subclasses read through the getters when building. The map
 * is null until setParam is called, so setParam must come before any build.
 */
package com.selsatec.domain.interactor.search;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.PageBean;
import com.selsatec.domain.repository.SearchRepository;

import java.util.HashMap;

public abstract class GetSortSearch<T extends PageBean> extends UseCase<T> {

    private static String VALUE = "value";
    private static String PAGE = "page";
    private static String SIZE = "size";

    /**
     * Created on the first setParam and reused afterwards; for example, setParam("cat", 1, 10)
     * leaves {"value"="cat", "page"="1", "size"="10"}.
     */
    private HashMap<String, String> values;
    private SearchRepository searchRepository;

    public GetSortSearch(SearchRepository searchRepository,
                         ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.searchRepository = searchRepository;
    }

    public void setParam(String keyWord, int page, int size) {
        if (values == null) {
            values = new HashMap<>();
        }

        // HashMap accepts null values, so a null keyword is stored as null under "value".
        values.put(VALUE, keyWord);
        values.put(PAGE, String.valueOf(page));
        values.put(SIZE, String.valueOf(size));
    }

    /**
     * Returns the live map rather than a copy, so later setParam calls show through it.
     */
    public HashMap<String, String> getValues(){
        return values;
    }

    public SearchRepository getSearchRepository() {
        return searchRepository;
    }
}
