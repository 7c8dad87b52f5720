/*
 * Retrofit interface for keyword search. Each method returns an Observable of MrResponse; the
 * paged variants take their keyword from the map rather than a separate field.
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
 * Search calls: POST "search/&lt;method name&gt;", parameters form-encoded. The maps hold value
 * (the keyword), page and size.
 */
public interface SearchApi {

    /**
     * Sends only the keyword, with no page or size, unlike the other three calls.
     */
    @FormUrlEncoded
    @POST("search/searchAll")
    Observable<MrResponse> searchAll(@Field("value") String value);

    @FormUrlEncoded
    @POST("search/searchPerson")
    Observable<MrResponse> searchPerson(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("search/searchZen")
    Observable<MrResponse> searchZen(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("search/searchLive")
    Observable<MrResponse> searchLive(@FieldMap HashMap<String, String> params);
}
