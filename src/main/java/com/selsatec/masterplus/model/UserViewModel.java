/*
 * Holds one user's profile as bindable fields for data-binding layouts. The fields are filled from
 * a ProfileModel either at construction or later through updateViewModel, which apply the same
 * mapping. Age and lunar-day text are derived from the birthday when the profile is copied in.
 * Follow state lives in followId: onFollowClick asks the repository to follow or unfollow, updates
 * followId, posts a FollowEvent and, after a new follow, sends a chat message to the followed
 * account. The clickable flag is cleared while a follow request is in flight and restored when it
 * completes or fails.
 */
package com.selsatec.masterplus.model;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.text.TextUtils;
import android.view.View;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.ext.utils.Lunar;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.event.FollowEvent;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.view.business.master.UserHomeActivity;
import com.selsatec.uikit.DateUtils;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.selsatec.uikit.BR;

/**
 * Serializable so the instance can be put into an Intent extra in onAvatar; the injected
 * repository is transient, so it is null after deserialization.
 */
public class UserViewModel extends BaseObservable implements Serializable {

    public ObservableLong accountId = new ObservableLong();

    /**
     * A value of 2 marks a master, as read by isMaster.
     */
    public int type;
    public ObservableInt gender = new ObservableInt();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> userLevel = new ObservableField<>();
    public ObservableField<String> introduce = new ObservableField<>();
    public ObservableField<String> typeStr = new ObservableField<>();
    public ObservableLong followNum = new ObservableLong();
    public ObservableLong fanNum = new ObservableLong();
    public ObservableLong rejoice = new ObservableLong();
    /**
     * Stored unchanged from ProfileModel by the constructor and updateViewModel, but converted
     * with DateUtils.chinaDate2UsDate when set through setBirthday.
     */
    private String birthday;
    private String age;
    private String lunarDay;
    /**
     * Positive when the current user follows this user; zero or below means not followed, as read
     * by isFollowed, and unfollowing sets it to 0.
     */
    private long followId;
    public ObservableBoolean silence = new ObservableBoolean();
    public ObservableField<String> city = new ObservableField<>();
    /**
     * Disables the follow control while a request runs; it should change only through setClickable
     * so bound views are notified.
     */
    public boolean clickable;

    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyPropertyChanged(BR.clickable);
    }

    public ObservableField<String> uid = new ObservableField<>();

    @Inject
    transient UserRepository userRepository;

    public UserViewModel() {
    }

    /**
     * Every field is copied from the profile, and a null birthday becomes an empty string. Age and
     * lunarDay are derived only when the birthday is non-empty; otherwise they stay null.
     */
    public UserViewModel(ProfileModel model) {
        setClickable(true);
        accountId.set(model.getAccountId());
        type = model.getType();
        followId = model.getFollowId();
        avatar.set(model.getAvatar());
        nickname.set(model.getNickname());
        userLevel.set(String.valueOf(model.getUserLevel()));
        introduce.set(model.getIntroduce());
        followNum.set(model.getFollowNumber());
        fanNum.set(model.getFansNumber());
        birthday = model.getBirthday() == null ? "" : model.getBirthday();
        city.set(model.getCity());
        gender.set(model.getGender());
        rejoice.set(model.getRejoice());
        // Only a value of 1 means silenced; any other value maps to false.
        silence.set(model.getIsSilinced()==1);
        uid.set(model.getUid());
        if (!TextUtils.isEmpty(birthday)) {
            setLunarDay(birthday);
            setAge(birthday);
        }

        // Statuses -1 through 3 each map to a fixed label; any other status leaves typeStr as it
        // was, which for a new instance is null.
        if (model.getStatus() == -1) {
            typeStr.set("未完善信息");
        } else if (model.getStatus() == 0) {
            typeStr.set("正常用户");
        } else if (model.getStatus() == 1) {
            typeStr.set("法师审核中");
        } else if (model.getStatus() == 2) {
            typeStr.set("法师审核成功");
        } else if (model.getStatus() == 3) {
            typeStr.set("法师审核失败");
        }
    }

    /**
     * Applies the same mapping as the constructor to an existing instance so bound views refresh
     * in place; age and lunarDay keep their old values when the new birthday is empty.
     */
    public void updateViewModel(ProfileModel model) {
        setClickable(true);
        accountId.set(model.getAccountId());
        type = model.getType();
        followId = model.getFollowId();
        avatar.set(model.getAvatar());
        nickname.set(model.getNickname());
        userLevel.set(String.valueOf(model.getUserLevel()));
        introduce.set(model.getIntroduce());
        followNum.set(model.getFollowNumber());
        city.set(model.getCity());
        fanNum.set(model.getFansNumber());
        gender.set(model.getGender());
        birthday = model.getBirthday() == null ? "" : model.getBirthday();
        rejoice.set(model.getRejoice());
        silence.set(model.getIsSilinced()==1);
        uid.set(model.getUid());

        if (!TextUtils.isEmpty(birthday)) {
            setLunarDay(birthday);
            setAge(birthday);
        }

        if (model.getStatus() == -1) {
            typeStr.set("未完善信息");
        } else if (model.getStatus() == 0) {
            typeStr.set("正常用户");
        } else if (model.getStatus() == 1) {
            typeStr.set("法师审核中");
        } else if (model.getStatus() == 2) {
            typeStr.set("法师审核成功");
        } else if (model.getStatus() == 3) {
            typeStr.set("法师审核失败");
        }
    }

    /**
     * userLevel holds the level as text converted from an int by the constructor or
     * updateViewModel, so parsing it back gives the number; a level of 0 or below hides it.
     */
    @Bindable
    public boolean isShowLevel() {
        return Integer.valueOf(userLevel.get()) > 0;
    }

    @Bindable
    public boolean isMaster() {
        return type == 2;
    }

    @Bindable
    public boolean isFollowed() {
        return followId > 0;
    }

    /**
     * Notifying BR.followed refreshes anything bound to isFollowed.
     */
    public void setFollowId(long followId) {
        this.followId = followId;
        notifyPropertyChanged(BR.followed);
    }

    /**
     * Passes this whole instance to UserHomeActivity through the Intent, which relies on the class
     * being Serializable.
     */
    public void onAvatar(View v) {
        Intent intent = new Intent(v.getContext(), UserHomeActivity.class);
        intent.putExtra(UserHomeActivity.UserViewModel, this);
        v.getContext().startActivity(intent);
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        if (birthday != null) {
            this.birthday = DateUtils.chinaDate2UsDate(birthday);
            notifyPropertyChanged(BR.birthday);
        }
    }

    @Bindable
    public String getAge() {
        return age;
    }

    /**
     * Expects a birth date string, not an age. The date is converted with
     * DateUtils.usDate2ChinaDate, and age becomes the current year minus the birth year, ignoring
     * month and day. So a birth year 30 below the current year gives "30" whether or not the
     * birthday has passed. Empty input changes nothing.
     */
    public void setAge(String age) {
        if (!TextUtils.isEmpty(age)) {
            age = DateUtils.usDate2ChinaDate(age);
            this.age = DateUtils.getNowDateYear() - DateUtils.getChineseStringDateYear(age) + "";
            notifyPropertyChanged(BR.age);
        }
    }

    @Bindable
    public String getLunarDay() {
        return lunarDay;
    }

    /**
     * Converts the date with DateUtils.usDate2ChinaDate, parses it with Lunar.chineseDateFormat
     * and stores the Lunar text. If conversion or parsing throws, lunarDay keeps its previous
     * value and no change is notified.
     */
    public void setLunarDay(String lunarDay) {
        try {
            lunarDay = DateUtils.usDate2ChinaDate(lunarDay);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(Lunar.chineseDateFormat.parse(lunarDay));
            Lunar lunarCalendar = new Lunar(calendar);
            this.lunarDay = lunarCalendar.toString();
            notifyPropertyChanged(BR.lunarDay);
        } catch (Exception e) {
        }
    }

    public long getFollowId() {
        return followId;
    }

    /**
     * isFollowed picks the action: true unfollows using the stored followId, false creates a
     * follow for accountId. The repository is injected on each call here because the constructors
     * never set it and it is lost on serialization.
     */
    public void onFollowClick(View v, boolean isFollowed) {
        Context context = v.getContext();
        ((MrApplication) context.getApplicationContext()).getApplicationComponent().inject(this);

        if (isFollowed) { //取消关注
            // Cleared before the request so repeated taps cannot start a second one; both the
            // completion and the error path set it back.
            setClickable(false);
            userRepository.followCancel(followId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            setClickable(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.d(e);
                            setClickable(true);
                        }

                        @Override
                        public void onNext(String s) {
                            Logger.d(s);
                            // Resetting followId to 0 makes isFollowed false, and the FollowEvent
                            // with id 0 tells listeners the follow was removed.
                            setFollowId(0);
                            EventBus.getDefault().post(new FollowEvent(accountId.get(), 0));
                        }
                    });
        } else {
            setClickable(false);
            userRepository.followInsert(accountId.get(), 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<FollowModel>() {
                        @Override
                        public void onCompleted() {
                            setClickable(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            setClickable(true);
                        }

                        @Override
                        public void onNext(FollowModel model) {
                            // The new follow id from the server becomes followId, so a later click
                            // unfollows with it; the same id goes out in the FollowEvent.
                            setFollowId(model.getId());
                            EventBus.getDefault().post(new FollowEvent(accountId.get(), model.getId()));
                            // The chat notice is sent only after a successful follow, never after
                            // unfollowing.
                            sendWatchMessage(String.valueOf(accountId.get()));
                        }
                    });
        }
    }

    /**
     * Creates a conversation with the followed account and sends it a text message flagged with
     * the isWatchMsg attribute. The sender id and nickname come from the current user's stored
     * profile. Failures to create the conversation or to send the message are silently dropped;
     * only a successful send is logged.
     */
    private void sendWatchMessage(String watchedMemberId) {
        LCChatKit.getInstance().getClient()
                .createConversation(
                        Arrays.asList(watchedMemberId),
                        "",
                        null,
                        false,
                        true,
                        new AVIMConversationCreatedCallback() {
                            @Override
                            public void done(AVIMConversation avimConversation, AVIMException e) {
                                if (e == null) {
                                    AVIMTextMessage msg = new AVIMTextMessage();
                                    Map<String, Object> watchAttrs = new HashMap<>();
                                    watchAttrs.put("isWatchMsg", true);
                                    msg.setAttrs(watchAttrs);
                                    msg.setFrom(String.valueOf(MrApplication.getPreferenceManager().getProfile().getAccountId()));
                                    String selfName = MrApplication.getPreferenceManager().getProfile().getNickname();
                                    // The text is the current user's nickname followed by a fixed
                                    // suffix.
                                    msg.setText(selfName + "关注了你");
                                    avimConversation.sendMessage(
                                            msg,
                                            new AVIMConversationCallback() {
                                                @Override
                                                public void done(AVIMException e) {
                                                    if (e == null) {
                                                        Logger.i("watch message send successfully");
                                                    }
                                                }
                                            });
                                }
                            }
                        });
    }
}
