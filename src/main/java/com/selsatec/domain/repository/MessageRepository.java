/*
 * Declares the message queries: private-message lists, notification and follow lists, system
 * messages and a summary of counts. Each method returns an RxJava Observable.
 */
package com.selsatec.domain.repository;

import com.selsatec.domain.model.message.MessageListWrapper;
import com.selsatec.domain.model.message.MessagePageBean;
import com.selsatec.domain.model.message.MessageSummaryModel;
import com.selsatec.domain.model.message.SystemMsgPageBean;

import java.util.Map;

import rx.Observable;

/**
 * Most list methods take paging values as an Integer map, but getSystemMessages takes page and
 * page size as two ints.
 */
public interface MessageRepository {
    //获取私信列表
    Observable<MessageListWrapper> getMessageList(String contextId);

    //获取通知列表
    Observable<MessagePageBean> getNotificationList(Map<String, Integer> params);

    //获取关注提问列表
    Observable<MessagePageBean> getMessageFollowQuestion(long questionId, Map<String, Integer> params);

    //获取关注评论列表
    Observable<MessagePageBean> getMessageFollowComment(long commentId, Map<String, Integer> params);

    //系统消息列表
    Observable<SystemMsgPageBean> getSystemMessages(int page, int pageSize);

    //各种消息数量
    Observable<MessageSummaryModel> getMessageSummary();
}
