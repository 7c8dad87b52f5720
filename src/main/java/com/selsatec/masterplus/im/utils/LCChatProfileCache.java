/*
 * Resolves a chat user's profile for LCChatProfilesCallBack in three tiers. The signed-in user is
 * built from the stored preference profile, other users come from the Realm IMUser cache, and
 * cache misses are fetched through UserRepository and written to Realm before the callback. The
 * callback is called once with either a user or an error: synchronously for the first two tiers
 * and on the main thread for the fetch.
 */
package com.selsatec.masterplus.im.utils;

import android.text.TextUtils;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.im.LCChatProfilesCallBack;
import com.selsatec.masterplus.im.po.IMUser;

import io.realm.Realm;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LCChatProfileCache {

    UserRepository userRepository;

    private LCChatProfileCache(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public static LCChatProfileCache getInstance(UserRepository userRepository) {
        return new LCChatProfileCache(userRepository);
    }

    public void getUser(String userId, LCChatProfilesCallBack callBack) {
        String selfId = LCChatKit.getInstance().getCurrentUserId();
        // With no signed-in user there is no way to tell self from others, so the call fails with
        // IllegalStateException.
        if (TextUtils.isEmpty(selfId)) {
            callBack.done(null, new IllegalStateException());
            return;
        }
        if (selfId.equals(userId)) {
            // The self profile is not written to Realm; it is rebuilt from preferences on every
            // call.
            IMUser user = new IMUser();
            ProfileModel profile = MrApplication.getPreferenceManager().getProfile();
            user.setUserId(selfId);
            user.setAvatar(profile.getAvatar());
            user.setNickname(profile.getNickname());
            callBack.done(user, null);
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        IMUser user = realm.where(IMUser.class)
                .equalTo("userId", userId)
                .findFirst();
        if (user != null) {
            callBack.done(user, null);
            realm.close();
        } else {
            // realm stays open across the fetch and is used in the subscriber on the main thread.
            // Realm instances are confined to the thread that opened them, so this path needs
            // getUser to be called from the main thread.
            userRepository.queryProfile(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ProfileModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            realm.close();
                            callBack.done(null, new Exception(e));
                        }

                        @Override
                        public void onNext(ProfileModel profile) {
                            IMUser user = new IMUser();
                            user.setNickname(profile.getNickname());
                            user.setAvatar(profile.getAvatar());
                            // The cached id comes from accountId, so later lookups by userId find
                            // this record only if the two ids match as strings.
                            user.setUserId(String.valueOf(profile.getAccountId()));
                            user.setLevel(String.valueOf(profile.getUserLevel()));
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(user);
                            realm.commitTransaction();
                            realm.close();
                            callBack.done(user, null);

                        }
                    });
        }

    }
}
