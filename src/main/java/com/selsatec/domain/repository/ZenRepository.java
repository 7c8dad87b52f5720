/*
 * Declares the question-and-answer operations: question and answer details, hot and recent lists,
 * share text, posting a question, comments, likes, paged answers and comment deletion. Each method
 * returns an RxJava Observable.
 */
package com.selsatec.domain.repository;

import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.domain.model.master.AnswerQuestionPageBean;
import com.selsatec.domain.model.user.LikeModel;
import com.selsatec.domain.model.zen.CommentPageBean;
import com.selsatec.domain.model.zen.FreeQuestionRequestBody;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.model.zen.ZenQAModel;

import java.util.HashMap;

import rx.Observable;

public interface ZenRepository {
    Observable<ZenQAModel> questionDetail(long qid);

    //热门禅问禅答
    Observable<ZenPageBean> getHotZenQA(HashMap<String, String> hashMap);

    //最新禅问禅答
    Observable<ZenPageBean> getRecentZenQA(HashMap<String, String> hashMap);

    //答案的详情
    Observable<AnswerQuestionModel> getAnswerDetail(String answerId);

    //获取分享的文案
    Observable<String> shareAnswer(long questionId, long answerId);

    Observable<String> shareQuestion(long questionId);

    /**
     * The whole question payload travels as one request-body object rather than separate
     * arguments.
     */
    Observable<Object> questionInsert(FreeQuestionRequestBody requestBody);

    //评论列表
    Observable<CommentPageBean> getCommentList(HashMap<String, String> hashMap);

    //可以抽象点击类型（点赞）
    Observable<LikeModel> setLike(boolean hasLike, HashMap<String, String> hashMap);

    /**
     * Paging values go in an Integer map, and the question id is passed separately.
     */
    Observable<AnswerQuestionPageBean> answerAll(HashMap<String, Integer> params, long questionId);

    /**
     * Takes the comment id as a primitive long, so it can never be null.
     */
    Observable<Object> commentDelete(long comment_id);
}
