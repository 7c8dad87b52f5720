/*
 * Plays a recorded broadcast with a chat room alongside it. playReplay starts the activity with
 * the live id as a String. onCreate builds the component, binds the layout, configures the
 * PLVideoView and calls getData. getData requests the watch details (cover, host profile, playback
 * URL) and joins or creates the "playback_<id>" conversation. Incoming chat arrives through the
 * event bus while the activity is resumed, and outgoing chat is sent from the bottom edit dialog;
 * both append to the same adapter. ReplayPresenter, bound into the layout, drives sharing,
 * chatting and closing.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMConversationQuery;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.selsatec.domain.interactor.live.LiveWatchUseCase;
import com.selsatec.domain.interactor.live.ShareLiveUseCase;
import com.selsatec.domain.model.live.WatchLiveModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityLiveRelayBinding;
import com.selsatec.masterplus.event.PublicMessageEvent;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.im.custommessage.PublicMessage;
import com.selsatec.masterplus.internal.di.components.DaggerLiveComponent;
import com.selsatec.masterplus.internal.di.components.LiveComponent;
import com.selsatec.masterplus.model.LiveRelayModel;
import com.selsatec.masterplus.model.PublishMessageViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.socialkit.ShareInfo;
import com.selsatec.socialkit.qq.QQShareProcess;
import com.selsatec.socialkit.weibo.WeiBoShare;
import com.selsatec.uikit.live.LiveBottomEditDialog;
import com.orhanobut.logger.Logger;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoView;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class LiveRelayActivity extends MrActivity {

    /**
     * onCreate reads this extra with getStringExtra, so callers must put a String, not a long. A
     * long extra would read back as null.
     */
    private static final String KEY_ID_LIVE = "key_liveId";

    private static final String KEY_PLAYBACK = "key_playback";
    private static final String KEY_ID_MASTER = "key_master_id";

    ActivityLiveRelayBinding binding;

    /**
     * Non-null only after onCovGot and while the join has not failed. Sending and close both
     * branch on it.
     */
    private AVIMConversation conversation;

    private LiveRelayModel liveRelayModel;

    /**
     * One object reused for every share. showShare sets the title, text and image, and
     * ShareSubscriber sets the link.
     */
    ShareInfo shareInfo = new ShareInfo();

    @Inject
    LiveWatchUseCase liveWatchUseCase;

    @Inject
    ShareLiveUseCase shareLiveUseCase;

    private LiveComponent liveComponent;

    private PublishMessageAdapter publishMessageAdapter;

    private LiveBottomEditDialog liveBottomEditDialog ;

    private PLVideoView plVideoView;

    private ShareBottomDialog shareBottomDialog;

    private View layout_bottom;

    /**
     * Parsed in onCreate and used for the watch request, the conversation name and the share
     * request.
     */
    private long liveId;

    /**
     * Besides the live id, this overload stores the master id and playback URL. The video path
     * itself is taken from the watch response in LiveWatchSubscriber.
     */
    public static void playReplay(Context context,long masterId,String liveId,String playBackUrl){
        Intent intent = new Intent();
        intent.putExtra(KEY_ID_LIVE,liveId);
        intent.putExtra(KEY_PLAYBACK,playBackUrl);
        intent.putExtra(KEY_ID_MASTER,masterId);
        intent.setClass(context, LiveRelayActivity.class);
        context.startActivity(intent);
    }

    public static void playReplay(Context context,String liveId){
        Intent intent = new Intent();
        intent.putExtra(KEY_ID_LIVE,liveId);
        intent.setClass(context, LiveRelayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent()==null)
            return ;
        // Injection has to happen before getData, because getData uses liveWatchUseCase.
        liveComponent = DaggerLiveComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        liveComponent.inject(this);
        // A missing or non-numeric extra makes Long.valueOf throw NumberFormatException; a null
        // String gives the same exception.
        liveId = Long.valueOf(getIntent().getStringExtra(KEY_ID_LIVE));
        binding = DataBindingUtil.setContentView(this,R.layout.activity_live_relay);
        liveRelayModel = new LiveRelayModel(this);
        binding.setModel(liveRelayModel);
        binding.setPresenter(new ReplayPresenter());
        layout_bottom = binding.layoutBottom;
        plVideoView = binding.PLVideoView;
        plVideoView.setDisplayAspectRatio(2);
        plVideoView.setAVOptions(getAvOptions());
        MediaController mediaController = new MediaController(this, true, false);
        plVideoView.setMediaController(mediaController);

        // Runs last, because the watch subscriber writes into liveRelayModel and plVideoView, and
        // the chat setup uses binding. All three are assigned above.
        getData();
    }

    /**
     * initPublicLayout comes before joinConv, so the adapter already exists before any send
     * callback or bus event adds messages to it.
     */
    private void getData(){
        liveWatchUseCase.setParams(liveId);
        liveWatchUseCase.execute(new LiveWatchSubscriber());
        initPublicLayout();
        joinConv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        plVideoView.start();
        // Registering in onResume and unregistering in onPause means chat events reach this screen
        // only while it is in the foreground. Events posted while it is paused are not shown.
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        plVideoView.pause();
        eventBus.unregister(this);
    }

    @Subscribe
    public void onPublicEvent(PublicMessageEvent event){
        PublishMessageViewModel publicMessage = new PublishMessageViewModel();
        // Reads the "grade" and "nickName" attributes that onSendClick puts on outgoing messages.
        // A grade of 3, for example, becomes "3" through toString and then 3 through parseInt. A
        // message without either key throws here.
        publicMessage.userLevel.set(Integer.parseInt(event.publicMessage.getAttrs().get("grade").toString()));
        publicMessage.nickName.set(event.publicMessage.getAttrs().get("nickName").toString());
        publicMessage.setContent(this,event.publicMessage.getText());
        publishMessageAdapter.addMessage(publicMessage);
        // Scrolls to the end of the list so the message just added is visible.
        binding.listLiveChat.smoothScrollToPosition(publishMessageAdapter.getItemCount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        plVideoView.stopPlayback();
        // Drops the watch subscription so onNext can no longer touch views of a destroyed
        // activity.
        liveWatchUseCase.unsubscribe();
    }

    private AVOptions getAvOptions(){
        AVOptions avOptions = new AVOptions();
        avOptions.setInteger("mediacodec", 0);
        // Both timeouts are 10 * 1000 = 10000 ms.
        avOptions.setInteger("timeout", 10 * 1000);
        avOptions.setInteger("get-av-frame-timeout", 10 * 1000);
        avOptions.setInteger("live-streaming", 0);
        avOptions.setInteger("delay-optimization", 1);
        // 2000 ms
        avOptions.setInteger("cache-buffer-duration", 2000);
        // The maximum buffer of 4000 ms is twice the 2000 ms set just above.
        avOptions.setInteger("max-cache-buffer-duration", 4000);
        avOptions.setInteger("start-on-prepared", 0);
        return avOptions;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (WeiBoShare.create(this) != null) {
            WeiBoShare.create(this);
            // Passes the intent delivered back to this activity to the Weibo share API, which
            // reports the share result to the WeiBoShare handler.
            WeiBoShare.mWeiboShareAPI.handleWeiboResponse(intent, new WeiBoShare());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is passed on to the Tencent SDK, together with the QQShareProcess
        // listener. Other results stop at the superclass.
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QQShareProcess.listener);
        }
    }

    private void initPublicLayout(){
        publishMessageAdapter = new PublishMessageAdapter();
        binding.listLiveChat.setLayoutManager(new LinearLayoutManager(getBaseContext(),LinearLayoutManager.VERTICAL,false));
        binding.listLiveChat.setAdapter(publishMessageAdapter);
        PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
        // The first row is a messageType 1 item with fixed text. It is added before any chat
        // message, so it stays at the top of the list.
        publishMessageViewModel.messageType = 1;
        publishMessageViewModel.setContent(this,"官方消息");
        publishMessageAdapter.addMessage(publishMessageViewModel);
    }

    private void joinConv(){
        loadingDialog.setMessageText(getString(R.string.join_chatroom)).show();
        // For liveId 42 the name is "playback_42", so every viewer of the same recording looks up
        // the same room.
        final String convName = "playback_" + String.valueOf(liveId);
        // Without a client there is no chat: conversation stays null, sends are ignored and close
        // finishes at once.
        if(LCChatKit.getInstance().getClient()==null) {
            loadingDialog.dismiss();
            return ;
        }
        AVIMConversationQuery query = LCChatKit.getInstance().getClient().getQuery();
        query.whereEqualTo("name",convName);
        query.whereEqualTo("tr",true);
        query.findInBackground(new AVIMConversationQueryCallback() {
            @Override
            public void done(List<AVIMConversation> list, AVIMException e) {
                if(e==null){
                    // No match leads to creating a conversation with an empty member list and this
                    // name. If several match, the first one returned is used.
                    if(list==null || list.size()==0){
                        LCChatKit.getInstance().getClient()
                                .createConversation(new ArrayList<String>(), convName, null, true, new AVIMConversationCreatedCallback() {
                                    @Override
                                    public void done(AVIMConversation avimConversation, AVIMException e) {
                                        if (e == null) {
                                            loadingDialog.dismiss();
                                            onCovGot(avimConversation);
                                            Logger.d("create conv:" + avimConversation.getConversationId());
                                        } else {
                                            Logger.d("fetch conv:" + (avimConversation == null ? null : avimConversation.getConversationId()));
                                            loadingDialog.dismiss();
                                            // A failed creation or query shows the error and
                                            // leaves conversation null.
                                            errorDialog.setMessageText(e.getMessage()).show();
                                        }
                                    }
                                });
                    }else {
                        loadingDialog.dismiss();
                        onCovGot(list.get(0));
                    }
                }else {
                    loadingDialog.dismiss();
                    errorDialog.setMessageText(e.getMessage()).show();
                }
            }
        });
    }

    private void onCovGot(AVIMConversation conversation){
        // Stored before the join result is known and cleared if the join fails. onSendClick and
        // close only check that it is non-null.
        this.conversation = conversation;
        this.conversation.join(new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e == null) {
                    Logger.d("join success");
                } else {
                    LiveRelayActivity.this.conversation = null;
                    errorDialog.setMessageText(e.getMessage()).show();
                }
            }
        });
    }

    /**
     * Fills the cover and host profile that showShare needs, then gives the player its playback
     * URL.
     */
    class LiveWatchSubscriber extends MrActivity.MrSubscriber<WatchLiveModel>{
        @Override
        public void onNext(WatchLiveModel s) {
            super.onNext(s);
            liveRelayModel.setCover(s.getCover());
            liveRelayModel.setMaster(s.getProfile());
            plVideoView.setVideoPath(s.getPlaybackUrl());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Shows a cancelable loading dialog while the share link is requested and closes it when the
     * request completes.
     */
    class ShareSubscriber extends MrActivity.MrSubscriber<String>{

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
        public void onNext(String s) {
            super.onNext(s);
            shareInfo.linkUrl = s;
            // The dialog is built once and shown again on later shares. It holds the same
            // shareInfo object, whose linkUrl has just been updated.
            if(shareBottomDialog==null){
                shareBottomDialog = new ShareBottomDialog(LiveRelayActivity.this,shareInfo);
                shareBottomDialog.setCancelable(true);
                shareBottomDialog.canceledOnTouchOutside(true);
            }
            shareBottomDialog.show();
        }
    }


    public class ReplayPresenter{
        public void showShare(){
            // Does nothing until the watch response has set the host profile, because the title
            // and text are built from the host's nickname.
            if(liveRelayModel.getMaster()==null)
                return ;
            shareInfo.title = liveRelayModel.getMaster().getNickname()+"的直播邀请" ;
            shareInfo.content = liveRelayModel.getMaster().getNickname()+"正在“师加”直播，" +
                    "邀请你一起来交流佛学，互动解惑";
            shareInfo.imageUrl = liveRelayModel.getCover();
            // The share request is sent only after shareInfo has its title, content and image, so
            // the dialog opened in onNext shows complete data.
            shareLiveUseCase.setLiveId(liveId);
            shareLiveUseCase.execute(new ShareSubscriber());
        }

        public void onChat(){
            // Each call builds a new dialog and replaces the field, so the send callback clears
            // whichever dialog was opened last.
            liveBottomEditDialog = new LiveBottomEditDialog(LiveRelayActivity.this).setShowBullet(false).setOutSideCancel(true);
            liveBottomEditDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // The bottom bar is hidden while the edit dialog is open and restored when it
                    // closes.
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
                    // When no conversation has been joined, the text is dropped and the dialog
                    // stays open.
                    if(conversation==null)
                        return ;
                    PublicMessage message = new PublicMessage();
                    // These keys are the ones onPublicEvent reads on the receiving side. senderId
                    // is sent as a String.
                    Map<String,Object> attrs = new HashMap<>();
                    attrs.put("nickName", MrApplication.getPreferenceManager().getProfile().getNickname());
                    attrs.put("grade", MrApplication.getPreferenceManager().getProfile().getUserLevel());
                    attrs.put("senderId",String.valueOf(MrApplication.getPreferenceManager().getProfile().getAccountId()));
                    message.setText(sendText);
                    message.setAttrs(attrs);
                    conversation.sendMessage(message, new AVIMConversationCallback() {
                        @Override
                        public void done(AVIMException e) {
                            if(e==null){
                                Logger.d("send publish successfully");
                                // The sender's own message is added to the list only after the
                                // send succeeds, using the local profile. A failed send is only
                                // logged and the text stays in the dialog.
                                PublishMessageViewModel publishMessageViewModel = new PublishMessageViewModel();
                                publishMessageViewModel.userLevel.set(MrApplication.getPreferenceManager().getProfile().getUserLevel());
                                publishMessageViewModel.nickName.set(MrApplication.getPreferenceManager().getProfile().getNickname());
                                publishMessageViewModel.setContent(LiveRelayActivity.this, sendText);
                                publishMessageAdapter.addMessage(publishMessageViewModel);
                                binding.listLiveChat.smoothScrollToPosition(publishMessageAdapter.getItemCount());
                                liveBottomEditDialog.clear();
                            }else {
                                Logger.d(e);
                            }
                        }
                    });
                }
            });
            liveBottomEditDialog.show();
        }

        public void close(){
            if(conversation==null){
                finish();
                return ;
            }
            // finish runs in the quit callback whether the quit succeeds or fails.
            conversation.quit(new AVIMConversationCallback() {
                @Override
                public void done(com.avos.avoscloud.im.v2.AVIMException e) {
                    finish();
                }
            });
        }
    }
}
