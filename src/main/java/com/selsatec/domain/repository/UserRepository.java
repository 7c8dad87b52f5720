/*
 * Declares the account and user operations the domain layer calls: profile input, update and
 * lookup, login, registration and third-party login, answers and comments, follow and blacklist
 * lists, likes, feedback, wallet and coin records, sharing, phone binding, a dictionary lookup,
 * orders and recharge options. Every method returns an RxJava Observable, so callers receive the
 * result or an error through a subscription. Paged queries mostly take an Integer-valued parameter
 * map, and several identifiers travel as Strings rather than numbers.
 */
package com.selsatec.domain.repository;

import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.domain.model.user.BalanceIOPageBean;
import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.domain.model.user.DictionaryModel;
import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.domain.model.user.FollowPageBean;
import com.selsatec.domain.model.user.HelpList;
import com.selsatec.domain.model.user.LevelModel;
import com.selsatec.domain.model.user.LikeModel;
import com.selsatec.domain.model.user.MyHomeModel;
import com.selsatec.domain.model.user.PayCoinModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.user.RecommendMasterPageBean;
import com.selsatec.domain.model.user.SuiXiPageBean;
import com.selsatec.domain.model.user.UsersWrapper;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * CurrentUser相关的Model层的操作
 */
public interface UserRepository {


    /**
     * 完善个人信息的第一个页面
     */
    Observable<ProfileModel> profileFirstInput(Map<String, Integer> image_id, Map<String, String> user_data);

    /**
     * 补充 用户资料
     */
    Observable<Object> profileApply(Map<String, Integer> image_id, Map<String, String> user_data);

    /**
     * 更新 用户资料
     */
    Observable<ProfileModel> profileUpdate(Map<String, Integer> image_id, Map<String, String> user_data);

    /**
     * 退出登录,通知服务器
     */
    Observable<Object> profileLogout();

    /**
     * Returns one profile for one id, whereas queryProfiles below takes several ids packed into a
     * single String and returns a UsersWrapper.
     */
    Observable<ProfileModel> queryProfile(String userId);

    Observable<UsersWrapper> queryProfiles(String userIds);

    /**
     * Takes a live id alongside the user id.
     */
    Observable<ProfileModel> queryLiveProfile(String userId, long liveId);

    Observable<MyHomeModel> profileMyHome();

    Observable<LevelModel> profileLevel();

    /**
     * 注册用户或登录
     */
    Observable<AccountBean> loginAccount(String account, String password);

    /**
     * Takes the same account and password pair as loginAccount and yields the same AccountBean
     * type.
     */
    Observable<AccountBean> registerAccount(String account, String password);

    /**
     * Emits a Boolean for the given account rather than an AccountBean.
     */
    Observable<Boolean> verifyRegisterAccount(String account);

    /**
     * 第三方登录
     */
    Observable<AccountBean> otherLogin(final String authKey, final int authType, final String nickName, final String portraitUrl);

    //问题模块
    Observable<Object> answerAdd(long questionId, String richContent);

    /**
     * maxId is passed beside the Integer paging map; liveOpMySuiXi below has the same shape and
     * result type.
     */
    Observable<SuiXiPageBean> answerMySuiXi(long maxId, Map<String, Integer> params);

    Observable<SuiXiPageBean> liveOpMySuiXi(long maxId, Map<String, Integer> params);

    /**
     * commentId is a boxed Long, so unlike the primitive replayId and objectId it may be passed as
     * null.
     */
    Observable<AnswerQuestionModel> commentInsert(long replayId, int objectId, Long commentId, String content);

    //我的提问列表
    Observable<FollowPageBean> followMyQuestion(Map<String, Integer> params, long userId);

    //我的用户列表
    Observable<FollowPageBean> followMyUser(Map<String, Integer> params, long userId);

    //我的大师粉丝
    Observable<FollowPageBean> followMyDs(Map<String, Integer> params, long userId);

    //我的粉丝
    Observable<FollowPageBean> followMyFans(Map<String, Integer> params, long userId);

    //取消黑名单
    Observable<String> cancelDefriend(String blackId);

    //设置黑名单
    Observable<String> setDefriend(String blackUserId);

    //第一次关注
    Observable<String> followInsertAll(String jSONArray);

    //添加关注
    Observable<FollowModel> followInsert(long streamerId, int type);

    //取消关注
    Observable<String> followCancel(long streamerId);

    //绑定微信uid
    Observable<String> bindWxUid(String wxUid);

    //顾客点赞提问和回答
    Observable<LikeModel> likeInsert(long objectId, int objectType);

    //顾客取消点赞提问和回答
    Observable<String> likeCancle(long objectId, int objectType);

    //帮助中心
    Observable<HelpList> feedBackAllHelp();

    /**
     * Content and contact are both plain Strings.
     */
    Observable<String> feedBackInsert(String content, String contact);

    /**
     * Amount and gift id are both Strings, so no numeric conversion happens at this boundary.
     */
    Observable<String> walletExchange(String amount, String gift_id);

    Observable<String> payCoin(String id);

    /**
     * The RMB and virtual record queries share the same paging map shape and BalanceIOPageBean
     * result.
     */
    Observable<BalanceIOPageBean> walletRecordRMBInfo(Map<String, Integer> params);

    Observable<BalanceIOPageBean> walletRecordVirtualInfo(Map<String, Integer> params);

    Observable<BalanceModel> getBalance();

    Observable<String> shareHome(final long userId);

    /**
     * Emits the whole list at once rather than a page bean.
     */
    Observable<List<ProfileModel>> getFreeLoveList();

    Observable<Object> profileBindLeancloud(String installationId);

    /**
     * The phone number is passed as a String.
     */
    Observable<String> sendSmsCode(String phone);

    Observable<Object> profileSetPhone(String phone, String code);

    /**
     * Both type and key are Strings, and the result is a single DictionaryModel.
     */
    Observable<DictionaryModel> getDictionary(String type, String key);

    /**
     * 得到用户的所有的预约大师的历史
     */
    Observable<RecommendMasterPageBean> gerRecommendMaster(Map<String, Integer> params);

    /**
     * 下单购买
     */
    Observable<String> order(long liveId, int timeLength, int liveType);

    /**
     * 充值相关
     */
    Observable<List<PayCoinModel>> getPayCoinList();


}
