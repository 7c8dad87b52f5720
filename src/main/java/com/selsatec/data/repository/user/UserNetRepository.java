/*
 * Implements UserRepository by passing its arguments to the matching UserApi call and handing the
 * returned observable, together with the model class expected in the response, to
 * RepositoryUtils.extractData. A few methods differ: getFreeLoveList builds its list locally
 * without the API, getPayCoinList uses extractDataList with a Gson TypeToken for a generic list,
 * and setDefriend and cancelDefriend replace their Integer result with a fixed string. mUserApi is
 * set by UserNetRepository_MembersInjector after construction, so every method except
 * getFreeLoveList needs injection to have run first.
 */
package com.selsatec.data.repository.user;

import com.selsatec.data.net.api.UserApi;
import com.selsatec.data.repository.RepositoryUtils;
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
import com.selsatec.domain.repository.UserRepository;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 用户模块网络仓库
 */
@Singleton
public class UserNetRepository implements UserRepository {

    /**
     * Protected and non-final so the injector in this package can assign it; it is null between
     * construction and injection.
     */
    @Inject
    protected UserApi mUserApi;

    /**
     * Takes no arguments; UserNetRepository_Factory calls it and then injects mUserApi.
     */
    @Inject
    UserNetRepository() {
    }

    @Override
    public Observable<BalanceModel> getBalance() {
        // extractData turns the raw API observable into one typed with the class given as its
        // second argument; most methods below follow this pattern with different model classes.
        return RepositoryUtils.extractData(mUserApi.getBalance(), BalanceModel.class);
    }

    @Override
    public Observable<AccountBean> registerAccount(String phone, String code) {
        return RepositoryUtils.extractData(mUserApi.registerAccount(phone, code), AccountBean.class);
    }

    @Override
    public Observable<AccountBean> loginAccount(String phone, String code) {
        return RepositoryUtils.extractData(mUserApi.loginAccount(phone, code), AccountBean.class);
    }

    @Override
    public Observable<Boolean> verifyRegisterAccount(String phone) {
        // Typed as Boolean, so subscribers receive the API's answer as a plain boolean value
        // instead of a model.
        return RepositoryUtils.extractData(mUserApi.verifyRegisterAccount(phone), Boolean.class);
    }

    @Override
    public Observable<String> sendSmsCode(String phone) {
        return RepositoryUtils.extractData(mUserApi.sendSmsCode(phone), String.class);
    }

    @Override
    public Observable<RecommendMasterPageBean> gerRecommendMaster(Map<String, Integer> integerMap) {
        // The paging values in integerMap are forwarded unchanged to
        // UserApi.getRecommendMasterList.
        return RepositoryUtils.extractData(mUserApi.getRecommendMasterList(integerMap), RecommendMasterPageBean.class);
    }

