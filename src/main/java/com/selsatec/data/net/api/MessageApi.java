package com.selsatec.data.net.api;

import com.selsatec.data.net.MrResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Notification calls: POST "message/&lt;method name&gt;", parameters form-encoded.
 */
public interface MessageApi {

    /**
     * params: page, size, type (100 lives of followed masters, 150 followed questions, 200
     * questions to me, 201 comments, 203 answers).
     */
    @FormUrlEncoded
    @POST("message/getNotificationList")
    Observable<MrResponse> getNotificationList(@FieldMap Map<String, Integer> params);

    @POST("message/getMessageSummary")
    Observable<MrResponse> getMessageSummary();

    @FormUrlEncoded
    @POST("message/querySystemMessage")
    Observable<MrResponse> querySystemMessage(@Field("page") int page, @Field("size") int size);
}
