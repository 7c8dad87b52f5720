package com.selsatec.data.net.api;

import com.selsatec.data.net.MrResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Account, profile, follow, comment, wallet and help calls. Every call is a POST to
 * "user/&lt;method name&gt;" relative to MrService's base URL; calls with parameters send them
 * form-encoded. Paging maps hold "page" (1-based) and "size". README's API section lists the
 * paths and what each one answers.
 */
public interface UserApi {

    @POST("user/getBalance")
    Observable<MrResponse> getBalance();

    @FormUrlEncoded
    @POST("user/registerAccount")
    Observable<MrResponse> registerAccount(@Field("phone") String phone, @Field("code") String code);

    /**
     * Phone and SMS code; there is no password.
     */
    @FormUrlEncoded
    @POST("user/loginAccount")
    Observable<MrResponse> loginAccount(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/verifyRegisterAccount")
    Observable<MrResponse> verifyRegisterAccount(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/sendSmsCode")
    Observable<MrResponse> sendSmsCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/getRecommendMasterList")
    Observable<MrResponse> getRecommendMasterList(@FieldMap Map<String, Integer> params);

    /**
     * int fields: type, gender; string fields: city, nickname, avatar, temple, idCard, buddhistCert.
     */
    @FormUrlEncoded
    @POST("user/profileFirstInput")
    Observable<MrResponse> profileFirstInput(@FieldMap Map<String, Integer> intMap, @FieldMap Map<String, String> strMap);

    /**
     * ids: account ids, each followed by ";".
     */
    @FormUrlEncoded
    @POST("user/followInsertAll")
    Observable<MrResponse> followInsertAll(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("user/profileApply")
    Observable<MrResponse> profileApply(@FieldMap Map<String, Integer> intMap, @FieldMap Map<String, String> strMap);

    @POST("user/profileMyHome")
    Observable<MrResponse> profileMyHome();

    @FormUrlEncoded
    @POST("user/followMyDs")
    Observable<MrResponse> followMyDs(@FieldMap Map<String, Integer> params, @Field("accountId") long accountId);

    @FormUrlEncoded
    @POST("user/followMyFans")
    Observable<MrResponse> followMyFans(@FieldMap Map<String, Integer> params, @Field("accountId") long accountId);

    @FormUrlEncoded
    @POST("user/followMyQuestion")
    Observable<MrResponse> followMyQuestion(@FieldMap Map<String, Integer> params, @Field("accountId") long accountId);

    @FormUrlEncoded
    @POST("user/followMyUser")
    Observable<MrResponse> followMyUser(@FieldMap Map<String, Integer> params, @Field("accountId") long accountId);

    @FormUrlEncoded
    @POST("user/queryProfile")
    Observable<MrResponse> queryProfile(@Field("accountId") String accountId);

    @FormUrlEncoded
    @POST("user/profileUpdate")
    Observable<MrResponse> profileUpdate(@FieldMap Map<String, Integer> intMap, @FieldMap Map<String, String> strMap);

    /**
     * type 1: targetId is a question id; type 2: targetId is an account id.
     */
    @FormUrlEncoded
    @POST("user/followInsert")
    Observable<MrResponse> followInsert(@Field("targetId") long targetId, @Field("type") int type);

    /**
     * Takes the follow-record id, not the followed account or question.
     */
    @FormUrlEncoded
    @POST("user/followCancel")
    Observable<MrResponse> followCancel(@Field("followId") long followId);

    @FormUrlEncoded
    @POST("user/likeInsert")
    Observable<MrResponse> likeInsert(@Field("targetId") long targetId, @Field("type") int type);

    @FormUrlEncoded
    @POST("user/likeCancle")
    Observable<MrResponse> likeCancle(@Field("targetId") long targetId, @Field("type") int type);

    /**
     * type 1: targetId is a question id; type 2: an answer id. refAccountId is the account replied
     * to, or null (then not sent).
     */
    @FormUrlEncoded
    @POST("user/commentInsert")
    Observable<MrResponse> commentInsert(@Field("targetId") long targetId, @Field("type") int type,
                                         @Field("refAccountId") Long refAccountId, @Field("content") String content);

    @FormUrlEncoded
    @POST("user/answerAdd")
    Observable<MrResponse> answerAdd(@Field("questionId") long questionId, @Field("content") String content);

    /**
     * params: page, size, type (1 answered by me, 2 asked by me).
     */
    @FormUrlEncoded
    @POST("user/answerMySuiXi")
    Observable<MrResponse> answerMySuiXi(@Field("accountId") long accountId, @FieldMap Map<String, Integer> params);

    @FormUrlEncoded
    @POST("user/profileSetPhone")
    Observable<MrResponse> profileSetPhone(@Field("phone") String phone, @Field("code") String code);

    @POST("user/feedBackAllHelp")
    Observable<MrResponse> feedBackAllHelp();

    /**
     * ids: account ids, each followed by ";".
     */
    @FormUrlEncoded
    @POST("user/queryProfiles")
    Observable<MrResponse> queryProfiles(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("user/feedBackInsert")
    Observable<MrResponse> feedBackInsert(@Field("content") String content, @Field("contact") String contact);

    /**
     * params: page, size, type (1 sent, 2 received).
     */
    @FormUrlEncoded
    @POST("user/liveOpMySuiXi")
    Observable<MrResponse> liveOpMySuiXi(@Field("accountId") long accountId, @FieldMap Map<String, Integer> params);

    @FormUrlEncoded
    @POST("user/walletRecordVirtualInfo")
    Observable<MrResponse> walletRecordVirtualInfo(@FieldMap Map<String, Integer> params);

    @FormUrlEncoded
    @POST("user/walletRecordRMBInfo")
    Observable<MrResponse> walletRecordRMBInfo(@FieldMap Map<String, Integer> params);

    @POST("user/profileLevel")
    Observable<MrResponse> profileLevel();

    /**
     * Exchange rate between two currencies (1 RMB, 2 coin, 3 petal).
     */
    @FormUrlEncoded
    @POST("user/getDictionary")
    Observable<MrResponse> getDictionary(@Field("from") String from, @Field("to") String to);

    /**
     * code: from-currency digit followed by to-currency digit ("31", "32").
     */
    @FormUrlEncoded
    @POST("user/walletExchange")
    Observable<MrResponse> walletExchange(@Field("code") String code, @Field("amount") String amount);

    @POST("user/getPayCoinList")
    Observable<MrResponse> getPayCoinList();

    @FormUrlEncoded
    @POST("user/payCoin")
    Observable<MrResponse> payCoin(@Field("payCoinId") String payCoinId);

    @FormUrlEncoded
    @POST("user/setDefriend")
    Observable<MrResponse> setDefriend(@Field("accountId") String accountId);

    @FormUrlEncoded
    @POST("user/cancelDefriend")
    Observable<MrResponse> cancelDefriend(@Field("accountId") String accountId);

    @FormUrlEncoded
    @POST("user/shareHome")
    Observable<MrResponse> shareHome(@Field("accountId") long accountId);

    /**
     * money in cents, platform 1 Alipay / 2 WeChat, device 2 (Android).
     */
    @FormUrlEncoded
    @POST("user/order")
    Observable<MrResponse> order(@Field("money") long money, @Field("platform") int platform, @Field("device") int device);

    /**
     * type 1 QQ, 2 WeChat, 3 Weibo.
     */
    @FormUrlEncoded
    @POST("user/otherLogin")
    Observable<MrResponse> otherLogin(@Field("openId") String openId, @Field("type") int type,
                                      @Field("avatar") String avatar, @Field("nickname") String nickname);

    @FormUrlEncoded
    @POST("user/profileBindLeancloud")
    Observable<MrResponse> profileBindLeancloud(@Field("installationId") String installationId);

    @POST("user/profileLogout")
    Observable<MrResponse> profileLogout();

    @FormUrlEncoded
    @POST("user/queryLiveProfile")
    Observable<MrResponse> queryLiveProfile(@Field("accountId") String accountId, @Field("liveId") long liveId);

    @FormUrlEncoded
    @POST("user/bindWXUid")
    Observable<MrResponse> bindWXUid(@Field("unionId") String unionId);
}