    @Override
    public Observable<List<ProfileModel>> getFreeLoveList() {
        // Builds the list on subscription without touching mUserApi, then emits it once and
        // completes, so it works even before injection.
        return Observable.create(new Observable.OnSubscribe<List<ProfileModel>>() {

            @Override
            public void call(Subscriber<? super List<ProfileModel>> subscriber) {
                List<ProfileModel> list = new ArrayList<>();
                // All ten profiles share one nickname; fans count and level both equal the index,
                // from 0 to 9.
                for (int i = 0; i< 10; i++) {
                    ProfileModel pm = new ProfileModel();
                    pm.setNickname("大师");
                    pm.setFansNumber(i);
                    pm.setUserLevel(i);
                    list.add(pm);
                }
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Observable<ProfileModel> profileFirstInput(Map<String, Integer> intMap, Map<String, String> strMap) {
        // Integer and string fields travel in separate maps because the API method takes them
        // separately; profileApply and profileUpdate use the same split.
        return RepositoryUtils.extractData(mUserApi.profileFirstInput(intMap, strMap), ProfileModel.class);
    }

    @Override
    public Observable<String> followInsertAll(String strFollowIdList) {
        return RepositoryUtils.extractData(mUserApi.followInsertAll(strFollowIdList), String.class);
    }

    @Override
    public Observable<Object> profileApply(Map<String, Integer> integerMap, Map<String, String> stringMap) {
        // Typed as Object, so callers get an untyped value and mainly use the success or error
        // signal.
        return RepositoryUtils.extractData(mUserApi.profileApply(integerMap, stringMap), Object.class);
    }

    @Override
    public Observable<MyHomeModel> profileMyHome() {
        return RepositoryUtils.extractData(mUserApi.profileMyHome(), MyHomeModel.class);
    }

    @Override
    public Observable<FollowPageBean> followMyDs(Map<String, Integer> params, long accountId) {
        // followMyDs, followMyFans, followMyQuestion and followMyUser take the same paging params
        // and account id and all yield FollowPageBean; they differ only in which UserApi method
        // they call.
        return RepositoryUtils.extractData(mUserApi.followMyDs(params, accountId), FollowPageBean.class);
    }

    @Override
    public Observable<FollowPageBean> followMyFans(Map<String, Integer> params, long accountId) {
        return RepositoryUtils.extractData(mUserApi.followMyFans(params, accountId), FollowPageBean.class);
    }

    @Override
    public Observable<FollowPageBean> followMyQuestion(Map<String, Integer> params, long accountId) {
        return RepositoryUtils.extractData(mUserApi.followMyQuestion(params, accountId), FollowPageBean.class);
    }

    @Override
    public Observable<FollowPageBean> followMyUser(Map<String, Integer> params, long accountId) {
        return RepositoryUtils.extractData(mUserApi.followMyUser(params, accountId), FollowPageBean.class);
    }

    @Override
    public Observable<ProfileModel> queryProfile(String strAccountId) {
        return RepositoryUtils.extractData(mUserApi.queryProfile(strAccountId), ProfileModel.class);
    }

    @Override
    public Observable<ProfileModel> profileUpdate(Map<String, Integer> intMap, Map<String, String> strMap) {
        return RepositoryUtils.extractData(mUserApi.profileUpdate(intMap, strMap), ProfileModel.class);
    }

    @Override
    public Observable<FollowModel> followInsert(long targetId, int tag) {
        return RepositoryUtils.extractData(mUserApi.followInsert(targetId, tag), FollowModel.class);
    }

    @Override
    public Observable<String> followCancel(long targetId) {
        // Cancelling needs only the target id, unlike followInsert, which also sends a tag; the
        // result is a String instead of a FollowModel.
        return RepositoryUtils.extractData(mUserApi.followCancel(targetId), String.class);
    }

    @Override
    public Observable<LikeModel> likeInsert(long targetId, int type) {
        return RepositoryUtils.extractData(mUserApi.likeInsert(targetId, type), LikeModel.class);
    }

    @Override
    public Observable<String> likeCancle(long targetId, int type) {
        // Takes the same targetId and type pair as likeInsert but yields a String instead of a
        // LikeModel.
        return RepositoryUtils.extractData(mUserApi.likeCancle(targetId, type), String.class);
    }

    @Override
    public Observable<AnswerQuestionModel> commentInsert(long entityId, int entityTag, Long replyCommentId, String content) {
        // replyCommentId is a boxed Long, so unlike the other ids it can hold null; it is
        // forwarded as is.
        return RepositoryUtils.extractData(mUserApi.commentInsert(entityId, entityTag, replyCommentId, content), AnswerQuestionModel.class);
    }

    @Override
    public Observable<Object> answerAdd(long questionId, String content) {
        return RepositoryUtils.extractData(mUserApi.answerAdd(questionId, content), Object.class);
    }

    @Override
    public Observable<SuiXiPageBean> answerMySuiXi(long accountId, Map<String, Integer> params) {
        // Unlike the follow lists, the account id comes before the paging params here and in
        // liveOpMySuiXi.
        return RepositoryUtils.extractData(mUserApi.answerMySuiXi(accountId, params), SuiXiPageBean.class);
    }

    @Override
    public Observable<Object> profileSetPhone(String phone, String code) {
        return RepositoryUtils.extractData(mUserApi.profileSetPhone(phone, code),Object.class);
    }

    @Override
    public Observable<HelpList> feedBackAllHelp() {
        return RepositoryUtils.extractData(mUserApi.feedBackAllHelp(), HelpList.class);
    }

    @Override
    public Observable<UsersWrapper> queryProfiles(String strAccountIds) {
        // The ids arrive as one string and the result comes back wrapped in UsersWrapper rather
        // than as a list.
        return RepositoryUtils.extractData(mUserApi.queryProfiles(strAccountIds),UsersWrapper.class);
    }

    @Override
    public Observable<String> feedBackInsert(String content, String contact) {
        return RepositoryUtils.extractData(mUserApi.feedBackInsert(content, contact),String.class);
    }

    @Override
    public Observable<SuiXiPageBean> liveOpMySuiXi(long accountId, Map<String, Integer> params) {
        return RepositoryUtils.extractData(mUserApi.liveOpMySuiXi(accountId, params), SuiXiPageBean.class);
    }

    @Override
    public Observable<BalanceIOPageBean> walletRecordVirtualInfo(Map<String, Integer> params) {
        // walletRecordVirtualInfo and walletRecordRMBInfo share BalanceIOPageBean and differ only
        // in the UserApi method they call.
        return RepositoryUtils.extractData(mUserApi.walletRecordVirtualInfo(params), BalanceIOPageBean.class);
    }

    @Override
    public Observable<BalanceIOPageBean> walletRecordRMBInfo(Map<String, Integer> params) {
        return RepositoryUtils.extractData(mUserApi.walletRecordRMBInfo(params), BalanceIOPageBean.class);
    }

    @Override
    public Observable<LevelModel> profileLevel() {
        return RepositoryUtils.extractData(mUserApi.profileLevel(), LevelModel.class);
    }

    @Override
    public Observable<DictionaryModel> getDictionary(String parentId, String beIn) {
        // parentId and beIn are forwarded as strings without any checks at this layer.
        return RepositoryUtils.extractData(mUserApi.getDictionary(parentId, beIn), DictionaryModel.class);
    }

    @Override
    public Observable<String> walletExchange(String packageId, String targetId) {
        return RepositoryUtils.extractData(mUserApi.walletExchange(packageId, targetId), String.class);
    }

    @Override
    public Observable<List<PayCoinModel>> getPayCoinList() {
        // A Class object cannot express List<PayCoinModel> because of type erasure, so an
        // anonymous TypeToken subclass captures the full generic type for extractDataList.
        return RepositoryUtils.extractDataList(mUserApi.getPayCoinList(), new TypeToken<ArrayList<PayCoinModel>>() {}.getType());
    }

    @Override
    public Observable<String> payCoin(String payType) {
        return RepositoryUtils.extractData(mUserApi.payCoin(payType),String.class);
    }

    @Override
    public Observable<String> setDefriend(String masterId) {
        // The Integer from the API is discarded, so every successful result becomes the string
        // SUCCESS; errors from the request still reach the subscriber unchanged, because map only
        // transforms emitted items.
        return RepositoryUtils.extractData(mUserApi.setDefriend(masterId), Integer.class).map(new Func1<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return "SUCCESS";
            }
        });
    }

    @Override
    public Observable<String> cancelDefriend(String masterId) {
        // Uses the same mapping as setDefriend, so callers cannot tell the two results apart by
        // value.
        return RepositoryUtils.extractData(mUserApi.cancelDefriend(masterId), Integer.class).map(new Func1<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return "SUCCESS";
            }
        });
    }

