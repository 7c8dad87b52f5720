/*
 * Supplies message data to the domain layer through MessageRepository. The conversation list is
 * built in memory on each subscription. Notifications, the summary and system messages are fetched
 * through the injected MessageApi, and RepositoryUtils.extractData unwraps each MrResponse into
 * the matching domain model. The messageApi field is set by member injection only after the
 * no-argument constructor has run, and every network-backed method depends on it.
 */
package com.selsatec.data.repository;

import com.selsatec.data.net.api.MessageApi;
import com.selsatec.domain.model.message.MessageListModel;
import com.selsatec.domain.model.message.MessageListWrapper;
import com.selsatec.domain.model.message.MessagePageBean;
import com.selsatec.domain.model.message.MessageSummaryModel;
import com.selsatec.domain.model.message.SystemMsgPageBean;
import com.selsatec.domain.model.user.User;
import com.selsatec.domain.repository.MessageRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class MessageDataRepository implements MessageRepository{
    /**
     * Filled by MessageDataRepository_MembersInjector; it stays null until injectMembers runs on
     * this instance.
     */
    @Inject
    MessageApi messageApi;

    @Inject
    MessageDataRepository(){

    }

    @Override
    public Observable<MessageListWrapper> getMessageList(String userId) {
        // Observable.create defers all work until subscription, so each subscriber gets a freshly
        // built list. The work, including the one-second sleep, runs on the subscribing thread
        // unless the caller applies a scheduler.
        return Observable.create(new Observable.OnSubscribe<MessageListWrapper>() {
            @Override
            public void call(Subscriber<? super MessageListWrapper> subscriber) {
                // The order of additions is the display order: four fixed entries, then ten
                // generated ones, fourteen in all.
                List<MessageListModel> messageListModels = new ArrayList<>();

                // Avatars use android.resource URIs to drawables in the com.selsatec.masterplus
                // package, so they load from app resources and not over the network.
                User user = new User();
                user.setNickname("客服");
                user.setAvatarUrl("android.resource://com.selsatec.masterplus/drawable/ic_custom_service.png");
                user.setUserLevel("0");

                // One variable is reused for every entry, but a new MessageListModel and a new
                // User are created each time, so no two entries share objects.
                MessageListModel messageListModel;

                messageListModel = new MessageListModel();
                messageListModel.setUser(user);
                messageListModel.setShowBottom(false);
                messageListModel.setContent("欢迎来到师加，可以向我咨询任何问题");
                messageListModel.setTime("15:30");
                messageListModels.add(messageListModel);


                user = new User();
                user.setNickname("我的关注");
                user.setAvatarUrl("android.resource://com.selsatec.masterplus/drawable/ic_attention.png");
                user.setUserLevel("0");

                messageListModel = new MessageListModel();
                messageListModel.setUser(user);
                messageListModel.setShowBottom(false);
                messageListModel.setContent("您关注的“李明远”大师直播啦！");
                messageListModel.setTime("15:30");
                messageListModels.add(messageListModel);

                user = new User();
                user.setNickname("评论");
                user.setAvatarUrl("android.resource://com.selsatec.masterplus/drawable/ic_new_problem.png");
                user.setUserLevel("0");

                messageListModel = new MessageListModel();
                messageListModel.setUser(user);
                messageListModel.setShowBottom(false);
                messageListModel.setContent("“李明远”大师给你的评论回复了！");
                messageListModel.setTime("15:30");
                messageListModels.add(messageListModel);

                user = new User();
                user.setNickname("新的问题");
                user.setAvatarUrl("android.resource://com.selsatec.masterplus/drawable/android123.png");
                user.setUserLevel("0");

                messageListModel = new MessageListModel();
                messageListModel.setUser(user);
                messageListModel.setShowBottom(false);
                messageListModel.setContent("“赵思琳”指定您回答他的问题！");
                messageListModel.setTime("15:30");
                messageListModels.add(messageListModel);

                // Generates ten entries with i from 0 to 9. The value of i is appended to the
                // nickname and also becomes the user level, so for i = 2 the nickname ends in 2
                // and the level is "2". Unlike the four entries above, these never call
                // setShowBottom, so they keep the model's default.
                for (int i = 0; i < 10; i++) {
                    user = new User();
                    user.setNickname("周雨桐"+i);
                    user.setAvatarUrl("android.resource://com.selsatec.masterplus/drawable/ic_avatar_default.png");
                    user.setUserLevel(""+i);

                    messageListModel = new MessageListModel();
                    messageListModel.setUser(user);
                    messageListModel.setContent("生活中没有什么大不了的，遇到的困难挫折什么的都是浮云");
                    messageListModel.setTime("15:30");
                    messageListModels.add(messageListModel);
                }
                // Blocks the subscribing thread for one second before anything is emitted.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag that the exception cleared. It then reports the
                    // failure and returns, so onNext and onCompleted are never sent after onError.
                    Thread.currentThread().interrupt();
                    subscriber.onError(e);
                    return;
                }
                // Exactly one wrapper is emitted and then the stream completes.
                MessageListWrapper messageListWrapper = new MessageListWrapper();
                messageListWrapper.setMessageListModelList(messageListModels);
                subscriber.onNext(messageListWrapper);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Observable<MessagePageBean> getNotificationList(Map<String, Integer> integerMap) {
        // Converts the API's MrResponse into a MessagePageBean; a non-200 code arrives as a
        // ResponseException error.
        return RepositoryUtils.extractData(this.messageApi.getNotificationList(integerMap),MessagePageBean.class);
    }

    @Override
    public Observable<MessagePageBean> getMessageFollowQuestion(long otherId, Map<String, Integer> integerMap) {
        return null;

    }

    @Override
    public Observable<MessagePageBean> getMessageFollowComment(long otherId, Map<String, Integer> integerMap) {
        return null;
    }

    @Override
    public Observable<MessageSummaryModel> getMessageSummary() {
        // Same unwrapping as the notification list, targeting MessageSummaryModel.
        return RepositoryUtils.extractData(this.messageApi.getMessageSummary(),MessageSummaryModel.class);
    }

    @Override
    public Observable<SystemMsgPageBean> getSystemMessages(int page, int size) {
        // The page and size values go straight to the API call, and the envelope is unwrapped into
        // a SystemMsgPageBean.
        return RepositoryUtils.extractData(this.messageApi.querySystemMessage(page,size),SystemMsgPageBean.class);
    }
}
