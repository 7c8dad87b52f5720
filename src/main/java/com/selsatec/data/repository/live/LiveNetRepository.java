/*
 * Implements LiveRepository for live streams by sending each call to the injected LiveApi. The
 * resulting Observable, together with the model class its payload should become, goes to
 * RepositoryUtils.extractData, and that result is returned unchanged. No method adds logic of its
 * own, and arguments reach the api exactly as given. The constructor sets nothing, so liveApi must
 * be injected before any method runs; otherwise the first call throws a NullPointerException.
 */
package com.selsatec.data.repository.live;

import com.selsatec.data.net.api.LiveApi;
import com.selsatec.data.repository.RepositoryUtils;
import com.selsatec.domain.model.live.CoinsModel;
import com.selsatec.domain.model.live.LiveDataModel;
import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.model.live.StreamModel;
import com.selsatec.domain.model.live.WatchLiveModel;
import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.domain.model.user.ProfilePageBean;
import com.selsatec.domain.repository.LiveRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class LiveNetRepository implements LiveRepository {

    /**
     * The constructor does not set this field. LiveNetRepository_MembersInjector in the same
     * package assigns it directly, which is why it is package-private rather than private.
     */
    @Inject
    LiveApi liveApi;

    /**
     * Left empty so the injection framework can create the object. LiveNetRepository_Factory calls
     * it and then fills liveApi through member injection.
     */
    @Inject
    LiveNetRepository() {

    }

    @Override
    public rx.Observable<LivePageBean> getLiveList(Map<String, Integer> map) {

        // The map entries go to liveFsRec unchanged. liveFsFollow and liveFollowRecommend also
        // produce LivePageBean, but each uses a different api call.
        return RepositoryUtils.extractData(liveApi.liveFsRec(map),LivePageBean.class);
    }

    @Override
    public rx.Observable<LiveModel> getLiveDetail(String liveId) {

        // The id here is a String, while liveWatch, liveData, sendGift and the other id-based
        // calls take a long, so callers convert to match.
        return RepositoryUtils.extractData(liveApi.getLiveDetail(liveId),LiveModel.class);
    }

    @Override
    public rx.Observable<ProfilePageBean> getLiveWatcher(Map<String, String> map) {

        return RepositoryUtils.extractData(liveApi.getLiveWatcher(map),ProfilePageBean.class);
    }

    @Override
    public rx.Observable<BalanceModel> getLiveBalance(String id) {

        return RepositoryUtils.extractData(liveApi.getLiveBalance(id),BalanceModel.class);
    }

    @Override
    public rx.Observable<StreamModel> openStream(String cover, String title, String topic, String tagId, String city) {

        // The five strings reach the api in this order, and nothing here checks them for null or
        // empty values.
        return RepositoryUtils.extractData(liveApi.openStream(cover,title,topic,tagId,city),StreamModel.class);
    }

    @Override
    public rx.Observable<LivePageBean> liveFsFollow(Map<String, Integer> map) {

        return RepositoryUtils.extractData(liveApi.liveFsFollow(map),LivePageBean.class);
    }

    @Override
    public rx.Observable<LivePageBean> liveFollowRecommend(Map<String, Integer> map) {

        return RepositoryUtils.extractData(liveApi.liveFollowRecommend(map),LivePageBean.class);
    }

    @Override
    public rx.Observable<String> liveOpBullet(long id, String content) {
        // The payload is extracted as String.class rather than as a model. liveBlock,
        // profileDelete, closeStream, stopWatch and shareLive do the same.
        return RepositoryUtils.extractData(liveApi.liveOpBullet(id, content), String.class);
    }

    @Override
    public rx.Observable<WatchLiveModel> liveWatch(long id) {

        return RepositoryUtils.extractData(liveApi.liveWatch(id), WatchLiveModel.class);
    }

    @Override
    public rx.Observable<LiveDataModel> liveData(long id) {

        return RepositoryUtils.extractData(liveApi.liveData(id), LiveDataModel.class);
    }

    @Override
    public rx.Observable<CoinsModel> sendGift(long id, long giftId, int number) {

        // giftId and number are forwarded as given, with no range check here, and the response is
        // extracted as a CoinsModel.
        return RepositoryUtils.extractData(liveApi.sendGift(id, giftId, number), CoinsModel.class);
    }

    @Override
    public rx.Observable<String> liveBlock(long id, int type, long targetId) {

        return RepositoryUtils.extractData(liveApi.liveBlock(id, type, targetId), String.class);
    }

    @Override
    public rx.Observable<String> profileDelete(long id) {

        return RepositoryUtils.extractData(liveApi.profileDelete(id), String.class);
    }

    @Override
    public rx.Observable<String> closeStream(long id) {

        return RepositoryUtils.extractData(liveApi.closeStream(id), String.class);
    }

    @Override
    public rx.Observable<String> stopWatch(long id) {
        return RepositoryUtils.extractData(liveApi.stopWatch(id), String.class);
    }

    @Override
    public rx.Observable<String> shareLive(long id) {
        return RepositoryUtils.extractData(liveApi.shareLive(id), String.class);
    }
}
