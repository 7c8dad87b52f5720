/*
 * Shows the viewer's side of a live stream. It plays the video, joins or creates a chat-room
 * conversation named after the live id, and shows public chat, bullets, gifts, music and
 * enter/leave notices that arrive as event-bus events. onCreate injects the use cases, binds the
 * layout, starts watching and fetching live data, then joins the conversation. A Handler repeats
 * the live-data fetch every 20 seconds until the viewer leaves. The coin balance loaded in
 * onResume is kept in coins and drawn down locally by gifts and bullets. Leaving sends a leave
 * message, calls the stop-watch use case, quits the conversation, opens the finish screen and
 * finishes.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMConversationQuery;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.selsatec.domain.interactor.live.GetLiveBalance;
import com.selsatec.domain.interactor.live.GetLiveData;
import com.selsatec.domain.interactor.live.GetLiveProfile;
import com.selsatec.domain.interactor.live.LiveBulletUseCase;
import com.selsatec.domain.interactor.live.LiveWatchUseCase;
import com.selsatec.domain.interactor.live.SendGiftCase;
import com.selsatec.domain.interactor.live.ShareLiveUseCase;
import com.selsatec.domain.interactor.live.StopWatchUseCase;
import com.selsatec.domain.model.live.CoinsModel;
import com.selsatec.domain.model.live.LiveDataModel;
import com.selsatec.domain.model.live.WatchLiveModel;
import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityLivedetailBinding;
import com.selsatec.masterplus.event.AutoRespondEvent;
import com.selsatec.masterplus.event.ChargeCoinEvent;
import com.selsatec.masterplus.event.CloseConvEvent;
import com.selsatec.masterplus.event.CloseStreamChat;
import com.selsatec.masterplus.event.CloseStreamEvent;
import com.selsatec.masterplus.event.EnterRoomMessageEvent;
import com.selsatec.masterplus.event.GifGiftMessageEvent;
import com.selsatec.masterplus.event.GiftFeeEvent;
import com.selsatec.masterplus.event.GiftMessageEvent;
import com.selsatec.masterplus.event.KickOffEvent;
import com.selsatec.masterplus.event.LeaveRoomEvent;
import com.selsatec.masterplus.event.MusicMessageEvent;
import com.selsatec.masterplus.event.PublicMessageEvent;
import com.selsatec.masterplus.event.ShowChatEvent;
import com.selsatec.masterplus.event.SilenceEvent;
import com.selsatec.masterplus.event.TanMuMessageEvent;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.im.chat.ChatContract;
import com.selsatec.masterplus.im.chat.ChatPresenter;
import com.selsatec.masterplus.im.chat.EmbedChatFragment;
import com.selsatec.masterplus.im.custommessage.EnterRoomMessage;
import com.selsatec.masterplus.im.custommessage.GifGiftMessage;
import com.selsatec.masterplus.im.custommessage.GiftFinishMessage;
import com.selsatec.masterplus.im.custommessage.GiftMessage;
import com.selsatec.masterplus.im.custommessage.LeaveRoomMessage;
import com.selsatec.masterplus.im.custommessage.MusicMessage;
import com.selsatec.masterplus.im.custommessage.PublicMessage;
import com.selsatec.masterplus.im.custommessage.TanMuMessage;
import com.selsatec.masterplus.im.event.LCIMIMTypeMessageEvent;
import com.selsatec.masterplus.im.po.IMConversation;
import com.selsatec.masterplus.internal.di.HasMessageComponent;
import com.selsatec.masterplus.internal.di.components.DaggerLiveComponent;
import com.selsatec.masterplus.internal.di.components.DaggerMessageComponent;
import com.selsatec.masterplus.internal.di.components.MessageComponent;
import com.selsatec.masterplus.model.GiftModel;
import com.selsatec.masterplus.model.LiveBaseListener;
import com.selsatec.masterplus.model.LiveDetailViewModel;
import com.selsatec.masterplus.model.LiveUserViewModel;
import com.selsatec.masterplus.model.PublishMessageViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.live.chat.StreamConvsFragment;
import com.selsatec.masterplus.view.business.user.CreateCoinActivity;
import com.selsatec.socialkit.ShareInfo;
import com.selsatec.socialkit.qq.QQShareProcess;
import com.selsatec.socialkit.weibo.WeiBoShare;
import com.selsatec.uikit.live.BulletLayout;
import com.selsatec.uikit.live.GiftLayout;
import com.selsatec.uikit.live.LiveBottomEditDialog;
import com.selsatec.uikit.model.BulletViewModel;
import com.selsatec.uikit.model.GiftViewModel;
import com.orhanobut.logger.Logger;
import com.pili.pldroid.player.AVOptions;
import com.tencent.tauth.Tencent;

import io.realm.Realm;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import com.selsatec.uikit.BR;

/**
 * Activity that supplies a MessageComponent to the embedded chat fragments and listens to global
 * layout passes of the root layout to notice when the soft keyboard opens or closes.
 */
