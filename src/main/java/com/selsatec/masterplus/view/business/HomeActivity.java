package com.selsatec.masterplus.view.business;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.selsatec.data.PreferenceManager;
import com.selsatec.domain.interactor.message.GetMsgSummaryUseCase;
import com.selsatec.domain.model.message.MessageSummaryModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityHomeBinding;
import com.selsatec.masterplus.event.UpdateReadCountEvent;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.internal.di.HasMainComponent;
import com.selsatec.masterplus.internal.di.components.DaggerLiveComponent;
import com.selsatec.masterplus.internal.di.components.DaggerMessageComponent;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.internal.di.components.DaggerZenComponent;
import com.selsatec.masterplus.internal.di.components.LiveComponent;
import com.selsatec.masterplus.internal.di.components.MessageComponent;
import com.selsatec.masterplus.internal.di.components.UserComponent;
import com.selsatec.masterplus.internal.di.components.ZenComponent;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.live.LiveFragment;
import com.selsatec.masterplus.view.business.message.MessageFragment;
import com.selsatec.masterplus.view.business.user.PerfectInfoActivity;
import com.selsatec.masterplus.view.business.user.UserProfileFragment;
import com.selsatec.masterplus.view.business.zen.ZenFragment;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * The launcher and main screen. A user who is not signed in goes to the login screen, one whose
 * profile is not completed (status -1) to PerfectInfoActivity. Otherwise it opens the IM client
 * for the account and shows four tabs: 问禅 (ZenFragment), 直播 (LiveFragment), 消息
 * (MessageFragment) and 我的 (UserProfileFragment), in the order of the RadioButtons in
 * rg_home_tab. It holds the components its fragments inject themselves from, and puts a dot on
 * the message tab while the message summary has something not yet read.
 */
public class HomeActivity extends MrActivity implements HasMainComponent {
    private static final String KEY_TAB = "key_tab";
    private static final String TAG_TAB = "home_tab_";
    private static final int TAB_ZEN = 0;
    private static final int TAB_LIVE = 1;
    private static final int TAB_MESSAGE = 2;
    private static final int TAB_USER = 3;

    @Inject
    GetMsgSummaryUseCase getMsgSummaryUseCase;

    ActivityHomeBinding binding;
    private MessageComponent messageComponent;
    private LiveComponent liveComponent;
    private UserComponent userComponent;
    private ZenComponent zenComponent;

