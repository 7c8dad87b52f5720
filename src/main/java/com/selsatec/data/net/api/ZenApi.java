/*
 * Retrofit interface for question, answer, comment and like endpoints. MrService's Gson converter
 * serializes the JSON body. Each call returns an Observable of MrResponse and sends its POST only
 * when subscribed.
 */
package com.selsatec.data.net.api;

import com.selsatec.data.net.MrResponse;
import com.selsatec.domain.model.zen.FreeQuestionRequestBody;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Question and answer calls: POST "zen/&lt;method name&gt;", parameters form-encoded, except
 * questionInsert, which sends its body as JSON.
 */
public interface ZenApi {

    /**
     * String map entries are sent as form fields exactly as given.
     */
    @FormUrlEncoded
    @POST("zen/getZenNew")
    Observable<MrResponse> getZenNew(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("zen/getZenHot")
    Observable<MrResponse> getZenHot(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("zen/getAnswerDetail")
    Observable<MrResponse> getAnswerDetail(@Field("answerId") String answerId);

    /**
     * params: targetId, type (1 question, 2 answer), page, size.
     */
    @FormUrlEncoded
    @POST("zen/getCommentList")
    Observable<MrResponse> getCommentList(@FieldMap HashMap<String, String> params);

    @POST("zen/questionInsert")
    Observable<MrResponse> questionInsert(@Body FreeQuestionRequestBody body);

    /**
     * The question id goes as a long, so it appears as plain digits in the form.
     */
    @FormUrlEncoded
    @POST("zen/questionDetail")
    Observable<MrResponse> questionDetail(@Field("questionId") long questionId);

    /**
     * params: targetId, type.
     */
    @FormUrlEncoded
    @POST("zen/setLike")
    Observable<MrResponse> setLike(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("zen/unLike")
    Observable<MrResponse> unLike(@FieldMap HashMap<String, String> params);

    /**
     * The paging map and the single questionId field share one form body.
     */
    @FormUrlEncoded
    @POST("zen/answerAll")
    Observable<MrResponse> answerAll(@FieldMap HashMap<String, Integer> params, @Field("questionId") long questionId);

    /**
     * Takes the comment's own id, not the id of its question or answer.
     */
    @FormUrlEncoded
    @POST("zen/commentDelete")
    Observable<MrResponse> commentDelete(@Field("commentId") long commentId);

    @FormUrlEncoded
    @POST("zen/shareQuestion")
    Observable<MrResponse> shareQuestion(@Field("questionId") long questionId);

    /**
     * Both ids are sent, so the server gets the answer together with its question.
     */
    @FormUrlEncoded
    @POST("zen/shareAnswer")
    Observable<MrResponse> shareAnswer(@Field("questionId") long questionId, @Field("answerId") long answerId);
}
