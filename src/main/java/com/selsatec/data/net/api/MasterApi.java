/*
 * Retrofit interface for home-page and fan-list endpoints. Each method returns an Observable of
 * MrResponse that sends its POST only on subscribe. Keys and values from each HashMap are sent as
 * form fields.
 */
package com.selsatec.data.net.api;

import com.selsatec.data.net.MrResponse;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Home-page calls of a user or master: POST "master/&lt;method name&gt;", parameters form-encoded.
 * The HashMap parameters hold otherId (the account shown), page and size.
 */
public interface MasterApi {

    /**
     * The account id is passed as text and sent unchanged.
     */
    @FormUrlEncoded
    @POST("master/getUserHome")
    Observable<MrResponse> getUserHome(@Field("accountId") String accountId);

    @FormUrlEncoded
    @POST("master/getUserHomeZen")
    Observable<MrResponse> getUserHomeZen(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("master/getMasterHomeZen")
    Observable<MrResponse> getMasterHomeZen(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("master/getUserHomeLive")
    Observable<MrResponse> getUserHomeLive(@FieldMap HashMap<String, String> params);

    /**
     * The single value field and the map entries go into the same form body. A "value" key in the
     * map would send that field twice.
     */
    @FormUrlEncoded
    @POST("master/searchFaShi")
    Observable<MrResponse> searchFaShi(@Field("value") String value, @FieldMap HashMap<String, Integer> params);

    @FormUrlEncoded
    @POST("master/getUserFans")
    Observable<MrResponse> getUserFans(@FieldMap HashMap<String, String> params);
}
