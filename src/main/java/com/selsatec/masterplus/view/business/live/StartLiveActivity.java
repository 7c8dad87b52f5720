/*
 * Runs the broadcaster side of a live stream. onCreate builds the two DI components, shows a
 * settings fragment in container_stream, prepares a camera preview and push profile, and then
 * registers with EventBus. A StartStreamEvent swaps the settings fragment for the room fragment,
 * attaches the stream description from the event to the shared profile, and starts pushing on a
 * background thread. Other events switch the camera or the beauty filter on the same manager. The
 * activity's lifecycle callbacks drive the manager's resume, pause and destroy, and back presses
 * go to the room fragment first.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Intent;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.event.StartStreamEvent;
import com.selsatec.masterplus.event.ToggleBeautyEvent;
import com.selsatec.masterplus.event.ToggleCameraEvent;
import com.selsatec.masterplus.internal.di.HasLiveComponent;
import com.selsatec.masterplus.internal.di.HasMessageComponent;
import com.selsatec.masterplus.internal.di.components.DaggerLiveComponent;
import com.selsatec.masterplus.internal.di.components.DaggerMessageComponent;
import com.selsatec.masterplus.internal.di.components.LiveComponent;
import com.selsatec.masterplus.internal.di.components.MessageComponent;
import com.selsatec.masterplus.internal.di.modules.LiveModule;
import com.selsatec.masterplus.internal.di.modules.TagModule;
import com.selsatec.masterplus.model.StartLiveViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.socialkit.qq.QQShareProcess;
import com.selsatec.socialkit.weibo.WeiBoShare;
import com.orhanobut.logger.Logger;
import com.pili.pldroid.streaming.CameraStreamingManager;
import com.pili.pldroid.streaming.CameraStreamingSetting;
import com.pili.pldroid.streaming.StreamingProfile;
import com.pili.pldroid.streaming.widget.AspectFrameLayout;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;
import com.tencent.tauth.Tencent;

import java.io.IOException;
import java.net.InetAddress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class StartLiveActivity extends MrActivity implements HasLiveComponent, HasMessageComponent {

    /**
     * Fragment tags let findFragmentByTag locate a fragment the manager restored after recreation,
     * so the same fragment is not added twice.
     */
    private static final String TAG_SETTING = "TAG_SETTING";
    private static final String TAG_ROOM = "TAG_STREAM_ROOM";

    public static StartLiveViewModel model;//发起直播需要的model
    protected StreamingProfile mProfile;//七牛流设置属性
    /**
     * Created in initPreview and used by every event handler and lifecycle callback, so it must
     * exist before EventBus registration and stay usable until onDestroy.
     */
    protected CameraStreamingManager mCameraStreamingManager;
    private CameraStreamingSetting mCameraSetting;

    /**
     * Built in onCreate and handed out unchanged through getLiveComponent and getMessageComponent.
     */
    private LiveComponent liveComponent;
    private MessageComponent messageComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before setContentView adds content, which is why
        // this runs first in onCreate.
        if (Build.VERSION.SDK_INT >= 11) {
            requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        } else {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_start_live);

        this.liveComponent = DaggerLiveComponent.builder()
                .liveModule(new LiveModule())
                .tagModule(new TagModule())
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        this.messageComponent = DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        // Preview setup comes before EventBus registration, so an event delivered right after
        // register already finds mProfile and mCameraStreamingManager built.
        addSettingFragment();
        initPreview();
        EventBus.getDefault().register(this);
    }


    private void addSettingFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_SETTING);
        // A fragment already restored under TAG_SETTING is kept as it is and not added again.
        if (fragment != null) return;
        fragment = LiveSettingFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container_stream, fragment, TAG_SETTING);
        transaction.commit();
    }

    /**
     * If a room fragment is already attached it is reused as is and keeps the liveId it was
     * created with; otherwise a new one is built for liveId. replace clears whatever else sits in
     * container_stream.
     */
    private void addRoomFragment(long liveId) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_ROOM);
        if (fragment == null) fragment = StreamRoomFragment.newInstance(liveId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_stream, fragment, TAG_ROOM);
        transaction.commit();
    }

    @Subscribe
    public void onEvent(StartStreamEvent event) {
        Fragment fr = getSupportFragmentManager().findFragmentByTag(TAG_SETTING);
        if (fr != null)
            getSupportFragmentManager().beginTransaction().remove(fr).commit();//if setFragment exists,it must be removed

        // The room fragment is shown before the JSON is parsed, so with malformed streamJson the
        // room still appears but streaming is never started.
        addRoomFragment(event.id);

        String jsonStream = event.streamJson;
        JSONObject jsonStreamObject;
        try {
            jsonStreamObject = new JSONObject(jsonStream);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The stream is set on the profile before the profile is handed to the manager, so the
        // manager receives the profile that already carries the stream from the event.
        mProfile.setStream(new StreamingProfile.Stream(jsonStreamObject));
        mCameraStreamingManager.setStreamingProfile(mProfile);

        // startStreaming runs on a new thread instead of the thread delivering the event; the null
        // check skips the call when no manager exists.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mCameraStreamingManager != null) {
                    mCameraStreamingManager.startStreaming();
                }
            }
        }).start();
    }

    @Subscribe
    public void onEvent(ToggleCameraEvent event) {
        // The camera starts as the back camera set in initPreview, and each event flips to the
        // other one.
        mCameraStreamingManager.switchCamera();
    }

    @Subscribe
    public void onEvent(ToggleBeautyEvent event) {
        // On, the beauty filter is selected and all three FaceBeautySetting values are 1.0f; off,
        // the filter is cleared and all three are 0f.
        if (event.isOpen()) {
            //开启美颜
            mCameraStreamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
            mCameraStreamingManager.updateFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(1.0f, 1.0f, 1.0f));
        } else {
            //关闭美颜
            mCameraStreamingManager.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
            mCameraStreamingManager.updateFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0f, 0f, 0f));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //要接受微博的response 必须实现的回调方法
        if (WeiBoShare.create(this) != null) {
            WeiBoShare.create(this);
            WeiBoShare.mWeiboShareAPI.handleWeiboResponse(intent, new WeiBoShare());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume and pause mirror the activity's own resume and pause, so the manager follows
        // whether the activity is in the foreground.
        mCameraStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraStreamingManager.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ share request code
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QQShareProcess.listener);
        }
    }

    private void initPreview() {
        AspectFrameLayout mCameraPreviewAfl = (AspectFrameLayout) findViewById(R.id.cameraPreview_afl);
        mCameraPreviewAfl.setShowMode(AspectFrameLayout.SHOW_MODE.FULL);
        GLSurfaceView mCameraPreviewSurfaceView = (GLSurfaceView) findViewById(R.id.cameraPreview_surfaceView);

        // The audio and video settings are combined into one AVProfile and set on mProfile
        // together with the encoding, DNS, status and sending-buffer options. Here 96 * 1024 gives
        // 98304 and 1000 * 1024 gives 1024000.
        StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(44100, 96 * 1024);
        StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(30, 1000 * 1024, 48);
        StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);
        // Kept in a field because onEvent(StartStreamEvent) later adds the stream to this same
        // object and hands it back to the manager.
        mProfile = new StreamingProfile();
        mProfile.setVideoQuality(22)
                .setAudioQuality(11)
                .setEncodingSizeLevel(1)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                .setAVProfile(avProfile)
                .setDnsManager(getMyDnsManager())
                .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000L));

        mCameraSetting = new CameraStreamingSetting();
        // Starts on the back camera with continuous video focus and a medium 16:9 preview size.
        mCameraSetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setContinuousFocusModeEnabled(true)
                .setFocusMode("continuous-video")
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setBuiltInFaceBeautyEnabled(true);

        // Uses software codecs for both video and audio. prepare takes the camera setting and
        // profile built above, and the registered state listener only logs.
        mCameraStreamingManager = new CameraStreamingManager(this, mCameraPreviewAfl, mCameraPreviewSurfaceView, CameraStreamingManager.EncodingType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
        mCameraStreamingManager.setNativeLoggingEnabled(false);
        mCameraStreamingManager.prepare(mCameraSetting, mProfile);
        mCameraStreamingManager.setStreamingStateListener(new StreamStateListener());
    }


    /**
     * Builds the DnsManager used by the profile over three resolvers, passed in the order r0, r1,
     * r2 with NetworkInfo.normal.
     */
    private static DnsManager getMyDnsManager() {
        IResolver r0 = new DnspodFree();
        IResolver r1 = AndroidDnsServer.defaultResolver();
        IResolver r2 = null;
        try {
            r2 = new Resolver(InetAddress.getByName("119.29.29.29"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new DnsManager(NetworkInfo.normal, new IResolver[]{r0, r1, r2});
    }

    /**
     * Turns state codes into log lines; codes not listed fall through the switch with no output,
     * and nothing else reacts to the state.
     */
    private class StreamStateListener implements CameraStreamingManager.StreamingStateListener {
        @Override
        public void onStateChanged(int state, Object extra) {
            switch (state) {
                case 0:
                    Logger.d("preparing");
                    break;
                case 1:
                    Logger.d("ready");
                    break;
                case 2:
                    Logger.d("connecting");
                    break;
                case 3:
                    Logger.d("streaming");
                    break;
                case 4:
                    Logger.d("SHUTDOWN:");
                    break;
                case 5:
                    Logger.d("IOERROR");
                    break;
                case 17:
                    Logger.d("OPEN_CAMERA_FAIL");
                    break;
                case 16:
                    Logger.d("AUDIO_RECORDING_FAIL");
                    break;
                case 14:
                    Logger.d("DISCONNECTED");
                    break;
                case 10:
                    Logger.d("SENDING_BUFFER_EMPTY");
                    break;
                case 11:
                    Logger.d("SENDING_BUFFER_FULL");
                    break;
            }

        }

        @Override
        public boolean onStateHandled(int state, Object extra) {
            return false;
        }
    }

    @Override
    public LiveComponent getLiveComponent() {
        return liveComponent;
    }

    @Override
    public MessageComponent getMessageComponent() {
        return messageComponent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering comes before destroying the manager, so no later event reaches a handler
        // that would use the destroyed manager.
        EventBus.getDefault().unregister(this);
        mCameraStreamingManager.destroy();
    }

    @Override
    public void onBackPressed() {
        // The room fragment decides first when present: true from its onBackPressed consumes the
        // press. If it returns false, or there is no room fragment while settings are shown, the
        // default behaviour runs.
        StreamRoomFragment roomFragment = (StreamRoomFragment) getSupportFragmentManager().findFragmentByTag(TAG_ROOM);
        if (!(roomFragment != null && roomFragment.onBackPressed())) {
            super.onBackPressed();
        }
    }
}
