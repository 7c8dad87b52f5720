/*
 * Serves search queries as RxJava observables. Person, question and live searches forward their
 * parameter map to the injected SearchApi and turn the response into a page bean through
 * RepositoryUtils.extractData, while message search builds its page locally. getSearchPrev merges
 * the all-in-one search response with a message list into one SearchWrapper by zipping two
 * observables. The searchApi field is filled by the members injector after construction, so it
 * must be injected before any method runs.
 */
package com.selsatec.data.repository.search;

import com.selsatec.data.net.api.SearchApi;
import com.selsatec.data.repository.RepositoryUtils;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.model.message.MessageListModel;
import com.selsatec.domain.model.search.SearchAllBean;
import com.selsatec.domain.model.search.SearchMessagePageBean;
import com.selsatec.domain.model.search.SearchPersonPageBean;
import com.selsatec.domain.model.search.SearchWrapper;
import com.selsatec.domain.model.user.User;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.repository.SearchRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public class SearchNetRepository implements SearchRepository {
    /**
     * Set by SearchNetRepository_MembersInjector rather than the constructor, so it stays null
     * until injection has run.
     */
    @Inject
    SearchApi searchApi;

    /**
     * Called by SearchNetRepository_Factory with no arguments; the API dependency is assigned to
     * the field afterwards.
     */
    @Inject
    SearchNetRepository() {

    }

    @Override
    public Observable<SearchWrapper> getSearchPrev(String text) {
        // extractData converts the raw API observable into one typed as SearchAllBean, the class
        // passed as its second argument.
        Observable<SearchAllBean> allBeanObs = RepositoryUtils.extractData(searchApi.searchAll(text), SearchAllBean.class);
        // Message results are not served by the API yet; emit an empty list
        Observable<List<MessageListModel>> messageListModelObs = Observable.create(new Observable.OnSubscribe<List<MessageListModel>>() {
            @Override
            public void call(Subscriber<? super List<MessageListModel>> subscriber) {
                List<MessageListModel> messageListModels = new ArrayList<>();
                subscriber.onNext(messageListModels);
                subscriber.onCompleted();
            }
        });

        // zip pairs the first item of each source, and the message source emits exactly one list
        // and then completes, so at most one SearchWrapper is emitted; if the search request
        // errors, the stream ends with that error and no wrapper.
        return Observable.zip(allBeanObs, messageListModelObs, new Func2<SearchAllBean, List<MessageListModel>, SearchWrapper>() {
            @Override
            public SearchWrapper call(SearchAllBean searchAllBean, List<MessageListModel> list) {
                SearchWrapper searchWrapper = new SearchWrapper();
                // The profile, live and question lists from the single response fill the person,
                // live and zen sections of the wrapper.
                searchWrapper.setPersonModels(searchAllBean.getProfileList());
                searchWrapper.setLiveModels(searchAllBean.getLiveList());
                searchWrapper.setZenModels(searchAllBean.getQuestionList());
                searchWrapper.setMessageModels(list);

                return searchWrapper;
            }
        });
    }

    @Override
    public Observable<SearchPersonPageBean> getSearchPerson(HashMap<String, String> map) {
        return RepositoryUtils.extractData(searchApi.searchPerson(map), SearchPersonPageBean.class);
    }

    @Override
    public Observable<SearchMessagePageBean> getSearchMessage(HashMap<String, String> map) {
        // Both values are read when the method is called, not on subscription, so later changes to
        // the map do not affect this request.
        String page = map.get("page");
        String size = map.get("size");
        // Builds a page of placeholder messages locally
        return Observable.create(new Observable.OnSubscribe<SearchMessagePageBean>() {
            @Override
            public void call(Subscriber<? super SearchMessagePageBean> subscriber) {
                SearchMessagePageBean messagePageBean = new SearchMessagePageBean();
                // Integer.parseInt throws NumberFormatException if page or size is missing or not
                // numeric, and this happens during subscription rather than in getSearchMessage
                // itself.
                messagePageBean.setNumber(Integer.parseInt(page));
                // The page count is always one more than the current page: page "2" gives number 2
                // and pages 3, so a caller paging by these fields always sees another page.
                messagePageBean.setPages(Integer.parseInt(page) + 1);
                // The requested size is recorded, but the list below always has ten entries
                // whatever size holds.
                messagePageBean.setSize(Integer.parseInt(size));
                List<MessageListModel> messageListModels = new ArrayList<>();
                // Entry i gets a fixed nickname with i appended and user level "" + i, so levels
                // run from "0" to "9".
                for (int i = 0; i < 10; i++) {
                    User user = new User();
                    user.setNickname("王小雨" + i);
                    user.setAvatarUrl("android.resource://com.selsatec.masterplus/drawable/ic_avatar_default.png");
                    user.setUserLevel("" + i);
                    MessageListModel listModel = new MessageListModel();
                    listModel.setUser(user);
                    listModel.setContent("生活中没有什么大不了的，遇到的困难挫折什么的都是浮云");
                    listModel.setTime("15:30");
                    messageListModels.add(listModel);
                }
                messagePageBean.setList(messageListModels);
                try {
                    // Blocks whichever thread subscribes for one second before anything is
                    // emitted.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag that the exception cleared, then reports the
                    // error and returns, so onNext is never called after onError.
                    Thread.currentThread().interrupt();
                    subscriber.onError(e);
                    return;
                }
                subscriber.onNext(messagePageBean);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Observable<ZenPageBean> getSearchZen(final HashMap<String, String> map) {
        // The caller's map goes to the API unchanged; extractData types the result as ZenPageBean.
        return RepositoryUtils.extractData(searchApi.searchZen(map), ZenPageBean.class);
    }


    @Override
    public Observable<LivePageBean> getSearchLive(final HashMap<String, String> map) {
        // Same shape as getSearchZen, with LivePageBean as the target class.
        return RepositoryUtils.extractData(searchApi.searchLive(map), LivePageBean.class);
    }

}
