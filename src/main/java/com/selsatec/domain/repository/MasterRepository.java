/*
 * Declares the user-home and master lookups: a user's profile, lives and Q&A pages, a master's Q&A
 * and fans, a keyword search and the hot and followed appointment lists. Each method returns an
 * RxJava Observable.
 */
package com.selsatec.domain.repository;

import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.model.master.AppointWrapper;
import com.selsatec.domain.model.master.FansPageBean;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.user.RecommendMasterPageBean;
import com.selsatec.domain.model.zen.ZenPageBean;

import java.util.HashMap;

import rx.Observable;

public interface MasterRepository {
    //用户的主页
    Observable<ProfileModel> getUserHome(String userId);

    //用户的直播
    Observable<LivePageBean> getUserLive(HashMap<String, String> hashMap);

    //用户的禅问禅答
    Observable<ZenPageBean> getUserZen(HashMap<String, String> hashMap);

    //用户主页相关的api接口
    //大师的禅问禅答
    Observable<ZenPageBean> getMasterZen(HashMap<String, String> hashMap);

    //大师的粉丝
    Observable<FansPageBean> getFans(HashMap<String, String> hashMap);

    /**
     * Unlike the other queries here, the keyword is passed on its own and the paging values go in
     * an Integer-valued map.
     */
    Observable<RecommendMasterPageBean> searchFaShi(String keyword, HashMap<String, Integer> params);

    //获取热门预约大师

    Observable<AppointWrapper> getMasterHot();

    //获取关注预约大师
    Observable<AppointWrapper> getMasterAttention();
}
