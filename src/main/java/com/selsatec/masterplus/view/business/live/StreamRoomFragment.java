/*
 * Runs the broadcaster's side of a live-stream room. On creation it finds or creates the chat room
 * conversation for the live number. Later sends use that conversation for chat, music state,
 * auto-reply state, kick, silence and close messages. Incoming room messages arrive as EventBus
 * events and are drawn into the chat list, bullet overlay, gift and GIF layers and viewer list.
 * One Handler drives a one-second stream clock and a 20-second poll of live statistics; the start
 * and stop callbacks pause and resume both. Child fragments for the conversation list and a
 * one-to-one chat are added and removed under two tags, and the back key dismisses them.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMConversationQuery;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.selsatec.domain.interactor.live.CloseStream;
import com.selsatec.domain.interactor.live.GetLiveData;
import com.selsatec.domain.interactor.live.GetLiveProfile;
import com.selsatec.domain.interactor.live.LiveBlock;
import com.selsatec.domain.interactor.live.ShareLiveUseCase;
import com.selsatec.domain.model.live.LiveDataModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrStreamRoomBinding;
import com.selsatec.masterplus.databinding.PopupLiveMoreBinding;
import com.selsatec.masterplus.event.CloseConvEvent;
import com.selsatec.masterplus.event.CloseStreamChat;
import com.selsatec.masterplus.event.EnterRoomMessageEvent;
import com.selsatec.masterplus.event.GifGiftMessageEvent;
import com.selsatec.masterplus.event.GiftFinishEvent;
import com.selsatec.masterplus.event.GiftMessageEvent;
import com.selsatec.masterplus.event.LeaveRoomEvent;
import com.selsatec.masterplus.event.MusicMessageEvent;
import com.selsatec.masterplus.event.PublicMessageEvent;
import com.selsatec.masterplus.event.ShowChatEvent;
import com.selsatec.masterplus.event.TanMuMessageEvent;
import com.selsatec.masterplus.event.ToggleBeautyEvent;
import com.selsatec.masterplus.event.ToggleCameraEvent;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.im.chat.ChatContract;
import com.selsatec.masterplus.im.chat.ChatPresenter;
import com.selsatec.masterplus.im.chat.EmbedChatFragment;
import com.selsatec.masterplus.im.custommessage.AutoRespondMessage;
import com.selsatec.masterplus.im.custommessage.CloseStreamMessage;
import com.selsatec.masterplus.im.custommessage.GifGiftMessage;
import com.selsatec.masterplus.im.custommessage.GiftMessage;
import com.selsatec.masterplus.im.custommessage.KickoutMessage;
import com.selsatec.masterplus.im.custommessage.MusicMessage;
import com.selsatec.masterplus.im.custommessage.PublicMessage;
import com.selsatec.masterplus.im.custommessage.SilenceMessage;
import com.selsatec.masterplus.im.event.LCIMIMTypeMessageEvent;
import com.selsatec.masterplus.im.po.IMConversation;
import com.selsatec.masterplus.internal.di.HasLiveComponent;
import com.selsatec.masterplus.model.GiftModel;
import com.selsatec.masterplus.model.LiveBaseListener;
import com.selsatec.masterplus.model.LiveUserViewModel;
import com.selsatec.masterplus.model.LiverShowViewModel;
import com.selsatec.masterplus.model.MusicViewModel;
import com.selsatec.masterplus.model.PublishMessageViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.masterplus.view.business.live.chat.StreamConvsFragment;
import com.selsatec.socialkit.ShareInfo;
import com.selsatec.uikit.ConfirmDialog;
import com.selsatec.uikit.live.BulletLayout;
import com.selsatec.uikit.live.GiftLayout;
import com.selsatec.uikit.live.LiveBottomEditDialog;
import com.selsatec.uikit.model.BulletViewModel;
import com.selsatec.uikit.model.GiftViewModel;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StreamRoomFragment extends MrFragment {

    /**
     * Tag of the embedded one-to-one chat fragment. showChatEvent and the IM branch add it with
     * addToBackStack, so popBackStack removes it again.
     */
    private static final String TAG_CHAT = "tag_chat";
    /**
     * Tag of the conversation list fragment. It is added without a back-stack entry, so it is
     * closed by an explicit remove rather than by popping.
     */
    private static final String TAG_CONV = "tag_conv";
    /**
     * Sentinel returned by getLong when the arguments hold no live number; the code logs it but
     * carries on with the value.
     */
    private static final long INVALID_LIVE_ID = -1L;
    private static final String KEY_LIVE_ID = "key_liveId";
    /**
     * What codes for timeHandler: MSG_TIME_INCREMENT advances the clock by one second and reposts
     * itself, and MSG_FETCHDATA triggers fetchData, which reposts the next poll itself.
     */
    private static final int MSG_TIME_INCREMENT = 18;
    private static final int MSG_FETCHDATA = 19;
    private static final int MSG_MUSIC = 20;
    private FrStreamRoomBinding roomBinding;
    private PublishMessageAdapter publishMessageAdapter;
    private Listener listener;
    private LiveUserDialog liveUserDialog;
    private LiverShowViewModel liverShowViewModel;
    /**
     * This single ShareInfo object is handed to ShareBottomDialog once and then filled in by
     * onShare and StreamShareSubscriber, so later shares reuse the same object with new values.
     */
    ShareInfo shareInfo = new ShareInfo();
    private ShareBottomDialog shareBottomDialog;
    private BulletLayout bulletLayout;
    private GiftLayout giftLayout;
    private View layout_bottom;
    private PopupLiveMoreBinding popupLiveMoreBinding;
    private GifLayout gifLayout;
    private PopupWindow popupMore;
    private Handler timeHandler;
    /**
     * Chat room conversation set by onCovGot. Every send in this class reads it, so it must be set
     * before any message is sent.
     */
    private AVIMConversation conversation;
    private LiveBottomEditDialog liveBottomEditDialog;
    private Handler musicHandler;
    /**
     * Track last chosen in the music picker. It supplies the URL for the start, stop and resend
     * music messages.
     */
    private MusicViewModel musicViewModel;
    /**
     * Created only when arguments are present. It is released in onDestroy or when the stream is
     * closed, and then set to null.
     */
    private MediaPlayer musicPlayer;

    private long liveNo;

    /**
     * Fixed seed, so each new fragment draws the same sequence of thank-you templates in
     * addThanksMsg.
     */
    Random random = new Random(47);
    /**
     * Mirrors liverShowViewModel.onAutorespond. It decides whether gift thanks are added and is
     * the value broadcast by sendAutoRespondMsg.
     */
    private boolean autoRespond;

    /**
     * Factory that stores the live number in the arguments, where onCreate reads it back under
     * KEY_LIVE_ID.
     */
    public static StreamRoomFragment newInstance(long liveNo) {
        Bundle arg = new Bundle();
        arg.putLong(KEY_LIVE_ID, liveNo);
        StreamRoomFragment fragment = new StreamRoomFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HasLiveComponent) getActivity()).getLiveComponent().inject(this);
    }

    @Inject
    GetLiveData getLiveData;
    @Inject
    GetLiveProfile getLiveProfile;
    @Inject
    CloseStream closeStream;
    @Inject
    LiveBlock liveBlock;
    @Inject
    ShareLiveUseCase shareLiveUseCase;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler runs on the main thread and routes both timer codes through
        // LiveHandlerCallback.
        timeHandler = new Handler((new LiveHandlerCallback()));

        autoRespond = true;
        // Registered here and unregistered in onDestroy, so room events are received for the whole
        // fragment lifetime, even while the view is stopped.
        EventBus.getDefault().register(this);
        // Without arguments there is no player, no live number and no conversation join; only the
        // handler and the bus registration are set up.
        if (getArguments() == null) {
            Logger.e("do not get the liveNo");
        } else {
            musicPlayer = new MediaPlayer();
            musicPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Returning false tells MediaPlayer the error was not handled, so it goes on
                    // to call its completion listener if one is set.
                    return false;
                }
            });
            // The second half of onMusic's prepareAsync: playback starts, the playing flag is set
            // and the room is told the track URL with playing=1 only after preparation finishes.
            musicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Logger.e("onPrepared");
                    liverShowViewModel.onMusicPlaying.set(true);
                    musicPlayer.start();
                    sendMusicMessage(musicViewModel.getUrl(), true);
                }
            });
            musicPlayer.setVolume(1.0f, 1.0f);
            liveNo = getArguments().getLong(KEY_LIVE_ID, INVALID_LIVE_ID);
            if (liveNo == INVALID_LIVE_ID) {
                Logger.d("invalid live id");
            }
            joined = false;
            // Starts the asynchronous lookup. The conversation field stays null until its callback
            // reaches onCovGot.
            joinConv();
        }
    }

    /**
     * Looks up the room conversation named "chatroom_" plus the live number and filtered on
     * tr=true. It joins the first match if one exists, or creates the room when none is found; for
     * example, live 42 looks for "chatroom_42". The loading dialog is dismissed on every path, and
     * query or create errors are shown in the error dialog.
     */
    private void joinConv() {
        loadingDialog.setMessageText(getString(R.string.join_chatroom)).show();
        String convName = "chatroom_" + liveNo;
        Logger.d(convName);
        // Without a logged-in chat client nothing can be queried, so the fragment runs on with a
        // null conversation.
        if (LCChatKit.getInstance().getClient() == null) {
            Logger.e("not client logged");
            loadingDialog.dismiss();
        } else {
            AVIMConversationQuery query = LCChatKit.getInstance().getClient().getQuery();
            query.whereEqualTo("name", convName);
            query.whereEqualTo("tr", true);
            query.findInBackground((new AVIMConversationQueryCallback() {
                @Override
                public void done(List<AVIMConversation> list, AVIMException e) {
                    if (null == e) {
                        if (null == list || list.size() == 0) {
                            // No existing room, so one is created with the current user as its
                            // only member.
                            List<String> members = new ArrayList<>();
                            members.add(LCChatKit.getInstance().getCurrentUserId());
                            LCChatKit.getInstance().getClient().createConversation(members, convName, null, true, new AVIMConversationCreatedCallback() {
                                @Override
                                public void done(AVIMConversation avimConversation, AVIMException e) {
                                    if (null == e) {
                                        loadingDialog.dismiss();
                                        onCovGot(avimConversation);
                                    } else {
                                        Logger.e(e.getMessage());
                                        loadingDialog.dismiss();
                                        errorDialog.setMessageText(e.getMessage()).show();
                                    }
                                }
                            });
                        } else {
                            loadingDialog.dismiss();
                            // Join is fired with no callback, and the conversation is stored at
                            // once without waiting for the join to finish.
                            list.get(0).join(null);
                            onCovGot(list.get(0));
                        }
                    } else {
                        loadingDialog.dismiss();
                        errorDialog.setMessageText(e.getMessage()).show();
                    }
                }
            }));
        }
    }

    private boolean joined;

    /**
     * Stores the conversation for every later send; it does no network work of its own.
     */
    private void onCovGot(AVIMConversation conversation) {
        Logger.d("create conv successfully");
        this.conversation = conversation;
        Logger.d("conv id" + this.conversation.getConversationId() + ";conv name:" + this.conversation.getName());
    }

    @Subscribe
    public void onEvent(CloseConvEvent event) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_CONV);
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    @Subscribe
    public void onEvent(CloseStreamChat closeStreamChat) {
        // Pops the chat fragment's back-stack entry. Popping also reverses that transaction's
        // removal of the conversation list, so the list reappears if it was open.
        getChildFragmentManager().popBackStack();
    }

    @Subscribe
    public void onEvent(ShowChatEvent showChatEvent) {
        Fragment chatFr = getChildFragmentManager().findFragmentByTag(TAG_CHAT);
        Fragment convFr = getChildFragmentManager().findFragmentByTag(TAG_CONV);
        if (null == chatFr) {
            chatFr = EmbedChatFragment.newInstance();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.container_chat, chatFr, TAG_CHAT);
            // The list is removed in the same back-stack transaction, so popping the chat brings
            // the list back.
            if (convFr != null) {
                transaction.remove(convFr);
            }
            transaction.addToBackStack(null);
            transaction.commit();
            // The presenter is built with the new fragment as its view and the target user id; the
            // false flag is passed as is.
            ChatPresenter chatPresenter = new ChatPresenter((ChatContract.View) chatFr, false, showChatEvent.userId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending clock and poll messages are dropped so they cannot reach a destroyed fragment.
        timeHandler.removeMessages(MSG_FETCHDATA);
        timeHandler.removeMessages(MSG_TIME_INCREMENT);
        EventBus.getDefault().unregister(this);
        if (popupMore != null) popupMore.dismiss();
        if (musicPlayer != null) {
            // Released here unless the close-stream path has already released it and set it to
            // null.
            musicPlayer.release();
            musicPlayer = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        roomBinding = DataBindingUtil.inflate(inflater, R.layout.fr_stream_room, container, false);
        return roomBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is created before binding and before fetchData, because the data
        // subscriber and the clock callback both write into it.
        liverShowViewModel = new LiverShowViewModel();
        liverShowViewModel.streamMode.set(true);
        liverShowViewModel.onAutorespond.set(autoRespond);

        gifLayout = roomBinding.liveChatView.layoutGif;
        // The layout and the listener share the same view model, so flag changes redraw the
        // screen.
        roomBinding.setLiverShow(liverShowViewModel);
        listener = new Listener(getContext());
        roomBinding.setListener(listener);

        publishMessageAdapter = new PublishMessageAdapter();
        roomBinding.liveChatView.listLiveChat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        roomBinding.liveChatView.listLiveChat.setAdapter(publishMessageAdapter);

        liverShowViewModel.setLiveCurrentUserAdapter(new LiveCurrentUserAdapter(listener));
        roomBinding.liveChatView.liveCurrentUserList.setAdapter(liverShowViewModel.getLiveCurrentUserAdapter());
        roomBinding.liveChatView.liveCurrentUserList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bulletLayout = new BulletLayout(getContext());
        roomBinding.liveChatView.layoutLiveChatBullet.addView(bulletLayout);

        giftLayout = roomBinding.liveChatView.giftLayout;
        layout_bottom = roomBinding.layoutBottom;

        // Order matters: the first poll and the clock start here, the official hint goes in as the
        // first chat line, and the unread badge is set from the local database.
        fetchData();
        startCounter();
        addOfficialMessage();
        if (checkUnreadMsg()) {
            roomBinding.hintUnread.setVisibility(View.VISIBLE);
        } else {
            roomBinding.hintUnread.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 is used both for this hint and for the gift-offered line in addThanksMsg.
     */
    private void addOfficialMessage() {
        PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
        publishMessageViewModel.messageType = 1;
        publishMessageViewModel.setContent(getContext(), getString(R.string.official_hint));
        publishMessageAdapter.addMessage(publishMessageViewModel);
    }

    private void startCounter() {
        // The first tick is posted before the time is reset to zero. Both happen on the main
        // thread, so the tick always sees the reset value.
        timeHandler.sendEmptyMessageDelayed(MSG_TIME_INCREMENT, 1000);
        liverShowViewModel.setStreamTime(0);
    }

    /**
     * Builds the "more" popup once, bound to the same view model and listener as the room. The
     * dismiss listener clears showMore however the popup closes, so onMore's toggle stays in step.
     */
    private void createPopupMore() {
        popupLiveMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_live_more, null, false);
        popupLiveMoreBinding.setLiverShow(liverShowViewModel);
        popupLiveMoreBinding.setListener(listener);
        popupMore = new PopupWindow(popupLiveMoreBinding.getRoot(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupMore.setTouchable(true);
        popupMore.setOutsideTouchable(false);
        popupMore.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                liverShowViewModel.showMore.set(false);
            }
        });
    }

    /**
     * Requests live statistics and schedules the next poll 20 seconds later. Each MSG_FETCHDATA
     * calls back here, so polling continues until onStop or onDestroy removes the pending message.
     */
    private void fetchData() {
        getLiveData.setParam(liveNo);
        getLiveData.execute(new GetLiveDataSubscriber());
        timeHandler.sendEmptyMessageDelayed(MSG_FETCHDATA, 20000);
    }

    @Subscribe
    public void onEvent(GiftMessageEvent event) {
        addGiftMessage(event.giftMessage);
    }

    @Subscribe
    public void onEvent(GifGiftMessageEvent event) {
        addGifMessage(event.gifGiftMessage);
    }

    @Subscribe
    public void onTanMuEvent(TanMuMessageEvent e) {
        BulletViewModel bulletViewModel = new BulletViewModel();
        bulletViewModel.content.set(e.tanMuMessage.getText());
        bulletViewModel.nickName.set((String) e.tanMuMessage.getAttrs().get("nickName"));
        bulletLayout.addMessage(bulletViewModel);
    }

    @Subscribe
    public void onPublicEvent(PublicMessageEvent event) {
        PublishMessageViewModel publicMessage = new PublishMessageViewModel();
        publicMessage.userLevel.set(Integer.parseInt(event.publicMessage.getAttrs().get("grade").toString()));
        publicMessage.nickName.set(event.publicMessage.getAttrs().get("nickName").toString());
        publicMessage.setContent(getContext(), event.publicMessage.getText());
        publishMessageAdapter.addMessage(publicMessage);
        roomBinding.liveChatView.listLiveChat.smoothScrollToPosition(publishMessageAdapter.getItemCount());
    }

    @Subscribe
    public void onEnterRoomEvent(EnterRoomMessageEvent event) {
        // Type 2 marks a join notice. The content is empty; the nickname and grade come from the
        // message attributes.
        PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
        publishMessageViewModel.messageType = 2;
        publishMessageViewModel.userLevel.set(Integer.parseInt(event.enterRoomMessage.getAttrs().get("grade").toString()));
        publishMessageViewModel.nickName.set(event.enterRoomMessage.getAttrs().get("nickName").toString());
        publishMessageViewModel.setContent(getContext(), "");
        publishMessageAdapter.addMessage(publishMessageViewModel);
        roomBinding.liveChatView.listLiveChat.smoothScrollToPosition(publishMessageAdapter.getItemCount());

        // senderId is turned into a string and used to fetch that viewer's profile for the avatar
        // row.
        String userId = String.valueOf(event.enterRoomMessage.getAttrs().get("senderId"));
        addUserToList(userId);

        // The current auto-reply state is re-sent on each join so the newcomer learns it.
        sendAutoRespondMsg();
    }

    /**
     * Broadcasts the auto-reply switch as an isOpen attribute. Failures are only logged.
     */
    private void sendAutoRespondMsg() {
        Map<String, Object> attrs = new HashMap<>();
        AutoRespondMessage autoRespondMessage = new AutoRespondMessage();
        attrs.put("isOpen", autoRespond);
        autoRespondMessage.setAttrs(attrs);
        conversation.sendMessage(autoRespondMessage, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (null == e) {
                    Logger.d("send auto respond msg success: " + autoRespond);
                } else {
                    Logger.d(e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the profile of the given user for this live and adds it to the viewer row when the
     * result arrives.
     */
    private void addUserToList(String userId) {
        getLiveProfile.setParam(userId, liveNo);
        getLiveProfile.execute(new GetLiveProfileSubscriber());
    }

    class GetLiveProfileSubscriber extends MrSubscriber<ProfileModel> {

        @Override
        public void onNext(ProfileModel profileModel) {
            super.onNext(profileModel);
            liverShowViewModel.addUser(profileModel);

        }
    }

    @Subscribe
    public void onEvent(MusicMessageEvent musicMessageEvent) {
        if (musicMessageEvent.getStatus() != null) {
            if (musicMessageEvent.getStatus().equals(MusicMessageEvent.RESEND)) {
                if (musicViewModel != null) {
                    sendMusicMessage(musicViewModel.getUrl(), liverShowViewModel.onMusicPlaying.get());
                }
            }
        }
    }

    /**
     * Reads giftId, nickName, senderId and avatar from the message attributes. The gift is drawn
     * only if the application's catalogue knows the id; a missing giftId becomes the string
     * "null", which the catalogue is unlikely to know.
     */
    private void addGiftMessage(GiftMessage message) {
        Logger.d("add gift message");
        GiftViewModel giftViewModel = new GiftViewModel();
        String giftId = String.valueOf(message.getAttrs().get("giftId"));
        giftViewModel.setGiftId(giftId);
        giftViewModel.nickName.set((String) message.getAttrs().get("nickName"));
        giftViewModel.setUserId(String.valueOf(message.getAttrs().get("senderId")));
        String avatar = (String) message.getAttrs().get("avatar");

        MrApplication app = ((MrApplication) getActivity().getApplication());
        GiftModel giftModel = app.findGiftModelById(giftId);
        if (null != giftModel) {
            giftViewModel.content.set(giftModel.getName());
            giftViewModel.avatar.set(avatar);
            giftViewModel.iconUrl.set(giftModel.getIconUrl());
            giftLayout.addMessage(giftViewModel);
        }
    }

    /**
     * giftId must be numeric for Long.valueOf. IO failures from the GIF layer are printed and the
     * gift is skipped.
     */
    private void addGifMessage(GifGiftMessage gifGiftMessage) {
        String giftId = String.valueOf(gifGiftMessage.getAttrs().get("giftId"));
        long id = Long.valueOf(giftId);
        try {
            gifLayout.addMessage(id);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    class GetLiveDataSubscriber extends MrSubscriber<LiveDataModel> {

        @Override
        public void onNext(LiveDataModel liveDataModel) {
            super.onNext(liveDataModel);
            liverShowViewModel.brilliant.set(liveDataModel.getCoin());
            liverShowViewModel.watchNumber.set(liveDataModel.getWatchNumber());
            liverShowViewModel.master.set(MrApplication.getPreferenceManager().getProfile());
            liverShowViewModel.setResultMessageVMs(liveDataModel.getWatchProfile());
            liverShowViewModel.liveNo.set(liveNo);
        }
    }

    class StreamShareSubscriber extends MrSubscriber<String> {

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
            shareInfo.linkUrl = string;
            if (shareBottomDialog == null) {
                shareBottomDialog = new ShareBottomDialog(getActivity(), shareInfo);
                shareBottomDialog.setCancelable(true);
                shareBottomDialog.canceledOnTouchOutside(true);
            }
            shareBottomDialog.show();
        }
    }

    /**
     * Sends the track URL with playing as 1 or 0. For example, onPrepared sends (url, 1) and
     * stopping in onMusic sends (url, 0).
     */
    private void sendMusicMessage(String url, boolean status) {
        MusicMessage musicMessage = new MusicMessage();
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("playUrl", url);
        attrs.put("playing", status ? 1 : 0);
        musicMessage.setAttrs(attrs);
        conversation.sendMessage(musicMessage, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e == null) {
                    Logger.d("send music msg successfully");
                } else {
                    Logger.e(e.getMessage());
                }
            }
        });
    }

    @Subscribe
    public void onEvent(LeaveRoomEvent leaveRoomEvent) {
        String userId = String.valueOf(leaveRoomEvent.leaveRoomMessage.getAttrs().get("leaveUserId"));
        liverShowViewModel.removeUser(userId);
    }

    /**
     * Returns true when the back key closed a child panel. The conversation list is checked first
     * and removed directly, then the chat is popped; false lets the host handle the key.
     */
    public boolean onBackPressed() {
        boolean handled = false;
        if (getChildFragmentManager().findFragmentByTag(TAG_CONV) != null) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_CONV);
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
            handled = true;
        } else if (getChildFragmentManager().findFragmentByTag(TAG_CHAT) != null) {
            handled = true;
            getChildFragmentManager().popBackStack();
        }

        return handled;
    }

    class CloseStreamSubscriber extends MrSubscriber<String> {

        @Override
        public void onNext(String o) {
            super.onNext(o);
            loadingDialog.dismiss();
            musicPlayer.stop();
            musicPlayer.release();
            musicPlayer = null;
            CloseStreamMessage closeStreamMessage = new CloseStreamMessage();
            conversation.sendMessage(closeStreamMessage, new AVIMConversationCallback() {
                @Override
                public void done(AVIMException e) {
                    if (null == e) {
                        Logger.d("send close message");
                        conversation.quit(new AVIMConversationCallback() {
                            @Override
                            public void done(AVIMException e) {
                                if (null == e) {
                                    Logger.d("quit conversation");
                                } else {
                                    Logger.d(e.getMessage());
                                }
                            }
                        });
                    }
                }
            });
            LiveMasterFinishActivity.finishStream(getContext(), liverShowViewModel.getStreamTimeDes(), String.valueOf(liverShowViewModel.watchNumber.get()), String.valueOf(liverShowViewModel.brilliant.get()));
            getActivity().finish();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The error dialog reports the failure and the stream stays open.
            errorDialog.setMessageText(getString(R.string.close_failed)).show();
        }
    }

    /**
     * Adds up to two chat lines for a finished gift. When auto-reply is on, one of three thank-you
     * templates with the nickname comes first. Then, in every case, a type 1 line "nickname +
     * fixed phrase + gift name" is added. An empty or null nickname is replaced by the generic
     * user string.
     */
    private void addThanksMsg(String nickname, String giftName) {
        if (TextUtils.isEmpty(nickname)) {
            nickname = getString(R.string.user);
        }
        if (autoRespond) {
            // nextInt(3) yields only 0, 1 or 2, so the default branch, a copy of case 0, is
            // reached by no value.
            int randomNum = random.nextInt(3);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            switch (randomNum) {
                case 0:
                    builder.append("法师答谢:" + "南无阿弥陀佛，随喜");
                    int beforeLength = builder.length() - 1;
                    builder.append(nickname);
                    builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorAccent)), beforeLength, beforeLength + nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 1:
                    builder.append("法师答谢:🙏🙏🙏,");
                    int beforeLength1 = builder.length() - 1;
                    builder.append(nickname);
                    builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorAccent)), beforeLength1, beforeLength1 + nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append("随喜功德");
                    break;
                case 2:
                    builder.append("法师答谢:");
                    int before = builder.length() - 1;
                    builder.append(nickname);
                    builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorAccent)), before, before + nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append("，随喜功德，阿弥陀佛");
                    break;
                default:
                    builder.append("法师答谢:" + "南无阿弥陀佛，随喜");
                    int beforeLength2 = builder.length() - 1;
                    builder.append(nickname);
                    builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorAccent)), beforeLength2, beforeLength2 + nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
            PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
            // Type 3 marks the thank-you line, kept apart from type 1 system lines and untyped
            // viewer chat.
            publishMessageViewModel.messageType = 3;
            publishMessageViewModel.setContent(getContext(), builder.toString());
            publishMessageAdapter.addMessage(publishMessageViewModel);
        }

        PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
        publishMessageViewModel.messageType = 1;
        publishMessageViewModel.setContent(getContext(), nickname + "供养了" + giftName);
        publishMessageAdapter.addMessage(publishMessageViewModel);
    }

    /**
     * Click handlers bound from both the room layout and the "more" popup. Most of them close the
     * popup first so it does not stay over the screen they open.
     */
    public class Listener extends LiveBaseListener {

        public Listener(Context context) {
            super(context);
        }

        @Override
        public void onChat() {
            hidePop();
            liveBottomEditDialog = new LiveBottomEditDialog(getContext()).setShowBullet(false).setOutSideCancel(true);
            liveBottomEditDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    layout_bottom.setVisibility(View.GONE);
                }
            });
            liveBottomEditDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    layout_bottom.setVisibility(View.VISIBLE);
                }
            });
            liveBottomEditDialog.setOnSendBtnClickListener(new LiveBottomEditDialog.OnSendBtnClickListener() {
                @Override
                public void onSendClick(LiveBottomEditDialog bottomEditDialog, final String sendText) {
                    // With no conversation yet, the tap does nothing and the text stays in the
                    // dialog.
                    if (conversation != null) {
                        PublicMessage publicMessage = new PublicMessage();
                        Map<String, Object> attrs = new HashMap<>();
                        // Attributes match those read in onPublicEvent: nickName, grade and
                        // senderId from the stored profile.
                        attrs.put("nickName", MrApplication.getPreferenceManager().getProfile().getNickname());
                        attrs.put("grade", MrApplication.getPreferenceManager().getProfile().getUserLevel());
                        attrs.put("senderId", String.valueOf(MrApplication.getPreferenceManager().getProfile().getAccountId()));
                        publicMessage.setText(sendText);
                        publicMessage.setAttrs(attrs);
                        conversation.sendMessage(publicMessage, new AVIMConversationCallback() {
                            @Override
                            public void done(AVIMException e) {
                                if (null == e) {
                                    Logger.d("send publish successfully");
                                    // The local list gets the line only after the send succeeds.
                                    // On failure the error is logged and the dialog keeps its
                                    // text.
                                    PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
                                    publishMessageViewModel.userLevel.set(MrApplication.getPreferenceManager().getProfile().getUserLevel());
                                    publishMessageViewModel.nickName.set(MrApplication.getPreferenceManager().getProfile().getNickname());
                                    publishMessageViewModel.setContent(getContext(), sendText);
                                    publishMessageAdapter.addMessage(publishMessageViewModel);
                                    roomBinding.liveChatView.listLiveChat.smoothScrollToPosition(publishMessageAdapter.getItemCount());
                                    liveBottomEditDialog.clear();
                                    liveBottomEditDialog.dismiss();
                                } else {
                                    Logger.d(e);
                                }
                            }
                        });
                    }
                }
            });
            liveBottomEditDialog.show();
        }

        public void onFair() {
            // Flips the onFair flag only; it does not post any event.
            liverShowViewModel.onFair.set(!liverShowViewModel.onFair.get());
        }

        public void onSMS() {
            // Opens the conversation list panel if it is not already shown. It has no back-stack
            // entry, so it is closed by a remove in onBackPressed or CloseConvEvent.
            hidePop();
            Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_CONV);
            if (null == fragment) {
                fragment = StreamConvsFragment.newInstance();
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.container_conv, fragment, TAG_CONV);
                transaction.commit();
            }
        }

        public void onMusic(View button) {
            // While playing, stop then reset puts the player back in its idle state so a new
            // source can be set, and the room is told playback stopped.
            if (musicPlayer.isPlaying()) {
                musicPlayer.stop();
                musicPlayer.reset();
                liverShowViewModel.onMusicPlaying.set(false);
                sendMusicMessage(musicViewModel.getUrl(), false);
            } else {
                new MusicSelectDialog(getContext(), null).setOutSideCancel(true).setOnClickListener(new MusicSelectDialog.OnClickListener() {
                    @Override
                    public void onClick(MusicSelectDialog musicSelectDialog, MusicViewModel musicViewModel) {
                        Logger.e("MusicSelectDialog onClick " + musicViewModel.getUrl());
                        // The choice is stored first so onPrepared and later resends use its URL.
                        StreamRoomFragment.this.musicViewModel = musicViewModel;
                        try {
                            // reset is needed because setDataSource is only valid on an idle
                            // player; prepareAsync then ends in the onPrepared listener set in
                            // onCreate.
                            musicPlayer.reset();
                            musicPlayer.setDataSource(musicViewModel.getUrl());
                            musicPlayer.prepareAsync();
                        } catch (IOException e) {
                            Logger.e(e.getMessage());
                        }
                    }
                }).show();
            }
        }

        public void onMore(View button) {
            // The popup is built on first use. showMore decides whether this tap opens or closes
            // it, and the dismiss listener clears the flag.
            if (popupMore == null) createPopupMore();
            Logger.e(String.valueOf(liverShowViewModel.showMore.get()));
            if (liverShowViewModel.showMore.get()) {
                popupMore.dismiss();
            } else {
                liverShowViewModel.showMore.set(true);

                float dpi = getResources().getDisplayMetrics().density;
                // The offsets are dp scaled by screen density; at density 2.0 the popup shifts by
                // -70 px horizontally and -270 px vertically from the button.
                popupMore.showAsDropDown(button, (int) (-35 * dpi), (int) (-135 * dpi));
            }
        }

        @Override
        public void onAvatar(UserViewModel user) {
            // Opens the viewer's card with the host flag set. Its buttons go to UserDialogListener
            // for kick, silence and private chat.
            liveUserDialog = new LiveUserDialog(getContext(), user, true).setOutSideCancel(true);
            liveUserDialog.show();
            liveUserDialog.setOnClickListener(new UserDialogListener());
        }

        public void onAudio(View button) {
            hidePop();
            // Flips the onAudio flag only.
            liverShowViewModel.onAudio.set(!liverShowViewModel.onAudio.get());
        }

        public void onAutorespond(View view) {
            hidePop();
            liverShowViewModel.onAutorespond.set(!liverShowViewModel.onAutorespond.get());
            // The field copies the new flag so gift thanks and later join broadcasts use it, and
            // the change is broadcast at once.
            autoRespond = liverShowViewModel.onAutorespond.get();
            sendAutoRespondMsg();
        }

        public void hidePop() {
            if (popupMore != null && popupMore.isShowing()) {
                popupMore.dismiss();
            }
        }

        public void onShare() {
            hidePop();
            // Title, content and image are written into the shared ShareInfo before the link
            // request. StreamShareSubscriber then adds the link and shows the dialog.
            shareInfo.title = MrApplication.getPreferenceManager().getProfile().getNickname() + "的直播邀请";
            shareInfo.content = MrApplication.getPreferenceManager().getProfile().getNickname() + "正在“师加”直播，邀请你一起来交流佛学，互动解惑";
            shareInfo.imageUrl = StartLiveActivity.model.cover.get();
            shareLiveUseCase.setLiveId(liveNo);
            shareLiveUseCase.execute(new StreamShareSubscriber());
        }

        public void toggleCamera() {
            // Camera switching is left to whichever subscriber handles ToggleCameraEvent.
            EventBus.getDefault().post(new ToggleCameraEvent());
        }

        public void toggleBeauty() {
            // Flips the shared start-screen model's mute flag, mirrors it into onFair and posts
            // the new value in a ToggleBeautyEvent.
            StartLiveActivity.model.mute.set(!StartLiveActivity.model.mute.get());
            liverShowViewModel.onFair.set(StartLiveActivity.model.mute.get());
            EventBus.getDefault().post(new ToggleBeautyEvent(StartLiveActivity.model.mute.get()));
        }

        public void closeStream() {
            // Asks for confirmation first. OK shows the closing dialog and calls the close use
            // case, and CloseStreamSubscriber finishes the work.
            ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
            confirmDialog.setShowTitle(false);
            confirmDialog.setMessage(getString(R.string.sure_to_close_stream));
            confirmDialog.setShowCancel(true);
            confirmDialog.setOutSideCancel(true);
            confirmDialog.setOnOKClickListener(new ConfirmDialog.OnOKClickListener() {
                @Override
                public void onOKClick(ConfirmDialog successDialog) {
                    loadingDialog.setMessageText(getString(R.string.stream_closing)).show();
                    closeStream.setLiveId(liveNo);
                    closeStream.execute(new CloseStreamSubscriber());
                }
            });
            confirmDialog.show();

        }
    }

    class UserDialogListener implements LiveUserDialog.OnClickListener {
        @Override
        public void onClick(LiveUserDialog liveUserDialog, LiveUserDialog.TYPE type, LiveUserViewModel liveUserViewModel) {
            // Kick: the block call is made with 1, the viewer is removed from the row at once, and
            // a kick message carrying kickedUserId goes to the room. The card closes only if that
            // send succeeds.
            if (type == LiveUserDialog.TYPE.Drop) {
                liveBlock.setParams(liveNo, 1, liveUserViewModel.getUser().accountId.get());
                liveBlock.execute(new DropSubscriber());
                Map<String, Object> attrs = new HashMap<>();
                long accountId = liveUserViewModel.getUser().accountId.get();
                attrs.put("kickedUserId", accountId);
                KickoutMessage kickoutMessage = new KickoutMessage();
                kickoutMessage.setAttrs(attrs);
                liverShowViewModel.removeUser(String.valueOf(accountId));
                conversation.sendMessage(kickoutMessage, new AVIMConversationCallback() {
                    @Override
                    public void done(AVIMException e) {
                        if (null == e) {
                            Logger.d("踢出成功");
                            if (liveUserDialog != null && liveUserDialog.isShowing()) {
                                liveUserDialog.dismiss();
                            }
                        } else {
                            Logger.d(e.getMessage());
                        }
                    }
                });
            } else if (type == LiveUserDialog.TYPE.NOTTalk) {
                // isNoChat picks the direction. The block call uses 2 with isGaged=1 to silence
                // and 3 with isGaged=0 to lift it, and the card's flags change only when the
                // server call succeeds.
                if (!liveUserViewModel.isNoChat.get()) {
                    liveBlock.setParams(liveNo, 2, liveUserViewModel.getUser().accountId.get());
                    liveBlock.execute(new NoTalkSubscriber(liveUserViewModel));
                    Map<String, Object> attrs = new HashMap<>();
                    attrs.put("gagedUserId", liveUserViewModel.getUser().accountId.get());
                    attrs.put("isGaged", 1);
                    SilenceMessage silenceMessage = new SilenceMessage();
                    silenceMessage.setAttrs(attrs);
                    conversation.sendMessage(silenceMessage, new AVIMConversationCallback() {
                        @Override
                        public void done(AVIMException e) {
                            if (null == e) {
                                Logger.d("禁言消息发送成功");
                            } else {
                                Logger.d(e.getMessage());
                            }
                        }
                    });
                } else {
                    liveBlock.setParams(liveNo, 3, liveUserViewModel.getUser().accountId.get());
                    liveBlock.execute(new CancelNoTalkSubscriber(liveUserViewModel));
                    Map<String, Object> attrs = new HashMap<>();
                    attrs.put("gagedUserId", liveUserViewModel.getUser().accountId.get());
                    attrs.put("isGaged", 0);
                    SilenceMessage silenceMessage = new SilenceMessage();
                    silenceMessage.setAttrs(attrs);
                    conversation.sendMessage(silenceMessage, new AVIMConversationCallback() {
                        @Override
                        public void done(AVIMException e) {
                            if (null == e) {
                                Logger.d("取消禁言消息发送成功");
                            } else {
                                Logger.d(e.getMessage());
                            }
                        }
                    });
                }
            } else if (type == LiveUserDialog.TYPE.IM) {
                // Private chat: the card is closed and a chat with that viewer opens the same way
                // as for ShowChatEvent, only when no chat fragment is already shown.
                if (liveUserDialog != null && liveUserDialog.isShowing()) {
                    liveUserDialog.dismiss();
                }
                String userId = String.valueOf(liveUserViewModel.getUser().accountId.get());
                Fragment chatFr = getChildFragmentManager().findFragmentByTag(TAG_CHAT);
                Fragment convFr = getChildFragmentManager().findFragmentByTag(TAG_CONV);
                if (null == chatFr) {
                    chatFr = EmbedChatFragment.newInstance();
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.add(R.id.container_chat, chatFr, TAG_CHAT);
                    if (convFr != null) {
                        transaction.remove(convFr);
                    }
                    transaction.addToBackStack(null);
                    transaction.commit();
                    ChatPresenter chatPresenter = new ChatPresenter((ChatContract.View) chatFr, false, userId);
                }
            }
        }
    }

    /**
     * The server result of a kick is passed to the base subscriber only; the local removal already
     * happened in UserDialogListener.
     */
    class DropSubscriber extends MrSubscriber<String> {

        @Override
        public void onNext(String s) {
            super.onNext(s);
        }
    }

    /**
     * Marks the viewer as silenced in both the card model and the user model once the server
     * accepts it.
     */
    class NoTalkSubscriber extends MrSubscriber<String> {

        private final LiveUserViewModel liveUserViewModel;

        public NoTalkSubscriber(LiveUserViewModel liveUserViewModel) {
            this.liveUserViewModel = liveUserViewModel;
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            liveUserViewModel.isNoChat.set(true);
            liveUserViewModel.getUser().silence.set(true);
        }
    }

    /**
     * Clears both silence flags once the server accepts the lift.
     */
    class CancelNoTalkSubscriber extends MrSubscriber<String> {

        private final LiveUserViewModel liveUserViewModel;

        public CancelNoTalkSubscriber(LiveUserViewModel liveUserViewModel) {
            this.liveUserViewModel = liveUserViewModel;
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            liveUserViewModel.isNoChat.set(false);
            liveUserViewModel.getUser().silence.set(false);
        }
    }

    /**
     * Counts locally stored conversations with unreadCount above zero. The count is read before
     * the Realm is closed, because results cannot be used after closing.
     */
    private boolean checkUnreadMsg() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<IMConversation> results = realm.where(IMConversation.class).greaterThan("unreadCount", 0).findAll();
        int c = results.size();
        realm.close();
        return c > 0;
    }

    @Subscribe
    public void onEvent(LCIMIMTypeMessageEvent event) {
        if (checkUnreadMsg()) {
            roomBinding.hintUnread.setVisibility(View.VISIBLE);
        } else {
            roomBinding.hintUnread.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping drops both pending messages; onStart posts them again, and the stream time
        // keeps its value.
        timeHandler.removeMessages(MSG_FETCHDATA);
        // Pausing the poll this way means onStart restarts it with an immediate fetch instead of
        // waiting out the remaining interval.
        timeHandler.removeMessages(MSG_TIME_INCREMENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is null until onViewCreated. On the first start both messages are already
        // queued by onViewCreated, so the hasMessages checks stop a second clock or poll from
        // starting.
        if (liverShowViewModel != null) {
            if (!timeHandler.hasMessages(MSG_TIME_INCREMENT)) {
                timeHandler.sendEmptyMessageDelayed(MSG_TIME_INCREMENT, 1000);
            }
            if (!timeHandler.hasMessages(MSG_FETCHDATA)) {
                fetchData();
            }
        }
    }

    @Subscribe
    public void onEvent(GiftFinishEvent giftFinishEvent) {
        // Messages without attrs are ignored, as are gift ids not in the local catalogue.
        if (null != giftFinishEvent.giftFinishMessage.getAttrs()) {
            String nickname = (String) giftFinishEvent.giftFinishMessage.getAttrs().get("nickName");
            String giftId = String.valueOf(giftFinishEvent.giftFinishMessage.getAttrs().get("giftId"));

            // The gift name comes from the application's catalogue, reached here through the
            // application context.
            MrApplication app = ((MrApplication) getContext().getApplicationContext());
            GiftModel giftModel = app.findGiftModelById(giftId);
            if (null != giftModel) {
                String giftName = giftModel.getName();
                addThanksMsg(nickname, giftName);
            }
        }
    }

    /**
     * Dispatches the two timer codes. A tick adds one second and posts the next tick one second
     * later; a poll code calls fetchData, which schedules the next poll.
     */
    class LiveHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_TIME_INCREMENT) {
                // If the view model is missing the tick is not reposted, which stops the clock
                // until onStart posts a new one.
                if (liverShowViewModel != null) {
                    liverShowViewModel.setStreamTime(liverShowViewModel.getStreamTime() + 1);
                    timeHandler.sendEmptyMessageDelayed(MSG_TIME_INCREMENT, 1000);
                    return true;
                }
            } else if (message.what == MSG_FETCHDATA) {
                fetchData();
            }
            // Returning false for the poll code, or for a tick that found no view model, lets the
            // Handler's own handleMessage run, which does nothing on a plain Handler.
            return false;
        }
    }
}