    @Override
    public Observable<String> shareHome(long targetId) {
        return RepositoryUtils.extractData(mUserApi.shareHome(targetId), String.class);
    }

    @Override
    public Observable<String> order(long payCoinId, int clientType, int coinPackageId) {
        // payCoinId is a long and coinPackageId an int; passing them in swapped order would still
        // compile, so the argument order matters here.
        return RepositoryUtils.extractData(mUserApi.order(payCoinId, clientType, coinPackageId), String.class);
    }

    @Override
    public Observable<AccountBean> otherLogin(String openUserId, int type, String icon, String nickname) {
        // Logs in with an external account's id, type, icon and nickname, and yields the same
        // AccountBean type as loginAccount.
        return RepositoryUtils.extractData(mUserApi.otherLogin(openUserId, type, icon, nickname), AccountBean.class);
    }

    @Override
    public Observable<Object> profileBindLeancloud(String installationId) {
        return RepositoryUtils.extractData(mUserApi.profileBindLeancloud(installationId), Object.class);
    }

    @Override
    public Observable<Object> profileLogout() {
        return RepositoryUtils.extractData(mUserApi.profileLogout(), Object.class);
    }

    @Override
    public Observable<ProfileModel> queryLiveProfile(String accountId, long targetId) {
        // accountId is a String while targetId is a long; both go to the API unchanged.
        return RepositoryUtils.extractData(mUserApi.queryLiveProfile(accountId, targetId), ProfileModel.class);
    }

    @Override
    public Observable<String> bindWxUid(String uid) {
        // uid is forwarded unchanged to UserApi.bindWXUid, and the result is typed as String.
        return RepositoryUtils.extractData(mUserApi.bindWXUid(uid), String.class);
    }
}