    private int currentTab = -1;
    // The last summary received; UpdateReadCountEvent records its ids as read.
    private MessageSummaryModel summary;
    private Drawable badge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager prefs = MrApplication.getPreferenceManager();
        ProfileModel profile = prefs.getProfile();
        // Every tab reads the saved profile, so the screen is only shown to a signed-in user.
        if (!prefs.isLogin() || prefs.getToken() == null || profile == null) {
            getNavigator().navigateToLoginPage(this);
            finish();
            return;
        }
        if (profile.getStatus() == -1) {
            startActivity(new Intent(this, PerfectInfoActivity.class));
            finish();
            return;
        }
        // Shares the scoped summary use case with MessageFragment.
        getMessageComponent().inject(this);
        openIM(profile);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.rgHomeTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int index = group.indexOfChild(group.findViewById(checkedId));
                if (index >= 0) {
                    showTab(index);
                }
            }
        });
        int tab = savedInstanceState == null ? TAB_ZEN : savedInstanceState.getInt(KEY_TAB, TAB_ZEN);
        View button = binding.rgHomeTab.getChildAt(tab);
        if (button != null) {
            // Checking the button calls showTab through the listener.
            binding.rgHomeTab.check(button.getId());
        }
        if (currentTab != tab) {
            showTab(tab);
        }
        eventBus.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getMsgSummaryUseCase != null) {
            getMsgSummaryUseCase.execute(new MsgSummarySubscriber());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, currentTab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Signs the account into IM under its account id, the id the chat screens compare senders
     * with.
     */
    private void openIM(ProfileModel profile) {
        LCChatKit.getInstance().open(String.valueOf(profile.getAccountId()), new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
                if (e != null) {
                    Logger.e(e.getMessage());
                }
            }
        });
    }

    /**
     * Adds the tab's fragment on its first selection and hides the others, so each tab keeps its
     * state while another is shown.
     */
    private void showTab(int index) {
        // RadioGroup.check reports the new button twice; a second add would stack the tab.
        if (index == currentTab) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = TAB_ZEN; i <= TAB_USER; i++) {
            Fragment fragment = fm.findFragmentByTag(TAG_TAB + i);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.container_home, newTab(i), TAG_TAB + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        currentTab = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case TAB_LIVE:
                return LiveFragment.newInstance();
            case TAB_MESSAGE:
                return MessageFragment.newInstance();
            case TAB_USER:
                return UserProfileFragment.newInstance();
            default:
                return new ZenFragment();
        }
    }

    /**
     * A message row was opened: its latest notification counts as read from now on, the id that
     * MessageAdapter compares with.
     */
    @Subscribe
    public void onEvent(UpdateReadCountEvent event) {
        if (summary == null) {
            return;
        }
        PreferenceManager prefs = MrApplication.getPreferenceManager();
        switch (event.type) {
            case 1:
                if (summary.getLastLivingId() != null) {
                    prefs.setLastWatchId(summary.getLastLivingId());
                }
                break;
            case 2:
                if (summary.getLastReplyId() != null) {
                    prefs.setLastReplyId(summary.getLastReplyId());
                }
                break;
            case 3:
                if (summary.getLastAskId() != null) {
                    prefs.setLastAskId(summary.getLastAskId());
                }
                break;
            default:
                break;
        }
        updateBadge();
    }

    private static boolean isUnread(int count, Long lastId, long lastReadId) {
        return count != 0 && lastId != null && lastId != lastReadId;
    }

    /** The same rows MessageAdapter marks: follows, comments, and new questions for masters. */
    private void updateBadge() {
        if (binding == null || summary == null) {
            return;
        }
        PreferenceManager prefs = MrApplication.getPreferenceManager();
        ProfileModel profile = prefs.getProfile();
        boolean unread = isUnread(summary.getLivingNumber(), summary.getLastLivingId(), prefs.getLastWatchId())
                || isUnread(summary.getReplyNumber(), summary.getLastReplyId(), prefs.getLastReplyId())
                || (profile != null && profile.getType() == 2
                && isUnread(summary.getAskNumber(), summary.getLastAskId(), prefs.getLastAskId()));
        View tab = binding.rgHomeTab.getChildAt(TAB_MESSAGE);
        if (!(tab instanceof TextView)) {
            return;
        }
        TextView messageTab = (TextView) tab;
        Drawable[] drawables = messageTab.getCompoundDrawables();
        Drawable dot = unread ? getBadge() : null;
        if (drawables[2] != dot) {
            messageTab.setCompoundDrawables(drawables[0], drawables[1], dot, drawables[3]);
        }
    }

    private Drawable getBadge() {
        if (badge == null) {
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(ContextCompat.getColor(this, R.color.color_red));
            dot.setSize(size, size);
            dot.setBounds(0, 0, size, size);
            badge = dot;
        }
        return badge;
    }

    class MsgSummarySubscriber extends MrSubscriber<MessageSummaryModel> {
        @Override
        public void onNext(MessageSummaryModel messageSummaryModel) {
            super.onNext(messageSummaryModel);
            summary = messageSummaryModel;
            updateBadge();
        }

        // A failed summary leaves the badge as it is; the message tab reports its own errors.
        @Override
        public void onServiceError(String message) {
        }

        @Override
        public void onNetworkConnectionError() {
        }
    }

    /************************************
     * DI: built on first use, since fragments restored by super.onCreate attach before the rest
     * of onCreate runs.
     **********************************************/

    @Override
    public MessageComponent getMessageComponent() {
        if (messageComponent == null) {
            messageComponent = DaggerMessageComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(getActivityModule())
                    .build();
        }
        return messageComponent;
    }

    @Override
    public LiveComponent getLiveComponent() {
        if (liveComponent == null) {
            liveComponent = DaggerLiveComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(getActivityModule())
                    .build();
        }
        return liveComponent;
    }

    @Override
    public UserComponent getUserComponent() {
        if (userComponent == null) {
            userComponent = DaggerUserComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(getActivityModule())
                    .build();
        }
        return userComponent;
    }

    @Override
    public ZenComponent getZenComponent() {
        if (zenComponent == null) {
            zenComponent = DaggerZenComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(getActivityModule())
                    .build();
        }
        return zenComponent;
    }
}
