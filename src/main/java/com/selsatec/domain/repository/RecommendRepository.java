/*
 * Declares the recommendation queries for Q&A, people, messages and lives, each taking a
 * String-valued parameter map and returning an RxJava Observable.
 */
package com.selsatec.domain.repository;

import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.model.recommend.RecommendMessagePageBean;
import com.selsatec.domain.model.recommend.RecommendPersonPageBean;
import com.selsatec.domain.model.zen.ZenPageBean;

import java.util.HashMap;

import rx.Observable;

public interface RecommendRepository {

    //获取人气禅问禅答的数据
    Observable<ZenPageBean> getRecommendZen(HashMap<String, String> hashMap);

    //获取私信对应的个人信息列表
    Observable<RecommendPersonPageBean> getRecommendPerson(HashMap<String, String> hashMap);

    //获取关键字对应的私信列表
    Observable<RecommendMessagePageBean> getRecommendMessage(HashMap<String, String> hashMap);

    /**
     * Takes the same kind of String map as the other queries here but returns live pages.
     */
    Observable<LivePageBean> getRecommendLive(HashMap<String, String> hashMap);
}
