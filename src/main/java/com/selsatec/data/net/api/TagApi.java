/*
 * Retrofit interface for tag, topic and banner lookups. Each method returns an Observable of
 * MrResponse that posts on subscribe.
 */
package com.selsatec.data.net.api;

import com.selsatec.data.net.MrResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Tag, topic and banner calls: POST "tag/&lt;method name&gt;", parameters form-encoded.
 */
public interface TagApi {

    /**
     * The only form-encoded call besides getTopTags, because it needs a field.
     */
    @FormUrlEncoded
    @POST("tag/deleteMyTag")
    Observable<MrResponse> deleteMyTag(@Field("tagId") String tagId);

    @POST("tag/getHotTags")
    Observable<MrResponse> getHotTags();

    @POST("tag/getMyTags")
    Observable<MrResponse> getMyTags();

    /**
     * limit 0 or less: all tags.
     */
    @FormUrlEncoded
    @POST("tag/getTopTags")
    Observable<MrResponse> getTopTags(@Field("limit") int limit);

    @POST("tag/getTagAll")
    Observable<MrResponse> getTagAll();

    @POST("tag/getTopics")
    Observable<MrResponse> getTopics();

    @POST("tag/questionBannerList")
    Observable<MrResponse> questionBannerList();

    @POST("tag/getStreamTags")
    Observable<MrResponse> getStreamTags();
}
