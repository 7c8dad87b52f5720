/*
 * Implements ZenRepository over the injected ZenApi. Every method sends one request and converts
 * the MrResponse with RepositoryUtils.extractData into page beans, detail models, share strings or
 * a generic Object. setLike differs by choosing between two endpoints. For an unlike, it builds
 * the LikeModel locally from the request parameters, because that endpoint's payload is converted
 * only to an Integer. zenApi is set by member injection after construction.
 */
package com.selsatec.data.repository;

import com.selsatec.data.net.api.ZenApi;
import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.domain.model.master.AnswerQuestionPageBean;
import com.selsatec.domain.model.user.LikeModel;
import com.selsatec.domain.model.zen.CommentPageBean;
import com.selsatec.domain.model.zen.FreeQuestionRequestBody;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.domain.repository.ZenRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ZenNetRepository implements ZenRepository{
    /**
     * Package-private so ZenNetRepository_MembersInjector can assign it; it is null until then.
     */
    @Inject
    ZenApi zenApi;

    @Inject
    ZenNetRepository(){

    }

    @Override
    public Observable<ZenPageBean> getRecentZenQA(HashMap<String,String> hashMap) {
        return RepositoryUtils.extractData(this.zenApi.getZenNew(hashMap),ZenPageBean.class);
    }

    @Override
    public Observable<ZenPageBean> getHotZenQA(HashMap<String, String> hashMap) {
        return RepositoryUtils.extractData(this.zenApi.getZenHot(hashMap),ZenPageBean.class);
    }

    @Override
    public Observable<AnswerQuestionModel> getAnswerDetail(String answerId) {
        return RepositoryUtils.extractData(this.zenApi.getAnswerDetail(answerId),AnswerQuestionModel.class);
    }

    @Override
    public Observable<CommentPageBean> getCommentList(HashMap<String, String> hashMap) {
        return RepositoryUtils.extractData(this.zenApi.getCommentList(hashMap),CommentPageBean.class);
    }

    @Override
    public Observable<Object> questionInsert(FreeQuestionRequestBody freeQuestionRequestBody) {
        // With Object as the target, Gson produces generic maps, lists or primitives, so the
        // emitted value has no specific class.
        return RepositoryUtils.extractData(this.zenApi.questionInsert(freeQuestionRequestBody),Object.class);
    }

    @Override
    public Observable<ZenQAModel> questionDetail(long id) {
        return RepositoryUtils.extractData(this.zenApi.questionDetail(id),ZenQAModel.class);
    }

    @Override
    public Observable<LikeModel> setLike(boolean flag, HashMap<String, String> hashMap) {
        // Copied into a final local so the anonymous Func1 below can read it.
        final HashMap<String,String> map = hashMap;
        // True sends a like and emits the server's LikeModel; false sends an unlike and builds a
        // LikeModel from the request map.
        if(flag){
            return RepositoryUtils.extractData(this.zenApi.setLike(hashMap), LikeModel.class);
        }else{
            return RepositoryUtils.extractData(this.zenApi.unLike(hashMap), Integer.class)
                    .map(new Func1<Integer, LikeModel>() {
                        @Override
                        public LikeModel call(Integer integer) {
                            LikeModel likeModel = new LikeModel();
                            likeModel.setId(-1L);
                            likeModel.setTargetId(Long.parseLong(map.get("targetId")));
                            likeModel.setType(Integer.parseInt(map.get("type")));

                            return likeModel;
                        }
                    });

        }
    }

    @Override
    public Observable<AnswerQuestionPageBean> answerAll(HashMap<String, Integer> hashMap, long questionId) {
        // Paging values in hashMap and the questionId go to the API together; the page is
        // unwrapped into an AnswerQuestionPageBean.
        return RepositoryUtils.extractData(this.zenApi.answerAll(hashMap,questionId),AnswerQuestionPageBean.class);

    }

    @Override
    public Observable<Object> commentDelete(long commentId) {
        return RepositoryUtils.extractData(this.zenApi.commentDelete(commentId),Object.class);
    }

    @Override
    public Observable<String> shareQuestion(long questionId) {
        // The response data is converted to a String through the same JSON round trip.
        return RepositoryUtils.extractData(this.zenApi.shareQuestion(questionId),String.class);
    }

    @Override
    public Observable<String> shareAnswer(long questionId, long answerId) {
        return RepositoryUtils.extractData(this.zenApi.shareAnswer(questionId,answerId),String.class);
    }
}
