/*
 * Retrofit interface for live-stream endpoints. MrService.createApi turns it into a proxy. Each
 * method returns an Observable of the MrResponse envelope, and the request is sent only when
 * something subscribes.
 */
package com.selsatec.data.net.api;

import com.selsatec.data.net.MrResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Live-stream calls: POST "live/&lt;method name&gt;", parameters form-encoded (see README's API
 * section). liveId is always the numeric live id (StreamModel.id / LiveModel.id).
 */
public interface LiveApi {

    /**
     * Each map entry becomes a form field, and an Integer value is sent as its decimal text. A
     * null key or value makes Retrofit throw when it builds the request.
     */
    @FormUrlEncoded
    @POST("live/liveFsRec")
    Observable<MrResponse> liveFsRec(@FieldMap Map<String, Integer> params);

    /**
     * liveId is taken as text here, while most calls take a long. The form body carries the same
     * digits either way, for example liveId=42.
     */
    @FormUrlEncoded
    @POST("live/getLiveDetail")
    Observable<MrResponse> getLiveDetail(@Field("liveId") String liveId);

    /**
     * params: liveId, page, size.
     */
    @FormUrlEncoded
    @POST("live/getLiveWatcher")
    Observable<MrResponse> getLiveWatcher(@FieldMap Map<String, String> params);

    /**
     * The account id is sent as given; no other field is added.
     */
    @FormUrlEncoded
    @POST("live/getLiveBalance")
    Observable<MrResponse> getLiveBalance(@Field("accountId") String accountId);

    /**
     * All five fields are strings. Retrofit leaves out any field whose argument is null, so an
     * empty cover or topic can be passed as null.
     */
    @FormUrlEncoded
    @POST("live/openStream")
    Observable<MrResponse> openStream(@Field("cover") String cover, @Field("title") String title,
                                      @Field("topic") String topic, @Field("tagId") String tagId,
                                      @Field("city") String city);

    /**
     * The map's Integer values are sent as decimal text, the same as liveFsRec.
     */
    @FormUrlEncoded
    @POST("live/liveFsFollow")
    Observable<MrResponse> liveFsFollow(@FieldMap Map<String, Integer> params);

    /**
     * The keys and values of the map become form fields unchanged.
     */
    @FormUrlEncoded
    @POST("live/liveFollowRecommend")
    Observable<MrResponse> liveFollowRecommend(@FieldMap Map<String, Integer> params);

    /**
     * The content is form-encoded, so non-ASCII text is sent percent-encoded as UTF-8.
     */
    @FormUrlEncoded
    @POST("live/liveOpBullet")
    Observable<MrResponse> liveOpBullet(@Field("liveId") long liveId, @Field("content") String content);

    @FormUrlEncoded
    @POST("live/liveWatch")
    Observable<MrResponse> liveWatch(@Field("liveId") long liveId);

    @FormUrlEncoded
    @POST("live/liveData")
    Observable<MrResponse> liveData(@Field("liveId") long liveId);

    /**
     * count sends one gift id that many times in a single request.
     */
    @FormUrlEncoded
    @POST("live/sendGift")
    Observable<MrResponse> sendGift(@Field("liveId") long liveId, @Field("giftId") long giftId, @Field("count") int count);

    /**
     * type 1 kick, 2 gag, 3 un-gag.
     */
    @FormUrlEncoded
    @POST("live/liveBlock")
    Observable<MrResponse> liveBlock(@Field("liveId") long liveId, @Field("type") int type, @Field("targetId") long targetId);

    /**
     * Deletes one of my past lives.
     */
    @FormUrlEncoded
    @POST("live/profileDelete")
    Observable<MrResponse> profileDelete(@Field("liveId") long liveId);

    /**
     * Takes the numeric live id, the same as the other long-typed calls.
     */
    @FormUrlEncoded
    @POST("live/closeStream")
    Observable<MrResponse> closeStream(@Field("liveId") long liveId);

    @FormUrlEncoded
    @POST("live/stopWatch")
    Observable<MrResponse> stopWatch(@Field("liveId") long liveId);

    @FormUrlEncoded
    @POST("live/shareLive")
    Observable<MrResponse> shareLive(@Field("liveId") long liveId);
}
