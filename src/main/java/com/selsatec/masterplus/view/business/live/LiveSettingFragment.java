/*
 * Lets a broadcaster set up a live stream before it starts. Cover, title, topic, tag, city and
 * share flags all live in the static StartLiveActivity.model, which the layout binds to through
 * StartLivePresenter. On view creation the profile avatar is downloaded on a worker thread and
 * uploaded as an AVFile, and its URL becomes the cover if none is set yet. openStream validates
 * the model and runs the OpenStream use case. OpenStreamSubscriber either posts StartStreamEvent
 * at once, or first fetches a share link and posts the event from the share callback.
 */
package com.selsatec.masterplus.view.business.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.SaveCallback;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.selsatec.domain.interactor.live.OpenStream;
import com.selsatec.domain.interactor.live.ShareLiveUseCase;
import com.selsatec.domain.interactor.tag.GetStreamTags;
import com.selsatec.domain.model.live.Stream;
import com.selsatec.domain.model.live.StreamModel;
import com.selsatec.domain.model.tag.Tag;
import com.selsatec.domain.model.tag.TagList;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrLiveSettingBinding;
import com.selsatec.masterplus.event.StartStreamEvent;
import com.selsatec.masterplus.event.ToggleBeautyEvent;
import com.selsatec.masterplus.event.ToggleCameraEvent;
import com.selsatec.masterplus.internal.di.HasLiveComponent;
import com.selsatec.masterplus.internal.di.components.LiveComponent;
import com.selsatec.masterplus.locate.LocationService;
import com.selsatec.masterplus.model.StartLiveViewModel;
import com.selsatec.masterplus.model.streamdata.Hosts;
import com.selsatec.masterplus.model.streamdata.Publish;
import com.selsatec.masterplus.model.streamdata.StreamData;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.masterplus.view.business.tag.TagListActivity;
import com.selsatec.socialkit.ShareInfo;
import com.selsatec.socialkit.ShareType;
import com.selsatec.socialkit.qq.QQShareProcess;
import com.selsatec.socialkit.wechat.WeChatShare;
import com.selsatec.socialkit.weibo.WeiBoShare;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LiveSettingFragment extends MrFragment {

    public static int REQUEST_SELECT_TAG_CODE = 300;
    public static int REQUEST_SELECT_TOPIC = 301;
    public static int IMAGE_PICKER = 302;

    private FrLiveSettingBinding binding;
    private LocateListener locateListener;
    private LocationService locationService;
    /**
     * Filled by GetStreamTagSubscriber and passed to TagListActivity in selectTag; it stays empty
     * if the tag request has not returned yet.
     */
    List<Tag> tagStringList = new ArrayList<>();

    /**
     * The three use cases are injected in onActivityCreated, so they are null during onCreate,
     * onCreateView and onViewCreated.
     */
    @Inject
    OpenStream openStream;
    @Inject
    GetStreamTags getStreamTags;
    @Inject
    ShareLiveUseCase shareLiveUseCase;

    /**
     * Built in two steps: OpenStreamSubscriber sets the title, content and image, then
     * ShareSubscriber adds the link before sharing.
     */
    ShareInfo shareInfo = new ShareInfo();

    /**
     * Set by OpenStreamSubscriber together with liveId, and serialized with gson into every
     * StartStreamEvent, including those posted from share callbacks.
     */
    StreamData streamData;

    Gson gson = new Gson();

    long liveId;

    public static LiveSettingFragment newInstance() {
        return new LiveSettingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ImagePicker is a shared singleton, so it is configured here before selectImage can open
        // the picker grid.
        initPicker();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is not attached to container here; the caller adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_live_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new model replaces any previous one in the static field each time the view is created,
        // which resets earlier choices; friendShare starts as the selected share target.
        StartLiveActivity.model = new StartLiveViewModel();
        StartLiveActivity.model.friendShare.set(true);
        binding.setStartLive(StartLiveActivity.model);
        binding.setPresenter(new StartLivePresenter());

        String avatar = MrApplication.getPreferenceManager().getProfile().getAvatar();

        // The callback runs on the download thread. It fills the cover only if the cover is still
        // empty, so a cover the user picked in the meantime is kept. A null URL means the response
        // was not 200.
        convertToQNFile(avatar, qnUrl -> {
            if (qnUrl != null && TextUtils.isEmpty(StartLiveActivity.model.cover.get())) {
                StartLiveActivity.model.cover.set(qnUrl);
            }
        });
    }

    interface ConvertCallback {
        void convert(String qnfile);
    }

    /**
     * Downloads url into a randomly named file in the cache directory, uploads it with a blocking
     * AVFile.save, and passes the stored file's URL to callback, all on a new thread. A response
     * other than 200 gives callback null. An IOException or AVException is only printed, and
     * callback is not called. getActivity is read before the thread starts, so the fragment must
     * be attached when this is called.
     */
    private void convertToQNFile(String url, ConvertCallback callback) {
        final File cacheDir = getActivity().getCacheDir();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                InputStream inputStream = null;
                HttpURLConnection connection = null;
                OutputStream outputStream = null;

                try {

                    URL qnUrl = new URL(url);
                    connection = (HttpURLConnection) qnUrl.openConnection();

                    connection.connect();

                    if (connection.getResponseCode() == 200) {
                        inputStream = connection.getInputStream();

                        String dir = cacheDir.getAbsolutePath();
                        String fileName = UUID.randomUUID().toString();

                        String path = dir + File.separator + fileName;

                        outputStream = new FileOutputStream(path);

                        // Copies in chunks of 4096 bytes; read returns -1 at end of stream, and
                        // count bytes of each chunk are written.
                        byte[] bytes = new byte[4096];
                        int count = 0;


                        while ((count = inputStream.read(bytes)) != -1) {
                            outputStream.write(bytes, 0, count);
                        }

                        // The upload name is a second random UUID, independent of the local file
                        // name.
                        AVFile avFile = AVFile.withAbsoluteLocalPath(UUID.randomUUID().toString(), path);
                        avFile.save();
                        callback.convert(avFile.getUrl());

                    } else {
                        callback.convert(null);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (AVException e) {
                    e.printStackTrace();
                } finally {
                    // Streams are closed and the connection is released on every path, including
                    // after an exception.
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });

        thread.start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement HasLiveComponent, or this cast throws
        // ClassCastException.
        LiveComponent component = ((HasLiveComponent) getActivity()).getLiveComponent();
        // Injection has to come first, because getStreamTags below is one of the injected fields.
        component.inject(this);

        //获取直播标签
        getStreamTags.execute(new GetStreamTagSubscriber());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new listener and the application's LocationService are fetched on every resume;
        // onPause relies on these fields having been set here.
        updateLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止地址更新服务
        locationService.unregisterListener(locateListener);
        // Pairs with start in updateLocation; LocateListener may already have stopped the service
        // after its first city fix.
        locationService.stop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch needs both its request code and its expected result code; any other pair,
        // such as a cancelled pick, leaves the model unchanged.
        if (requestCode == REQUEST_SELECT_TAG_CODE && resultCode == TagListActivity.TAG_LIST_SELECT_RESULT_CODE) {
            Tag tag = (Tag) data.getExtras().get("tag");
            StartLiveActivity.model.tag.set(tag);
        } else if (requestCode == IMAGE_PICKER && resultCode == 1004) {

            // Only the first picked item is used, in line with the single-select mode set in
            // initPicker.
            List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra("extra_result_items");

            //直播封面处理
            ImageItem imageItem = images.get(0);
            // The local path is shown as the cover at once, and is replaced by the uploaded URL
            // when the upload succeeds.
            StartLiveActivity.model.cover.set(imageItem.path);

            StartLiveActivity.model.setUploading(true);

            try {

                AVFile avFile = AVFile.withFile(UUID.randomUUID().toString(), new File(imageItem.path));

                avFile.saveInBackground(new SaveCallback() {

                    @Override
                    public void done(AVException e) {
                        // The uploading flag is cleared on success and on failure. On failure an
                        // error dialog is shown and the cover is cleared, so checkParams refuses
                        // to open the stream until another image is chosen.
                        StartLiveActivity.model.setUploading(false);
                        if (e == null) {
                            StartLiveActivity.model.cover.set(avFile.getUrl());
                        } else {
                            errorDialog.setMessageText(getString(R.string.upload_failed))
                                    .show();
                            StartLiveActivity.model.cover.set(null);
                        }
                    }
                });

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // AVFile.withFile throws FileNotFoundException when the path is missing; the model
                // is then reset the same way as after a failed upload.
                StartLiveActivity.model.setUploading(false);
                StartLiveActivity.model.cover.set(null);
                errorDialog.setMessageText(getString(R.string.upload_failed)).show();
            }

        } else if (requestCode == REQUEST_SELECT_TOPIC && resultCode == Activity.RESULT_OK) {
            String topic = data.getStringExtra("key_topic");
            StartLiveActivity.model.topic.set(topic);
        }
    }

    /**
     * Single selection with a rectangular crop; the crop frame and the saved image are both 400 by
     * 400.
     */
    private void initPicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(400);
        imagePicker.setFocusHeight(400);
        imagePicker.setCrop(true);
        imagePicker.setOutPutX(400);
        imagePicker.setOutPutY(400);
    }

    private void updateLocation() {
        locateListener = new LocateListener();
        locationService = ((MrApplication) getActivity().getApplication()).getLocationService();
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        //注册监听
        locationService.registerListener(locateListener);
        locationService.start();
    }

    /**
     * Checks the cover first, then the title, and stops at the first empty one, so at most one
     * error dialog is shown. Returns true only when both are non-empty.
     */
    public boolean checkParams() {

        boolean pass = true;

        if (TextUtils.isEmpty(StartLiveActivity.model.cover.get())) {
            errorDialog.setMessageText("请选择直播封面")
                    .show();
            pass = false;
            return pass;
        }

        if (TextUtils.isEmpty(StartLiveActivity.model.getTitle())) {
            errorDialog.setMessageText("请输入直播标题")
                    .show();
            pass = false;
            return pass;
        }

        return pass;
    }

    class LocateListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null location, or one without a city (no fix), hides the location row. The first
            // fix stops the service, so the city is set once per start.
            if (bdLocation != null && bdLocation.getCity() != null) {

                binding.layoutLocation.setVisibility(View.VISIBLE);

                String city = bdLocation.getCity();

                Logger.d(city);

                if (locationService != null) {
                    locationService.stop();
                }

                StartLiveActivity.model.location.set(city);
            } else {
                binding.layoutLocation.setVisibility(View.INVISIBLE);
            }
        }
    }

    public class StartLivePresenter {

        public void goToLiveDetail() {
            startActivity(new Intent(getContext(), LiveDetailActivity.class));
        }

        public void selectTopic() {

            Intent intent = new Intent();
            intent.setClass(getContext(), GetTopicActivity.class);
            startActivityForResult(intent, REQUEST_SELECT_TOPIC);
        }


        public void selectTag() {
            Intent intent = new Intent(getContext(), TagListActivity.class);
            // The cast works because tagStringList is an ArrayList, which is Serializable.
            intent.putExtra("tagListData", (Serializable) tagStringList);
            startActivityForResult(intent, REQUEST_SELECT_TAG_CODE);
        }

        /**
         * Clears the three share flags other than the one that num picks: 1 keeps weiXinShare, 2
         * keeps friendShare, 3 keeps qqShare and 4 keeps weiBoShare. The chosen flag itself is not
         * set here, and any other num changes nothing.
         */
        public void shareIconClick(int num) {

            if (num == 1) {
                StartLiveActivity.model.friendShare.set(false);
                StartLiveActivity.model.qqShare.set(false);
                StartLiveActivity.model.weiBoShare.set(false);
            } else if (num == 2) {
                StartLiveActivity.model.weiXinShare.set(false);
                StartLiveActivity.model.qqShare.set(false);
                StartLiveActivity.model.weiBoShare.set(false);
            } else if (num == 3) {
                StartLiveActivity.model.weiXinShare.set(false);
                StartLiveActivity.model.friendShare.set(false);
                StartLiveActivity.model.weiBoShare.set(false);
            } else if (num == 4) {
                StartLiveActivity.model.weiXinShare.set(false);
                StartLiveActivity.model.friendShare.set(false);
                StartLiveActivity.model.qqShare.set(false);
            }
        }


        public void selectImage() {
            Intent intent = new Intent(getContext(), ImageGridActivity.class);
            startActivityForResult(intent, IMAGE_PICKER);
        }

        /**
         * Nothing is sent when checkParams fails, because it has already shown the error dialog.
         */
        public void openStream() {
            boolean pass = checkParams();
            if (pass) {
                openStream.setCity(StartLiveActivity.model.location.get());
                openStream.setTopic(StartLiveActivity.model.topic.get());
                openStream.setCover(StartLiveActivity.model.cover.get());
                // The tag is optional, and without one setTagId is not called. City and topic are
                // passed even when they are null.
                if (StartLiveActivity.model.tag.get() != null) {
                    openStream.setTagId(String.valueOf(StartLiveActivity.model.tag.get().getId()));
                }

                openStream.setTitle(StartLiveActivity.model.getTitle());
                openStream.execute(new OpenStreamSubscriber());
            }
        }


        public void toggleCamera() {
            EventBus.getDefault().post(new ToggleCameraEvent());
        }

        public void toggleBeauty() {
            // Flips model.mute and posts the new value, so the event carries the state now shown.
            StartLiveActivity.model.mute.set(!StartLiveActivity.model.mute.get());
            EventBus.getDefault().post(new ToggleBeautyEvent(StartLiveActivity.model.mute.get()));
        }

        public void closeStream() {
            // Finishing the host activity ends the setup without opening a stream.
            getActivity().finish();
        }
    }

    //创建直播间Subscriber
    class OpenStreamSubscriber extends MrSubscriber<StreamModel> {

        @Override
        public void onNext(StreamModel model) {
            super.onNext(model);

            Stream stream = model.getStream();

            Logger.d(gson.toJson(stream));

            // Copies the stream's id, title, hub, publish key and publish security into
            // StreamData, with the RTMP publish host nested as hosts.publish.rtmp.
            streamData = new StreamData();
            //id
            streamData.setId(stream.getStreamId());
            //title
            streamData.setTitle(stream.getTitle());
            //hub
            streamData.setHub(stream.getHubName());

            streamData.setPublishKey(stream.getPublishKey());

            streamData.setPublishSecurity(stream.getPublishSecurity());

            Publish publish = new Publish();
            publish.setRtmp(stream.getPublishRtmpHost());

            Hosts hosts = new Hosts();
            hosts.setPublish(publish);

            streamData.setHosts(hosts);

            // liveId is kept in a field because the share callbacks post the start event later.
            liveId = model.getId();
            //是否需要分享

            if (StartLiveActivity.model.isShare()) {

                // The share text uses the profile nickname and the current cover URL; the link is
                // added later by ShareSubscriber.
                shareInfo.title = MrApplication.getPreferenceManager().getProfile().getNickname() + "的直播邀请";
                shareInfo.content = MrApplication.getPreferenceManager().getProfile().getNickname() + "正在“师加”直播，邀请你一起来交流佛学，互动解惑";
                shareInfo.imageUrl = StartLiveActivity.model.cover.get();

                shareLiveUseCase.setLiveId(model.getId());
                shareLiveUseCase.execute(new ShareSubscriber());
            } else {
                // Without sharing, the stream starts right away.
                EventBus.getDefault().post(new StartStreamEvent(liveId, gson.toJson(streamData)));
            }
        }
    }

    class ShareSubscriber extends MrSubscriber<String> {
        @Override
        public void onStart() {
            super.onStart();
            // The cancelable loading dialog stays up from subscription until onCompleted.
            loadingDialog.setMessageText("正在准备分享页面")
                    .setCancelable(true);
            loadingDialog.show();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            loadingDialog.dismiss();
        }

        @Override
        public void onNext(String h5url) {
            super.onNext(h5url);

            shareInfo.linkUrl = h5url;

            // Only one target is shared to, checked in the order qqShare, weiBoShare, then the
            // WeChat friend flag and the single flag. Each share callback posts the same
            // StartStreamEvent; for QQ that holds whether the share completed, failed or was
            // cancelled.
            if (StartLiveActivity.model.qqShare.get()) {

                QQShareProcess qqShare = QQShareProcess.create(getActivity());

                qqShare.share(getActivity(), shareInfo, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        EventBus.getDefault().post(new StartStreamEvent(liveId, gson.toJson(streamData)));
                    }

                    @Override
                    public void onError(UiError uiError) {
                        EventBus.getDefault().post(new StartStreamEvent(liveId, gson.toJson(streamData)));
                    }

                    @Override
                    public void onCancel() {
                        EventBus.getDefault().post(new StartStreamEvent(liveId, gson.toJson(streamData)));
                    }
                });

            } else if (StartLiveActivity.model.weiBoShare.get()) {
                WeiBoShare weiBoShare = WeiBoShare.create(getActivity());

                weiBoShare.share(getActivity(), shareInfo, result -> {
                    EventBus.getDefault().post(new StartStreamEvent(liveId, gson.toJson(streamData)));
                });
            } else {
                WeChatShare weChatShare = WeChatShare.create(getActivity());

                if (StartLiveActivity.model.friendShare.get()) {
                    weChatShare.share(getActivity(), ShareType.WEIXIN_FRIEND, shareInfo, shareInfo1 -> {
                        EventBus.getDefault().post(new StartStreamEvent(liveId, gson.toJson(streamData)));
                    });
                } else if (StartLiveActivity.model.weiXinShare.get()) {
                    weChatShare.share(getActivity(), ShareType.WEIXIN_SINGLE, shareInfo, shareInfo1 -> {
                        EventBus.getDefault().post(new StartStreamEvent(liveId, gson.toJson(streamData)));
                    });
                }
            }
        }
    }

    //直播标签Subscriber
    class GetStreamTagSubscriber extends MrSubscriber<TagList> {

        @Override
        public void onNext(TagList tagList) {
            super.onNext(tagList);
            // Clearing first makes a repeated request replace the list instead of adding
            // duplicates.
            tagStringList.clear();
            for (Tag tag : tagList.getTagList()) {
                tagStringList.add(tag);
            }
            Logger.d(tagList.getTagList());
        }
    }
}