public class LiveDetailActivity extends MrActivity implements HasMessageComponent, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Extra key under which watchStream stores the live id and setIntentData reads it back.
     */
    private static final String KEY_LIVE_ID                 = "key_liveId";
    /**
     * Tag used to look up the embedded chat fragment, so ShowChatEvent and the user dialog add it
     * at most once.
     */
    private static final String TAG_CHAT                    = "tag_chat";
    /**
     * Tag used to look up the conversation list fragment added by onMsg and removed by
     * CloseConvEvent or when chat opens.
     */
    private static final String TAG_CONV                    = "tag_conv";
    /**
     * The "what" value of the Handler message that triggers the periodic live-data refresh.
     */
    private static final int    MSG_FETCH_LIVE_DATA         = 0x1a;
    /**
     * Delay in milliseconds between live-data refreshes: 20 * 1000 = 20000, so one refresh every
     * 20 seconds.
     */
    private static final long   UPDATE_DURATION             = 20 * 1000;
    private static       String LiveViewModel                  = "LiveViewModel";
    /**
     * Share details. onShare fills title, content and image; LiveShareSubscriber adds the link
     * before the share dialog shows.
     */
    ShareInfo          shareInfo           = new ShareInfo();
    @Inject
    GetLiveProfile     getLiveProfile;
    @Inject
    ShareLiveUseCase   shareLiveUseCase;
    @Inject
    LiveWatchUseCase   liveWatchUseCase;
    @Inject
    GetLiveData        getLiveData;
    @Inject
    SendGiftCase       sendGiftCase;
    @Inject
    StopWatchUseCase   stopWatchUseCase;
    @Inject
    GetLiveBalance     getLiveBalance;
    @Inject
    LiveBulletUseCase  liveBulletUseCase;
    BulletLayout               bulletLayout;
    /**
     * Local copy of the coin balance. GetBalanceSubscriber sets it, and checkMoneyAvaliable lowers
     * it when a gift or bullet is paid for.
     */
    private     double                   coins               = 0;
    /**
     * Whether onGlobalLayout last judged the keyboard to be visible; it is used to act only on
     * open/close transitions.
     */
    private     boolean                  isShowKeyboard      = false;
    /**
     * Keyboard height in pixels, recorded once on the first layout pass where the covered height
     * exceeds the status bar height.
     */
    private     int                      keyboardHeight;
    private     int                      statusBarHeight;
    private     GifLayout                gifLayout;
    /**
     * Music URL currently applied, compared against incoming music messages to avoid restarting
     * the same track; cleared when music stops.
     */
    private     String                   url                 = "";
    /**
     * Whether music is currently applied as playing; paired with url to detect state changes.
     */
    private     boolean                  playing;
    /**
     * Whether this viewer is muted; set from the watch result and from SilenceEvent, and checked
     * by isSilence before any chat is sent.
     */
    private     boolean                  silence             = false;
    private     LiveDetailViewModel      liveDetailViewModel;
    private     ActivityLivedetailBinding binding;
    private     Intent                   intent;
    private     MessageComponent         messageComponent;
    private     GiftBottomDialog         giftBottomDialog;
    private     MediaPlayer              musicPlayer;
    private     ShareBottomDialog        shareBottomDialog;
    private     GiftLayout               giftLayout;
    private     Handler                  timeHandler;
    private     Listener                 listener;
    private     LiveUserDialog           liveUserDialog;
    /**
     * Picks one of three thank-you templates in addThanksMsg; the fixed seed 47 gives the same
     * sequence of picks on each launch.
     */
    Random                               random              = new Random(47);
    /**
     * Whether addThanksMsg adds the automatic reply line; set true in onCreate and changed by
     * AutoRespondEvent.
     */
    private     boolean                  isAutoRespond;
    LiveBottomEditDialog liveBottomEditDialog;
    /**
     * Set true as soon as a conversation has been found or created, before the join itself
     * finishes.
     */
    private boolean joined;
    private PublishMessageAdapter publishMessageAdapter;
    /**
     * Chat-room conversation. It stays null until found or created, and is reset to null if
     * joining fails. Every send path checks it first, so a null value disables chat, gifts and the
     * leave message.
     */
    private AVIMConversation mConversation;
    /**
     * Live stream id from the intent; 0 when the extra is missing, because Bundle.getLong defaults
     * to 0.
     */
    public long liveId;

    /**
     * Entry point for other screens: builds an explicit intent carrying the live id and starts
     * this activity from the given context.
     */
    public static void watchStream(final Context context, long liveId) {
        Intent intent = new Intent();
        intent.putExtra(KEY_LIVE_ID, liveId);
        intent.setClass(context, LiveDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Order matters here. The intent data must be read first, because initData and joinConv use
     * liveId. Injection must precede initData, whose use cases would otherwise be null. initBind
     * must precede initView, which uses binding, listener and liveDetailViewModel.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAutoRespond = true;
        setIntentData(getIntent());
        joined = false;
        // Fills every @Inject use-case field of this activity from the live component.
        DaggerLiveComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        // Built separately and handed out through getMessageComponent, so hosted chat fragments
        // can inject from it.
        messageComponent = DaggerMessageComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        // The callback turns delayed MSG_FETCH_LIVE_DATA messages into fetchLiveData calls; this
        // is what drives the refresh loop.
        timeHandler = new Handler(new TimeHandlerCallback());
        initBind();
        initView();
        initData();
        joinConv();
        // Shows the unread badge when any locally stored conversation has unread messages;
        // onEvent(LCIMIMTypeMessageEvent) re-checks it later.
        if (checkUnreadMsg()) {
            binding.hintUnread.setVisibility(View.VISIBLE);
        } else {
            binding.hintUnread.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 10103 are forwarded to the QQ share listener; all other
        // results are left to the superclass.
        if(requestCode == 10103){
            Tencent.onActivityResultData(requestCode, resultCode, data, QQShareProcess.listener);
        }
    }

    /**
     * Tells the server that this user watches liveId. LiveWatchSubscriber then sets the host
     * profile, the video path and the mute state from the reply.
     */
    private void startWatch() {
        liveWatchUseCase.setParams(liveId);
        liveWatchUseCase.execute(new LiveWatchSubscriber());
    }

    /**
     * Requests fresh live data, then schedules the next refresh 20 seconds later.
     * TimeHandlerCallback calls back into this method, so the loop continues until stopWatch or
     * onDestroy removes the pending message.
     */
    private void fetchLiveData() {
        getLiveData.setParam(liveId);
        getLiveData.execute(new GetLiveDataSubscriber());
        timeHandler.sendEmptyMessageDelayed(MSG_FETCH_LIVE_DATA, UPDATE_DURATION);
    }



    @Override
    public MessageComponent getMessageComponent() {
        return messageComponent;
    }

    /**
     * Registers for bus events on every resume. Paired with the unregister in onPause, this means
     * events are handled only while the screen is in the foreground. It also restarts the video
     * and re-reads the balance, so coins are current after returning from CreateCoinActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
        binding.liveVideo.start();
        // The balance is requested for the account id of the stored profile, passed as a string.
        getLiveBalance.setParams(String.valueOf(MrApplication.getPreferenceManager().getProfile().getAccountId()));
        getLiveBalance.execute(new GetBalanceSubscriber());
    }


    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    /**
     * Looks up a transient conversation named "chatroom_" plus the live id; for liveId 42 the name
     * is "chatroom_42". If one exists it is joined. Otherwise a new transient conversation is
     * created with the current user as its only member. When there is no IM client, nothing
     * happens and mConversation stays null.
     */
    private void joinConv() {
        final String convName = "chatroom_" + liveId;
        if (LCChatKit.getInstance().getClient() != null) {
            loadingDialog.setMessageText(getString(R.string.join_chatroom)).show();
            AVIMConversationQuery query = LCChatKit.getInstance().getClient().getQuery();
            query.whereEqualTo("name", convName);
            // Restricts the query to conversations whose "tr" flag is true, which marks transient
            // chat rooms.
            query.whereEqualTo("tr", true);
            query.findInBackground(new AVIMConversationQueryCallback() {
                @Override
                public void done(List<AVIMConversation> list, AVIMException e) {
                    if (e == null) {
                        // When several rooms share the name, the first result is used.
                        if (list != null && list.size() != 0) {
                            Logger.d("fetch conv" + list.get(0).getConversationId());
                            loadingDialog.dismiss();
                            onCovGot(list.get(0));
                        } else {
                            List<String> members = new ArrayList<String>();
                            members.add(LCChatKit.getInstance().getCurrentUserId());
                            // Arguments: member list, conversation name, no extra attributes, and
                            // true to create it as a transient room.
                            LCChatKit.getInstance().getClient().createConversation(members, convName, null, true, new AVIMConversationCreatedCallback() {
                                @Override
                                public void done(final AVIMConversation avimConversation, AVIMException e) {
                                    if (e == null) {
                                        loadingDialog.dismiss();
                                        onCovGot(avimConversation);
                                        Logger.d("create conv" + avimConversation.getConversationId());
                                    } else {
                                        loadingDialog.dismiss();
                                        errorDialog.setMessageText(e.getMessage()).show();
                                    }
                                }
                            });
                        }
                    } else {
                        loadingDialog.dismiss();
                        errorDialog.setMessageText(e.getMessage()).show();
                    }
                }
            });
        }
    }

    /**
     * Stores the conversation and joins it. On success the enter-room notice is sent. On failure
     * mConversation is cleared again, so later sends are skipped, although joined stays true.
     */
    private void onCovGot(AVIMConversation avimConversation) {
        joined = true;
        mConversation = avimConversation;
        mConversation.join(new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e == null) {
                    sendEnterRoomMessage();
                } else {
                    Logger.d(e.getMessage());
                    mConversation = null;
                    errorDialog.setMessageText(e.getMessage()).show();
                }
            }
        });
    }

    /**
     * Inflates the layout through data binding and wires the view model and click listener into
     * it. It adds the bullet layout to its container in code and sets up the chat list. The list
     * is seeded with a type 1 line holding the official hint text, so it never starts empty.
     */
    private void initBind() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_livedetail);
        gifLayout = binding.liveChatView.layoutGif;
        liveDetailViewModel = new LiveDetailViewModel(LiveDetailActivity.this);
        liveDetailViewModel.streamMode.set(false);
        binding.setLiveDetail(liveDetailViewModel);
        listener = new Listener(this);
        binding.setListener(listener);
        // Every layout pass of the root layout now calls onGlobalLayout, which is how keyboard
        // changes are noticed.
        binding.layoutLiveDetail.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Measured once here and used as the threshold in onGlobalLayout.
        statusBarHeight = getStatusBarHeight(getApplicationContext());
        bulletLayout = new BulletLayout(getBaseContext());
        binding.liveChatView.layoutLiveChatBullet.addView(bulletLayout);
        publishMessageAdapter = new PublishMessageAdapter();
        binding.liveChatView.listLiveChat.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        binding.liveChatView.listLiveChat.setAdapter(publishMessageAdapter);
        PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
        // Type 1 marks a system-style line; enter notices use 2 and automatic replies use 3.
        publishMessageViewModel.messageType = 1;
        publishMessageViewModel.setContent(LiveDetailActivity.this, getString(R.string.official_hint));
        publishMessageAdapter.addMessage(publishMessageViewModel);
    }

    /**
     * Configures the stream player. Hardware decoding, live-streaming mode and delay optimization
     * are switched on. Start-on-prepared makes playback begin as soon as the path set by
     * LiveWatchSubscriber is ready. It also attaches the audience list adapter and creates the
     * music player used by music messages.
     */
    private void initView() {
        giftLayout = binding.liveChatView.giftLayout;
        AVOptions options = new AVOptions();
        options.setInteger("mediacodec", 1);
        // prepare timeout: 10 seconds
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("live-streaming", 1);
        options.setInteger("delay-optimization", 1);
        options.setInteger("start-on-prepared", 1);
        binding.liveVideo.setAVOptions(options);
        // Sets the display aspect ratio mode of the video view to mode 1.
        binding.liveVideo.setDisplayAspectRatio(1);
        liveDetailViewModel.setLiveCurrentUserAdapter(new LiveCurrentUserAdapter(listener));
        binding.liveChatView.liveCurrentUserList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.liveChatView.liveCurrentUserList.setAdapter(liveDetailViewModel.getLiveCurrentUserAdapter());

        // A single MediaPlayer is reused for every music message: it is reset before each new
        // source and released in onDestroy.
        musicPlayer = new MediaPlayer();
        musicPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                // Returning false reports the error as not handled by this listener; no recovery
                // is attempted.
                return false;
            }
        });
        // Because prepareAsync is used in the music event, playback starts here once preparation
        // finishes rather than right after the source is set.
        musicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                Logger.e("onPrepared");
                musicPlayer.start();
            }
        });
        musicPlayer.setVolume(1.0f, 1.0f);
    }

    /**
     * A null intent leaves liveId at its default; otherwise the id is read from the extras and the
     * intent is kept.
     */
    private void setIntentData(Intent intent) {
        if (intent != null) {
            liveId = intent.getExtras().getLong(KEY_LIVE_ID);
            this.intent = intent;
            Logger.d("liveId:" + liveId);
        }
    }

    /**
     * Watching is registered before the first live-data fetch; the fetch also starts the 20-second
     * refresh loop.
     */
    private void initData() {
        startWatch();
        fetchLiveData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Pauses both music and video when hidden; onResume restarts only the video, so music stays
     * paused until the next music message changes the state.
     */
    @Override
    protected void onStop() {
        super.onStop();
        musicPlayer.pause();
        binding.liveVideo.pause();
    }

    /**
     * Hands a returning intent to the Weibo share API so its share result callback runs.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (WeiBoShare.create(this) != null) {
            WeiBoShare.create(this);
            WeiBoShare.mWeiboShareAPI.handleWeiboResponse(intent, new WeiBoShare());
        }
    }

    /**
     * Animated gift received from the room: its animation is played, and a thank-you line is added
     * only when the gift id matches a gift known to the application.
     */
    @Subscribe
    public void onEvent(GifGiftMessageEvent gifGiftMessageEvent) {
        addGifMessage(gifGiftMessageEvent.gifGiftMessage);
        String giftId = String.valueOf(gifGiftMessageEvent.gifGiftMessage.getAttrs().get("giftId"));
        GiftModel giftModel = ((MrApplication) getApplication()).findGiftModelById(giftId);
        String nickname = String.valueOf(gifGiftMessageEvent.gifGiftMessage.getAttrs().get("nickName"));
        if (giftModel != null) {
            addThanksMsg(nickname,giftModel.getName());
        }
    }

    /**
     * Plain gift received: shown in the gift layout, then thanked as for animated gifts, provided
     * the gift id is known.
     */
    @Subscribe
    public void onEvent(GiftMessageEvent event) {
        addGiftMessage(event.giftMessage);
        String giftId = String.valueOf(event.giftMessage.getAttrs().get("giftId"));
        GiftModel giftModel = ((MrApplication) getApplication()).findGiftModelById(giftId);
        String nickname = String.valueOf(event.giftMessage.getAttrs().get("nickName"));
        if (giftModel != null) {
            String giftName = giftModel.getName();
            addThanksMsg(nickname,giftName);
        }
    }

    /**
     * Builds a gift banner from the message attributes. The gift id goes through String.valueOf,
     * so numeric and string ids are both accepted. nickName and avatar are cast to String. When
     * the id is not a known gift, nothing is shown.
     */
    private void addGiftMessage(GiftMessage giftMessage) {
        GiftViewModel giftViewModel = new GiftViewModel();
        String giftId = String.valueOf(giftMessage.getAttrs().get("giftId"));
        giftViewModel.setGiftId(giftId);
        giftViewModel.nickName.set((String) giftMessage.getAttrs().get("nickName"));
        giftViewModel.setUserId(String.valueOf(giftMessage.getAttrs().get("senderId")));
        String avatar = (String) giftMessage.getAttrs().get("avatar");
        GiftModel giftModel = ((MrApplication) getApplication()).findGiftModelById(giftId);
        if (giftModel != null) {
            giftViewModel.content.set(giftModel.getName());
            giftViewModel.avatar.set(avatar);
            giftViewModel.iconUrl.set(giftModel.getIconUrl());
            giftLayout.addMessage(giftViewModel);
        }
    }

    /**
     * Adds a received bullet message to the bullet layout, using the message text plus the
     * sender's nickname and avatar attributes.
     */
    @Subscribe
    public void onTanMuEvent(TanMuMessageEvent event) {
        BulletViewModel bulletViewModel = new BulletViewModel();
        bulletViewModel.content.set(event.tanMuMessage.getText());
        bulletViewModel.nickName.set((String) event.tanMuMessage.getAttrs().get("nickName"));
        bulletViewModel.avatar.set(String.valueOf(event.tanMuMessage.getAttrs().get("avatar")));
        bulletLayout.addMessage(bulletViewModel);
    }

    /**
     * Adds a received public chat line and scrolls the list to the end. The "grade" attribute is
     * parsed through toString and parseInt, so it must be present and numeric.
     */
    @Subscribe
    public void onPublicEvent(PublicMessageEvent event) {
        PublishMessageViewModel publicMessage = new PublishMessageViewModel();
        publicMessage.userLevel.set(Integer.parseInt(event.publicMessage.getAttrs().get("grade").toString()));
        publicMessage.nickName.set(event.publicMessage.getAttrs().get("nickName").toString());
        publicMessage.setContent(this, event.publicMessage.getText());
        publishMessageAdapter.addMessage(publicMessage);
        binding.liveChatView.listLiveChat.smoothScrollToPosition(publishMessageAdapter.getItemCount());
    }

    /**
     * Adds a type 2 enter notice with empty content for the arriving user, scrolls to it, then
     * fetches that user's profile to add them to the audience list.
     */
    @Subscribe
    public void onEnterRoomEvent(EnterRoomMessageEvent event) {
        PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
        publishMessageViewModel.messageType = 2;
        publishMessageViewModel.userLevel.set(Integer.parseInt(event.enterRoomMessage.getAttrs().get("grade").toString()));
        publishMessageViewModel.nickName.set(event.enterRoomMessage.getAttrs().get("nickName").toString());
        publishMessageViewModel.setContent(this, "");
        publishMessageAdapter.addMessage(publishMessageViewModel);
        binding.liveChatView.listLiveChat.smoothScrollToPosition(publishMessageAdapter.getItemCount());
        String senderId = String.valueOf(event.enterRoomMessage.getAttrs().get("senderId"));
        addUser(senderId);
    }

    /**
     * The profile is fetched asynchronously for this live; GetLiveProfileSubscriber adds it to the
     * view model.
     */
    private void addUser(String senderId) {
        getLiveProfile.setParam(senderId,liveId);
        getLiveProfile.execute(new GetLiveProfileSubscriber());
    }


    /**
     * Announces this viewer to the room with nickname, level and account id taken from the stored
     * profile. The viewer's own type 2 line is added to the chat list only after the send
     * succeeds; a failed send is only logged.
     */
    private void sendEnterRoomMessage() {
        final EnterRoomMessage enterRoomMessage = new EnterRoomMessage();
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("nickName", MrApplication.getPreferenceManager().getProfile().getNickname());
        attrs.put("grade", MrApplication.getPreferenceManager().getProfile().getUserLevel());
        attrs.put("senderId", MrApplication.getPreferenceManager().getProfile().getAccountId());
        enterRoomMessage.setAttrs(attrs);
        enterRoomMessage.setText("与法师结缘");
        mConversation.sendMessage(enterRoomMessage, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e == null) {
                    Logger.d("live watch success");
                    PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
                    publishMessageViewModel.userLevel.set(MrApplication.getPreferenceManager().getProfile().getUserLevel());
                    publishMessageViewModel.nickName.set(MrApplication.getPreferenceManager().getProfile().getNickname());
                    publishMessageViewModel.messageType = 2;
                    publishMessageViewModel.setContent(getBaseContext(), "");
                    publishMessageAdapter.addMessage(publishMessageViewModel);
                    binding.liveChatView.listLiveChat.smoothScrollToPosition(publishMessageAdapter.getItemCount());
                } else {
                    Logger.d(e);
                }
            }
        });
    }

    /**
     * Keyboard detection. For example, with a root height of 1920, a visible frame from top 75 to
     * bottom 1100 and a status bar of 75, keypadHeight = 1920 - 1025 = 895. On the first such pass
     * keyboardHeight becomes 820. On API 21+ the value drops to 799, which exceeds 75, so the
     * keyboard counts as shown.
     */
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        binding.layoutLiveDetail.getWindowVisibleDisplayFrame(r);
        int screenHeight = binding.layoutLiveDetail.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - (r.bottom - r.top);

        // Recorded only while keyboardHeight is still 0, so later passes never overwrite it.
        if (keyboardHeight == 0 && keypadHeight > statusBarHeight) {
            keyboardHeight = keypadHeight - statusBarHeight;
        }

        // On Lollipop and later a fixed 96 pixels is subtracted before the thresholds below are
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            keypadHeight = keypadHeight - 96;
        }
        // Acts only on transitions. When a shown keyboard falls to or below the threshold, the
        // flag clears and any open edit dialog is dismissed; a rise above the threshold sets the
        // flag.
        if (isShowKeyboard) {
            if (keypadHeight <= statusBarHeight) {
                isShowKeyboard = false;
                if(liveBottomEditDialog!=null)
                    liveBottomEditDialog.dismiss();
            }
        } else {
            if (keypadHeight > statusBarHeight) {
                isShowKeyboard = true;
            }

        }
    }

    /**
     * Reads the platform's internal status_bar_height dimension id by reflection and converts it
     * to pixels. On any exception it returns 0, and then onGlobalLayout treats any positive
     * covered height as an open keyboard.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Plays the animation for the gift id. Long.valueOf throws NumberFormatException for a
     * non-numeric id, and that exception is not caught here. Only an IOException from the gif
     * layout is caught and logged.
     */
    private void addGifMessage(GifGiftMessage gifGiftMessage) {
        String giftId = String.valueOf(gifGiftMessage.getAttrs().get("giftId"));
        long id = Long.valueOf(giftId);
        try {
            gifLayout.addMessage(id);
        } catch (IOException e) {
            e.printStackTrace();
            Logger.d(e);

        }
    }

    /**
     * Stops video playback, stops and releases the music player, and drops any pending refresh so
     * the Handler stops calling fetchLiveData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        binding.liveVideo.stopPlayback();
        musicPlayer.stop();
        musicPlayer.release();
        timeHandler.removeMessages(MSG_FETCH_LIVE_DATA);
    }


    /**
     * Opens the embedded chat with the user from the event, only when no chat fragment exists yet.
     * The same transaction removes the conversation list and is put on the back stack, so
     * CloseStreamChat's pop undoes both steps. A ChatPresenter is attached to the new fragment for
     * that user id.
     */
    @Subscribe
    public void onEvent(ShowChatEvent showChatEvent) {
        Fragment chatFr = getSupportFragmentManager().findFragmentByTag(TAG_CHAT);
        Fragment convFr = getSupportFragmentManager().findFragmentByTag(TAG_CONV);
        if (chatFr == null) {
            chatFr = EmbedChatFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container_chat, chatFr, TAG_CHAT);
            if (convFr != null) {
                transaction.remove(convFr);
            }
            transaction.addToBackStack(null);
            transaction.commit();
            new ChatPresenter((ChatContract.View) chatFr,false,showChatEvent.userId);
        }
    }

    /**
     * Pops the most recent back-stack transaction, which removes the chat fragment and restores a
     * conversation list removed with it.
     */
    @Subscribe
    public void onEvent(CloseStreamChat closeStreamChat) {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Removes the conversation list if present; this transaction is not on the back stack.
     */
    @Subscribe
    public void onEvent(CloseConvEvent event) {
        Fragment f = getSupportFragmentManager().findFragmentByTag(TAG_CONV);
        if (f != null) {
            FragmentTransaction txt = getSupportFragmentManager().beginTransaction();
            txt.remove(f);
            txt.commit();
        }
    }


    /**
     * Runs after a gift is paid for. It adds this user's thank-you line and tells the room the
     * gift finished with a GiftFinishMessage. Then it records the gift with the server through
     * sendGiftCase, using the live id, gift id and count. The gift id must resolve to a known
     * gift, because its name is read directly.
     */
    @Subscribe
    public void onEvent(GiftFeeEvent giftFeeEvent) {
        addThanksMsg(MrApplication.getPreferenceManager().getProfile().getNickname(), ((MrApplication) getApplication()).findGiftModelById(String.valueOf(giftFeeEvent.giftId)).getName());
        Map<String, Object> attrs = new HashMap<>();
        GiftFinishMessage giftFinishMessage = new GiftFinishMessage();
        attrs.put("nickName", MrApplication.getPreferenceManager().getProfile().getNickname());
        attrs.put("giftId", giftFeeEvent.giftId);
        giftFinishMessage.setAttrs(attrs);
        // Requires mConversation to be set; the send result is only logged on success.
        mConversation.sendMessage(giftFinishMessage, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e == null) {
                    Logger.d("send gift finish message");
                }
            }
        });
        sendGiftCase.setParams(liveId, giftFeeEvent.giftId, giftFeeEvent.count);
        sendGiftCase.execute(new SendGiftSubscriber());
    }

    /**
     * Messages marked RESEND are ignored. A "playing" value of 1 starts the given URL, but only
     * when the URL or the play state differs from what is applied; a repeat of the current track
     * while playing is skipped. Any other value stops the player and clears url, so the same track
     * can start again later.
     */
    @Subscribe
    public void onEvent(MusicMessageEvent musicMessageEvent) {
        if (musicMessageEvent.getStatus() == null || !musicMessageEvent.getStatus().equals(MusicMessageEvent.RESEND)) {
            MusicMessage musicMessage = musicMessageEvent.musicMessage;
            String url = (String) musicMessage.getAttrs().get("playUrl");
            boolean playing = ((Integer) musicMessage.getAttrs().get("playing")) == 1;
            if (playing) {
                if (!url.equals(this.url) || playing != this.playing) {
                    this.url = url;
                    this.playing = playing;
                    // Reset is required before a new data source can be set on a player that has
                    // already been used.
                    musicPlayer.reset();
                    try {
                        musicPlayer.setDataSource(url);
                        musicPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                this.url = "";
                this.playing = false;
                musicPlayer.stop();
                musicPlayer.reset();
            }

        }
    }

    /**
     * Checks the local balance and deducts on success. For example, with coins at 10 a price of 3
     * returns true and leaves 7, while a price of 12 returns false and leaves 10. Only the local
     * copy changes; the server balance is re-read in onResume.
     */
    private boolean checkMoneyAvaliable(double money) {
        boolean isAvaliable = false;
        if (coins >= money) {
            isAvaliable = true;
            coins = coins - money;
        }
        return isAvaliable;
    }

    /**
     * The stream was closed by the host: stop watching, then StopWatchSubscriber quits the room
     * and finishes.
     */
    @Subscribe
    public void onEvent(CloseStreamEvent closeStreamEvent) {
        stopWatchUseCase.setParam(liveId);
        stopWatchUseCase.execute(new StopWatchSubscriber());
    }

    /**
     * Reacts only when the kicked user id equals this viewer's account id. In that case a notice
     * is shown and the viewer stops watching as on close.
     */
    @Subscribe
    public void onEvent(KickOffEvent kickOffEvent) {
        String kickedUserId = String.valueOf(kickOffEvent.kickoutMessage.getAttrs().get("kickedUserId"));
        if (!kickedUserId.equals(String.valueOf(MrApplication.getPreferenceManager().getProfile().getAccountId()))) {
            return;
        }
        Toast.makeText(this, this.getString(R.string.been_kicked_off), Toast.LENGTH_SHORT).show();
        stopWatchUseCase.setParam(liveId);
        stopWatchUseCase.execute(new StopWatchSubscriber());
    }

    /**
     * Applies a mute change only when it targets this viewer's account id; isGaged 1 mutes and any
     * other value unmutes. Both attributes must be numeric, or Long.valueOf and Integer.valueOf
     * throw.
     */
    @Subscribe
    public void onEvent(SilenceEvent silenceEvent) {
        String gagedUserId = String.valueOf(silenceEvent.silenceMessage.getAttrs().get("gagedUserId"));
        int isGaged = Integer.valueOf(String.valueOf(silenceEvent.silenceMessage.getAttrs().get("isGaged")));
        long id = Long.valueOf(gagedUserId);
        if (MrApplication.getPreferenceManager().getProfile().getAccountId() == id) {
            setSilence(isGaged == 1);
        }
    }

    private void setSilence(boolean silence) {
        this.silence = silence;
    }

    /**
     * Besides returning the flag, this shows the muted notice as a side effect, so it should be
     * called only when a send is attempted.
     */
    private boolean isSilence(){
        if(silence){
            errorDialog.setMessageText(getString(R.string.alreay_slienced)).show();
        }
        return silence;
    }

    /**
     * Removes the departing user from the audience list by the leaveUserId attribute.
     */
    @Subscribe
    public void onEvent(LeaveRoomEvent leaveRoomEvent) {
        String userId = String.valueOf(leaveRoomEvent.leaveRoomMessage.getAttrs().get("leaveUserId"));
        liveDetailViewModel.removeUser(userId);

    }

    /**
     * Closes the gift dialog if open and opens the coin purchase screen; the new balance is loaded
     * by onResume on return.
     */
    @Subscribe
    public void onEvent(ChargeCoinEvent event) {
        if (giftBottomDialog != null && giftBottomDialog.isShowing()) {
            giftBottomDialog.dismiss();
        }
        Intent intent = new Intent();
        intent.setClass(this, CreateCoinActivity.class);
        startActivity(intent);
    }

    /**
     * The superclass is not called; the activity closes only through stopWatch, after the server
     * confirms in StopWatchSubscriber.onCompleted.
     */
    @Override
    public void onBackPressed() {
        stopWatch();
    }

    /**
     * Adds the thank-you lines for a gift. An empty nickname is replaced by a generic user string.
     * When auto-respond is on, one of three reply templates is picked at random, the nickname is
     * coloured with the accent colour, and the result is added as a type 3 line. A type 1 line
     * joining the nickname and gift name is always added.
     */
    private void addThanksMsg(String nickname, String giftName) {
        if (TextUtils.isEmpty(nickname)) {
            nickname = getString(R.string.user);
        }
        if(isAutoRespond){
            int value = random.nextInt(3);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            switch (value) {
                case 0:
                    stringBuilder.append("法师答谢:南无阿弥陀佛，随喜");
                    int startIndex = stringBuilder.length();
                    stringBuilder.append(nickname);
                    // The span covers exactly the nickname: from startIndex to startIndex plus the
                    // nickname length.
                    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), startIndex, nickname.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 1:
                    stringBuilder.append("法师答谢:\uD83D\uDE4F\uD83D\uDE4F\uD83D\uDE4F,");
                    startIndex = stringBuilder.length();
                    stringBuilder.append(nickname);
                    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), startIndex, nickname.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.append("随喜功德");
                    break;
                case 2:
                    stringBuilder.append("法师答谢:");
                    startIndex = stringBuilder.length();
                    stringBuilder.append(nickname);
                    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), startIndex, nickname.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.append("，随喜功德，阿弥陀佛");
                    break;
                // nextInt(3) yields only 0, 1 or 2, so this branch repeats case 0 and is not
                // reached.
                default:
                    stringBuilder.append("法师答谢:南无阿弥陀佛，随喜");
                    startIndex = stringBuilder.length();
                    stringBuilder.append(nickname);
                    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), startIndex, nickname.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }

            PublishMessageViewModel publishMessageViewModel1 = new PublishMessageViewModel();
            publishMessageViewModel1.messageType = 3;
            // setContent receives the plain text of the builder.
            publishMessageViewModel1.setContent(this, stringBuilder.toString());
            publishMessageAdapter.addMessage(publishMessageViewModel1);
        }
        PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
        publishMessageViewModel.messageType = 1;
        publishMessageViewModel.setContent(this, nickname + "供养了" + giftName);
        publishMessageAdapter.addMessage(publishMessageViewModel);

    }

    /**
     * Leaving the stream. The refresh loop is cancelled first, and a leave message is sent to the
     * room when joined; that send is not awaited. Then the server is told to stop watching.
     * StopWatchSubscriber quits the room, opens the finish screen and finishes this activity.
     */
    private void stopWatch(){
        timeHandler.removeMessages(MSG_FETCH_LIVE_DATA);
        if (mConversation != null) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("leaveUserId",MrApplication.getPreferenceManager().getProfile().getAccountId());
            LeaveRoomMessage leaveRoomMessage = new LeaveRoomMessage();
            leaveRoomMessage.setAttrs(attrs);
            mConversation.sendMessage(leaveRoomMessage, new AVIMConversationCallback() {
                @Override
                public void done(AVIMException e) {
                    if (e != null) {
                        Logger.e(e.getMessage());
                    }
                }
            });
        }
        stopWatchUseCase.setParam(liveId);
        stopWatchUseCase.execute(new StopWatchSubscriber());
    }

    /**
     * Any IM type message re-checks the local unread count to show or hide the badge.
     */
    @Subscribe
    public void onEvent(LCIMIMTypeMessageEvent event) {
        if(checkUnreadMsg()){
            binding.hintUnread.setVisibility(View.VISIBLE);
        }else{
            binding.hintUnread.setVisibility(View.GONE);
        }
    }

    /**
     * Turns automatic thank-you replies on or off from the "isOpen" attribute; messages without
     * attributes are ignored.
     */
    @Subscribe
    public void onEvent(AutoRespondEvent event){
        if(event.message.getAttrs()!=null) {
            isAutoRespond = (boolean) event.message.getAttrs().get("isOpen");
        }
    }

    /**
     * Counts locally stored conversations with unreadCount above 0, closing the Realm instance
     * after the query; true when at least one exists.
     */
    private boolean checkUnreadMsg() {
        Realm realm = Realm.getDefaultInstance();
        int count = realm.where(IMConversation.class).greaterThan("unreadCount",0).findAll().size();
        realm.close();
        return count>0;
    }

    /**
     * Adds each fetched profile of an entering user to the audience list.
     */
    class GetLiveProfileSubscriber extends MrSubscriber<ProfileModel>{
        @Override
        public void onNext(ProfileModel profileModel) {
            super.onNext(profileModel);
            liveDetailViewModel.addUser(profileModel);
        }
    }

    /**
     * Applies the watch reply: the host profile, the stream path and the mute state for this
     * viewer.
     */
    class LiveWatchSubscriber extends MrSubscriber<WatchLiveModel> {

        @Override
        public void onNext(WatchLiveModel s) {
            super.onNext(s);
            liveDetailViewModel.master.set(s.getProfile());
            // notify the binding after updating the master
            liveDetailViewModel.notifyPropertyChanged(BR.followed);
            // With start-on-prepared set in initView, playback begins once this path is prepared.
            binding.liveVideo.setVideoPath(s.getLiveRtmpHost());
            // A value of 1 means this viewer is muted; any other value unmutes.
            if(s.getIsSilinced() == 1){
                setSilence(true);
            }else{
                setSilence(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

    }

    /**
     * Gift recording result; only the base handling is applied.
     */
    class SendGiftSubscriber extends MrSubscriber<CoinsModel>{
        @Override
        public void onNext(CoinsModel s) {
            super.onNext(s);
        }
    }
    /**
     * Share flow. onStart shows a cancelable loading dialog, and onNext stores the returned link
     * and shows the share dialog, which is created once and reused. onCompleted closes the loading
     * dialog.
     */
    class LiveShareSubscriber extends MrSubscriber<String> {
        @Override
        public void onStart() {
            super.onStart();
            loadingDialog.setMessageText("正在准备分享页面").setCancelable(true);
            loadingDialog.show();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            loadingDialog.dismiss();
        }

        @Override
        public void onNext(String string) {
            super.onNext(string);
            shareInfo.linkUrl=string;
            if (shareBottomDialog == null) {
                shareBottomDialog = new ShareBottomDialog(LiveDetailActivity.this, shareInfo);
                shareBottomDialog.setCancelable(true);
                shareBottomDialog.canceledOnTouchOutside(true);
            }
            shareBottomDialog.show();

        }
    }

    /**
     * Result of recording a bullet with the server; only the base handling is applied.
     */
    class LiveOpBulletSubscriber extends MrSubscriber<String>{
    }

    /**
     * Each refresh updates the coin count, watch number, cover image and audience list shown on
     * screen.
     */
    class GetLiveDataSubscriber extends MrSubscriber<LiveDataModel> {
        @Override
        public void onNext(LiveDataModel liveDataModel) {
            super.onNext(liveDataModel);
            liveDetailViewModel.brilliant.set(liveDataModel.getCoin());
            liveDetailViewModel.watchNumber.set(liveDataModel.getWatchNumber());
            liveDetailViewModel.cover.set(liveDataModel.getCover());
            liveDetailViewModel.setResultMessageVMs(liveDataModel.getWatchProfile());
        }
    }

    /**
     * Handles a gift chosen in the gift dialog. It returns false when there is no conversation or
     * the local balance is too low, and true otherwise. A non-double gift sends an animated gift
     * message and hides the dialog. A double gift sends a plain gift with string ids and an
     * avatar, leaving the dialog open.
     */
    class GiftSendListener implements GiftBottomDialog.OnSendClickListener{

        @Override
        public boolean onSendClick(GiftBottomDialog giftBottomDialog, final com.selsatec.masterplus.model.GiftViewModel giftViewModel) {
            boolean result = true;
            if (mConversation == null) {
                return false;
            }
            final ProfileModel profileModel = MrApplication.getPreferenceManager().getProfile();
            if (!giftViewModel.isDouble.get()) {
                if (checkMoneyAvaliable(giftViewModel.price.get())) {
                    // The dialog shows the balance after the local deduction; the fraction is
                    // dropped by the cast to long.
                    giftBottomDialog.setCoins((long) coins);
                    final GifGiftMessage gifGiftMessage = new GifGiftMessage();
                    Map<String, Object> attrs = new HashMap<>();
                    attrs.put("nickName", profileModel.getNickname());
                    attrs.put("senderId", profileModel.getAccountId());
                    attrs.put("giftId", giftViewModel.getId());
                    gifGiftMessage.setAttrs(attrs);
                    mConversation.sendMessage(gifGiftMessage, new AVIMConversationCallback() {
                        @Override
                        public void done(AVIMException e) {
                            if (e == null) {
                                // The sender's own animation is played only after the room accepts
                                // the message.
                                addGifMessage(gifGiftMessage);
                            }else{
                                Logger.d(e);
                            }
                        }
                    });
                    giftBottomDialog.hide();
                } else {
                    result = false;
                    errorDialog.setMessageText(getString(R.string.not_enough_coins)).show();
                }
            } else {
                final GiftMessage giftMessage = new GiftMessage();
                if (checkMoneyAvaliable(giftViewModel.price.get())) {
                    giftBottomDialog.setCoins((long) coins);
                    Map<String, Object> attrs = new HashMap<>();
                    attrs.put("nickName", profileModel.getNickname());
                    attrs.put("senderId", "" + profileModel.getAccountId());
                    attrs.put("giftId", "" + giftViewModel.getId());
                    attrs.put("avatar", profileModel.getAvatar());
                    giftMessage.setAttrs(attrs);
                    mConversation.sendMessage(giftMessage, new AVIMConversationCallback() {
                        @Override
                        public void done(AVIMException e) {
                            if (e == null) {
                                Logger.d("send gift successfully");
                                // The sender's own banner is shown only after the room accepts the
                                // message.
                                addGiftMessage(giftMessage);
                            }else{
                                Logger.d(e);
                            }
                        }
                    });
                } else {
                    result = false;
                    errorDialog.setMessageText(getString(R.string.not_enough_coins)).show();
                }
            }
            return result;
        }
    }

    /**
     * Handles the profile dialog buttons; only the IM button acts. It closes the dialog and opens
     * the embedded chat for that user with the same add-once and back-stack rules as the
     * ShowChatEvent handler.
     */
    private class ViewUserDialogListener implements LiveUserDialog.OnClickListener {
        @Override
        public void onClick(LiveUserDialog dialog, LiveUserDialog.TYPE type, LiveUserViewModel liveUserViewModel) {
            if (type == LiveUserDialog.TYPE.IM) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                String userId =  String.valueOf(liveUserViewModel.getUser().accountId.get());
                Fragment chatFr = getSupportFragmentManager().findFragmentByTag(TAG_CHAT);
                Fragment convFr = getSupportFragmentManager().findFragmentByTag(TAG_CONV);
                if (chatFr == null) {
                    chatFr = EmbedChatFragment.newInstance();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.container_chat, chatFr, TAG_CHAT);
                    if (convFr != null) {
                        transaction.remove(convFr);
                    }
                    transaction.addToBackStack(null);
                    transaction.commit();
                    new ChatPresenter((ChatContract.View) chatFr,false,userId);
                }
            }
        }
    }

    /**
     * Click handler bound into the layout; each method backs one button or item of the live
     * screen.
     */
    public class Listener extends LiveBaseListener {
        public Listener(Context context) {
            super(context);
        }

        /**
         * Opens the profile dialog for the host taken from the watch reply.
         */
        public void onMasterClick() {
            liveUserDialog = new LiveUserDialog(LiveDetailActivity.this, new UserViewModel(liveDetailViewModel.master.get()), false).setOutSideCancel(true);
            liveUserDialog.show();
            liveUserDialog.setOnClickListener(new ViewUserDialogListener());
        }

        /**
         * Opens the profile dialog for a tapped audience avatar.
         */
        @Override
        public void onAvatar(UserViewModel userViewModel) {
            liveUserDialog = new LiveUserDialog(LiveDetailActivity.this, userViewModel, false).setOutSideCancel(true);
            liveUserDialog.show();
            liveUserDialog.setOnClickListener(new ViewUserDialogListener());
        }

        /**
         * Opens the input dialog with the bullet option. When the dialog's hint equals the fixed
         * public-chat hint, the text is sent as a public chat line; otherwise it is sent as a
         * bullet. Nothing is sent while muted or without a conversation. The dialog closes only
         * after a successful send.
         */
        @Override
        public void onChat() {
            liveBottomEditDialog = new LiveBottomEditDialog(getContext()).setShowBullet(true).setOnSendBtnClickListener(new LiveBottomEditDialog.OnSendBtnClickListener() {
                @Override
                public void onSendClick(LiveBottomEditDialog dialog, final String sendText) {
                    if(!isSilence() && mConversation != null) {
                        if (liveBottomEditDialog.getLiveBottomEditViewModel().getHintText().equals("说点什么吧")) {
                            PublicMessage publicMessage = new PublicMessage();
                            Map<String, Object> attrs = new HashMap<>();
                            attrs.put("nickName", MrApplication.getPreferenceManager().getProfile().getNickname());
                            attrs.put("grade", MrApplication.getPreferenceManager().getProfile().getUserLevel());
                            attrs.put("senderId", String.valueOf(MrApplication.getPreferenceManager().getProfile().getAccountId()));
                            publicMessage.setText(sendText);
                            publicMessage.setAttrs(attrs);
                            mConversation.sendMessage(publicMessage, new AVIMConversationCallback() {
                                @Override
                                public void done(AVIMException e) {
                                    if (e == null) {
                                        Logger.d("send publish successfully");
                                        PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
                                        publishMessageViewModel.userLevel.set(MrApplication.getPreferenceManager().getProfile().getUserLevel());
                                        publishMessageViewModel.nickName.set(MrApplication.getPreferenceManager().getProfile().getNickname());
                                        publishMessageViewModel.setContent(getContext(), sendText);
                                        publishMessageAdapter.addMessage(publishMessageViewModel);
                                        binding.liveChatView.listLiveChat.smoothScrollToPosition(publishMessageAdapter.getItemCount());
                                        liveBottomEditDialog.dismiss();
                                    } else {
                                        Logger.d(e);
                                    }
                                }
                            });
                        } else {
                            // A bullet costs 1 coin from the local balance; with coins at 0.5 the
                            // send is refused and the not-enough-coins dialog is shown.
                            if (checkMoneyAvaliable(1)) {
                                TanMuMessage tanMuMessage = new TanMuMessage();
                                Map<String, String> attrs = new HashMap<>();
                                attrs.put("nickName", MrApplication.getPreferenceManager().getProfile().getNickname());
                                attrs.put("avatar", MrApplication.getPreferenceManager().getProfile().getAvatar());
                                attrs.put("senderId", String.valueOf(MrApplication.getPreferenceManager().getProfile().getAccountId()));
                                tanMuMessage.setText(sendText);
                                tanMuMessage.setAttrs(attrs);
                                mConversation.sendMessage(tanMuMessage, new AVIMConversationCallback() {
                                    @Override
                                    public void done(AVIMException e) {
                                        if (e == null) {
                                            Logger.d("send tanMu successfully");
                                            // The server is told about the bullet only after the
                                            // room accepted it, then the bullet is shown locally.
                                            liveBulletUseCase.setParams(liveId,sendText);
                                            liveBulletUseCase.execute(new LiveOpBulletSubscriber());
                                            BulletViewModel bulletViewModel = new BulletViewModel();
                                            bulletViewModel.content.set(sendText);
                                            bulletViewModel.nickName.set(MrApplication.getPreferenceManager().getProfile().getNickname());
                                            bulletViewModel.avatar.set(MrApplication.getPreferenceManager().getProfile().getAvatar());
                                            bulletLayout.addMessage(bulletViewModel);
                                            liveBottomEditDialog.dismiss();
                                        } else {
                                            Logger.d(e);
                                        }
                                    }
                                });
                            } else {
                                errorDialog.setMessageText(getString(R.string.not_enough_coins));
                                errorDialog.show();
                            }
                        }
                    }
                }
            });
            liveBottomEditDialog.show();

        }


        /**
         * The gift dialog is created on first use with the current balance and reused later; its
         * balance display is refreshed on every open.
         */
        public void onGift() {
            if (giftBottomDialog == null) {
                giftBottomDialog = new GiftBottomDialog(getContext(), (long) coins).setOutSideCancel(true);
                giftBottomDialog.setOnSendClickListener(new GiftSendListener());
            }
            giftBottomDialog.setCoins((long) coins);
            giftBottomDialog.show();
        }

        /**
         * Does nothing until the watch reply has set the host. Title and text are built from the
         * host's nickname, and the cover serves as the image. The share link is requested from the
         * server and LiveShareSubscriber shows the dialog.
         */
        public void onShare(View v) {
            if (liveDetailViewModel.master.get() == null) return;
            shareInfo.title = liveDetailViewModel.master.get().getNickname() + "的直播邀请";
            shareInfo.content = liveDetailViewModel.master.get().getNickname() + "正在“师加”直播，邀请你一起来交流佛学，互动解惑";
            shareInfo.imageUrl = liveDetailViewModel.cover.get();
            shareLiveUseCase.setLiveId(liveId);
            shareLiveUseCase.execute(new LiveShareSubscriber());
        }

        /**
         * Adds the conversation list once; it is not put on the back stack.
         */
        public void onMsg() {
            Fragment f = getSupportFragmentManager().findFragmentByTag(TAG_CONV);
            if (f == null) {
                f = StreamConvsFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.container_conv, f, TAG_CONV);
                transaction.commit();
            }
        }

        /**
         * The close button leaves the same way as the back button.
         */
        public void close() {
            stopWatch();
        }
    }

    /**
     * Returns true only for the refresh message, after calling fetchLiveData; that call posts the
     * next message, so refreshes continue every 20 seconds. Other messages are left unhandled.
     */
    class TimeHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            boolean doNext = false;
            if (msg.what == MSG_FETCH_LIVE_DATA) {
                fetchLiveData();
                doNext = true;
            }
            return doNext;
        }
    }

    /**
     * Replaces the local balance with the server value; on error the previous value is kept.
     */
    class GetBalanceSubscriber extends MrSubscriber<BalanceModel>{
        @Override
        public void onNext(BalanceModel balanceModel) {
            super.onNext(balanceModel);
            coins = balanceModel.getBalanceCoin();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Finishes watching once the server confirms. onNext quits the room when a conversation exists
     * and then opens the finish screen with the host account id and watch number. onCompleted
     * finishes this activity. On error the activity stays open.
     */
    class StopWatchSubscriber extends MrSubscriber<String> {
        @Override
        public void onNext(String s) {
            super.onNext(s);
            if (mConversation == null) {
                LiveUserFinishActivity.finishWatch(LiveDetailActivity.this,liveDetailViewModel.master.get().getAccountId(),liveDetailViewModel.watchNumber.get());
                return;
            }
            // The finish screen opens inside the quit callback whether or not the quit succeeded.
            mConversation.quit(new AVIMConversationCallback() {
                @Override
                public void done(AVIMException e) {
                    LiveUserFinishActivity.finishWatch(LiveDetailActivity.this,liveDetailViewModel.master.get().getAccountId(),liveDetailViewModel.watchNumber.get());
                }
            });

        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            finish();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }
}
