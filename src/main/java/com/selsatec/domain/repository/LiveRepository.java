/*
 * Declares the live-streaming operations the domain layer calls: listing and recommending streams,
 * opening, closing and watching a stream, bullet messages, gifts, sharing, balance, watcher lists
 * and blocking. Every method returns an RxJava Observable, so callers get the result or an error
 * through a subscription and depend only on this interface.
 */
package com.selsatec.domain.repository;

import com.selsatec.domain.model.live.CoinsModel;
import com.selsatec.domain.model.live.LiveDataModel;
import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.model.live.StreamModel;
import com.selsatec.domain.model.live.WatchLiveModel;
import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.domain.model.user.ProfilePageBean;

import java.util.Map;

import rx.Observable;

public interface LiveRepository {

    /**
     * 获取Live列表页信息
     *
     * @param map params
     * @return LivePageBean
     */
    Observable<LivePageBean> getLiveList(Map<String, Integer> map);

    /**
     * 开始直播
     *
     * @param title     title
     * @param cover     cover
     * @param private_  private_
     * @param liveTitle liveTitle
     * @param coords    coords
     * @return result
     */
    Observable<StreamModel> openStream(String title, String cover, String private_, String liveTitle, String coords);

    /**
     * Takes the live id as a primitive long, so it can never be null.
     */
    Observable<String> profileDelete(long liveId);

    /**
     * Unlike most operations here, the id is passed as a String rather than a long.
     */
    Observable<LiveModel> getLiveDetail(String id);

    Observable<String> liveOpBullet(long id, String message);

    /**
     * Identified by a stream id, whereas the neighbouring calls take a live id.
     */
    Observable<String> closeStream(long streamId);

    Observable<String> shareLive(final long liveId);

    Observable<BalanceModel> getLiveBalance(final String userId);

    /**
     * 直播关注推荐
     *
     * @param params params
     * @return LivePageBean
     */
    Observable<LivePageBean> liveFollowRecommend(Map<String, Integer> params);

    Observable<String> stopWatch(long liveId);

    /**
     * 用户关注粉丝直播列表
     *
     * @param params params
     * @return LivePageBean
     */
    public Observable<LivePageBean> liveFsFollow(Map<String, Integer> params);


    Observable<LiveDataModel> liveData(final long liveId);

    public Observable<CoinsModel> sendGift(final long liveId, final long giftId, final int quantity);

    Observable<WatchLiveModel> liveWatch(final long liveId);

    /**
     * Paging and filter values go in a String-valued map, unlike the Integer-valued maps of the
     * list methods above.
     */
    Observable<ProfilePageBean> getLiveWatcher(Map<String, String> params);

    /**
     * 直播间拉黑
     */
    Observable<String> liveBlock(long liveId, int isStreamer, long target);
}
