/*
 * Implements RecommendRepository. Person, zen and live recommendations are fetched through the
 * injected RecommendApi and unwrapped by RepositoryUtils.extractData. Recommended messages are
 * built in memory and never touch the api. getRecommendMessage reads page and size when it is
 * called. Each subscription then builds a fresh ten-item page and emits it after a blocking
 * two-second sleep on the subscribing thread.
 */
package com.selsatec.data.repository.recommend;

import com.selsatec.data.net.api.RecommendApi;
import com.selsatec.data.repository.RepositoryUtils;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.model.message.MessageListModel;
import com.selsatec.domain.model.recommend.RecommendMessagePageBean;
import com.selsatec.domain.model.recommend.RecommendPersonPageBean;
import com.selsatec.domain.model.user.User;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.repository.RecommendRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class RecommendNetRepository implements RecommendRepository {

    /**
     * Set by RecommendNetRepository_MembersInjector after construction, and used only by the three
     * api-backed methods.
     */
    @Inject
    RecommendApi recommendApi;

    @Inject
    RecommendNetRepository() {

    }

    @Override
    public rx.Observable<RecommendPersonPageBean> getRecommendPerson(HashMap<String, String> map) {


        return RepositoryUtils.extractData(recommendApi.recommendPerson(map), RecommendPersonPageBean.class);
    }

    @Override
    public rx.Observable<RecommendMessagePageBean> getRecommendMessage(final HashMap<String, String> map) {
        // Both values are read at call time, so later changes to the map have no effect. A missing
        // or non-numeric entry makes Integer.parseInt throw a NumberFormatException at subscribe
        // time, not here.
        final String page = map.get("page");
        final String size = map.get("size");

        // Builds a page of placeholder messages locally after a short delay
        return rx.Observable.create(new rx.Observable.OnSubscribe<RecommendMessagePageBean>() {
            @Override
            public void call(Subscriber<? super RecommendMessagePageBean> subscriber) {
                RecommendMessagePageBean bean = new RecommendMessagePageBean();
                bean.setNumber(Integer.parseInt(page));
                // pages is always one more than number; for example, page "2" gives number 2 and
                // pages 3.
                bean.setPages(Integer.parseInt(page) + 1);
                bean.setSize(Integer.parseInt(size));

                List<MessageListModel> list = new ArrayList<>();
                // Exactly ten items are built whatever size says, and item i gets user level i as
                // a string, from "0" to "9".
                for (int i = 0; i < 10; i++) {
                    User u = new User();
                    u.setNickname("测试用户" + i);
                    u.setAvatarUrl("android.resource://com.selsatec.masterplus/drawable/ic_avatar_default.png");
                    u.setUserLevel(i + "");

                    MessageListModel m = new MessageListModel();
                    m.setUser(u);
                    m.setContent("生活中没有什么大不了的，遇到的困难挫折什么的都是浮云");
                    m.setTime("15:30");
                    list.add(m);
                }
                bean.setList(list);

                try {
                    // This blocks whichever thread subscribes for two seconds, so subscribers
                    // should run it on a background scheduler.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag that catching the exception cleared, then
                    // reports the error and returns, so neither onNext nor onCompleted follows.
                    Thread.currentThread().interrupt();
                    subscriber.onError(e);
                    return;
                }
                // Each subscription receives exactly one page and then completion.
                subscriber.onNext(bean);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public rx.Observable<ZenPageBean> getRecommendZen(HashMap<String, String> map) {

        return RepositoryUtils.extractData(recommendApi.recommendZen(map), ZenPageBean.class);
    }

    @Override
    public rx.Observable<LivePageBean> getRecommendLive(HashMap<String, String> map) {
        return RepositoryUtils.extractData(recommendApi.recommendLive(map), LivePageBean.class);
    }
}
