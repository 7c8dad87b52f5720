/*
 * Retrofit interface for paged recommendation lists. Each String map entry becomes a form field,
 * and each call returns an Observable of MrResponse that posts only on subscribe.
 */
package com.selsatec.data.net.api;

import com.selsatec.data.net.MrResponse;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Recommendation calls: POST "recommend/&lt;method name&gt;" with page and size form-encoded.
 */
public interface RecommendApi {

    /**
     * page and size are passed as text, for example "1" and "20".
     */
    @FormUrlEncoded
    @POST("recommend/recommendPerson")
    Observable<MrResponse> recommendPerson(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("recommend/recommendZen")
    Observable<MrResponse> recommendZen(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("recommend/recommendLive")
    Observable<MrResponse> recommendLive(@FieldMap HashMap<String, String> params);
}
