/*
 * Declares the search queries: a preview for a keyword, then paged searches for people, messages,
 * lives and Q&A. Each method returns an RxJava Observable.
 */
package com.selsatec.domain.repository;

import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.model.search.SearchMessagePageBean;
import com.selsatec.domain.model.search.SearchPersonPageBean;
import com.selsatec.domain.model.search.SearchWrapper;
import com.selsatec.domain.model.zen.ZenPageBean;

import java.util.HashMap;

import rx.Observable;

public interface SearchRepository {
    /**
     * @param keyWord 搜索关键字
     */
    Observable<SearchWrapper> getSearchPrev(String keyWord);

    /**
     * Each paged search takes its keyword and paging values together in one String map, unlike
     * getSearchPrev, which takes the keyword alone.
     */
    Observable<SearchPersonPageBean> getSearchPerson(HashMap<String, String> hashMap);

    Observable<SearchMessagePageBean> getSearchMessage(HashMap<String, String> hashMap);

    Observable<LivePageBean> getSearchLive(HashMap<String, String> hashMap);

    Observable<ZenPageBean> getSearchZen(HashMap<String, String> hashMap);
}
