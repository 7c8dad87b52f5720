package com.selsatec.masterplus;

import android.app.Application;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.im.custommessage.AutoRespondMessage;
import com.selsatec.masterplus.im.custommessage.CloseStreamMessage;
import com.selsatec.masterplus.im.custommessage.EnterRoomMessage;
import com.selsatec.masterplus.im.custommessage.GifGiftMessage;
import com.selsatec.masterplus.im.custommessage.GiftFinishMessage;
import com.selsatec.masterplus.im.custommessage.GiftMessage;
import com.selsatec.masterplus.im.custommessage.KickoutMessage;
import com.selsatec.masterplus.im.custommessage.LeaveRoomMessage;
import com.selsatec.masterplus.im.custommessage.MusicMessage;
import com.selsatec.masterplus.im.custommessage.PublicMessage;
import com.selsatec.masterplus.im.custommessage.SilenceMessage;
import com.selsatec.masterplus.im.custommessage.TanMuMessage;
import com.selsatec.masterplus.im.handler.EnterRoomMessageHandler;
import com.selsatec.masterplus.im.handler.LiveGiftMessageHandler;
import com.selsatec.masterplus.im.handler.PublicMessageHandler;
import com.selsatec.masterplus.im.handler.StreamRoomHandler;
import com.selsatec.masterplus.im.handler.TanMuMessageHandler;
import com.selsatec.masterplus.internal.di.components.ApplicationComponent;
import com.selsatec.masterplus.internal.di.components.DaggerApplicationComponent;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule;
import com.selsatec.masterplus.locate.LocationService;
import com.selsatec.masterplus.model.GiftModel;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets up the app at start: the Dagger application graph, the saved login (token), LeanCloud with
 * the custom IM messages and their handlers, the image picker, crash reports and location. It also
 * holds the gift catalogue of the live rooms.
 */
public class MrApplication extends Application {

    private static final String LEANCLOUD_APP_ID = "YOUR_LEANCLOUD_APP_ID";
    private static final String LEANCLOUD_APP_KEY = "YOUR_LEANCLOUD_APP_KEY";
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    /**
     * setDefaultImagePicker types: a rectangle of the given size (ID card, certificate), the
     * avatar, and the images of a question.
     */
    private static final int PICKER_RECTANGLE = 0;
    private static final int PICKER_AVATAR = 1;
    private static final int PICKER_QUESTION_IMAGES = 2;
    private static final int PICKER_DEFAULT_SIZE = 400;
    private static final int PICKER_QUESTION_LIMIT = 9;

    private static PreferenceManager preferenceManager;

    /**
     * The IM registry lives as long as the process, so types and handlers are registered once.
     */
    private static boolean imRegistered;

    private ApplicationComponent applicationComponent;
    private LocationService locationService;
    private List<GiftModel> giftModels;
    private Map<Long, String> gifNames;

    @Override
    public void onCreate() {
        super.onCreate();
        preferenceManager = new PreferenceManager(this);
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // The token reaches MrService at login only; a saved login is handed back here.
        String token = preferenceManager.getToken();
        if (preferenceManager.isLogin() && token != null) {
            MrService.getInstance().saveToken(token);
        }
        CrashReport.initCrashReport(getApplicationContext(), BUGLY_APP_ID, false);
        initLeanCloud();
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
        locationService = new LocationService(getApplicationContext());
        initGifts();
    }

    private void initLeanCloud() {
        AVOSCloud.initialize(this, LEANCLOUD_APP_ID, LEANCLOUD_APP_KEY);
        if (!imRegistered) {
            AVIMMessageManager.registerAVIMMessageType(CloseStreamMessage.class);
            AVIMMessageManager.registerAVIMMessageType(PublicMessage.class);
            AVIMMessageManager.registerAVIMMessageType(TanMuMessage.class);
            AVIMMessageManager.registerAVIMMessageType(EnterRoomMessage.class);
            AVIMMessageManager.registerAVIMMessageType(LeaveRoomMessage.class);
            AVIMMessageManager.registerAVIMMessageType(GiftMessage.class);
            AVIMMessageManager.registerAVIMMessageType(GifGiftMessage.class);
            AVIMMessageManager.registerAVIMMessageType(GiftFinishMessage.class);
            AVIMMessageManager.registerAVIMMessageType(MusicMessage.class);
            AVIMMessageManager.registerAVIMMessageType(KickoutMessage.class);
            AVIMMessageManager.registerAVIMMessageType(SilenceMessage.class);
            AVIMMessageManager.registerAVIMMessageType(AutoRespondMessage.class);
            AVIMMessageManager.registerMessageHandler(PublicMessage.class, new PublicMessageHandler());
            AVIMMessageManager.registerMessageHandler(TanMuMessage.class, new TanMuMessageHandler());
            AVIMMessageManager.registerMessageHandler(EnterRoomMessage.class, new EnterRoomMessageHandler());
            // These two pick their message kinds by type.
            AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, new LiveGiftMessageHandler());
            AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, new StreamRoomHandler());
            imRegistered = true;
        }
        // Nothing is opened here: the IM client is opened for the signed-in account (LCChatKit).
        LCChatKit.getInstance().init(this);
    }

    /**
     * The gifts of the gift dialog, 8 to a page. Combo gifts (isDouble) are shown in the gift bar
     * with their icon; the others play a GIF over the stream (getGifById). The server charges by
     * gift id.
     */
    private void initGifts() {
        List<GiftModel> gifts = new ArrayList<>();
        gifts.add(gift(1, "莲花", "gift_lotus", 1, true));
        gifts.add(gift(2, "清香", "gift_incense", 2, true));
        gifts.add(gift(3, "鲜花", "gift_flower", 5, true));
        gifts.add(gift(4, "供果", "gift_fruit", 10, true));
        gifts.add(gift(5, "念珠", "gift_beads", 50, false));
        gifts.add(gift(6, "明灯", "gift_lamp", 100, false));
        gifts.add(gift(7, "金钵", "gift_bowl", 500, false));
        gifts.add(gift(8, "宝塔", "gift_pagoda", 1000, false));
        giftModels = Collections.unmodifiableList(gifts);
        gifNames = new HashMap<>();
        gifNames.put(5L, "gif_beads");
        gifNames.put(6L, "gif_lamp");
        gifNames.put(7L, "gif_bowl");
        gifNames.put(8L, "gif_pagoda");
    }

    /**
     * The icon is a drawable of the app, loaded by URI like the default avatar.
     */
    private GiftModel gift(long id, String name, String icon, double price, boolean isDouble) {
        String iconUrl = "android.resource://" + getPackageName() + "/drawable/" + icon;
        return new GiftModel(id, name, iconUrl, price, isDouble);
    }

    public static PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    /**
     * Prepares the image picker for the next pick; see the PICKER_ types.
     */
    public static void setDefaultImagePicker(int type) {
        setDefaultImagePicker(type, PICKER_DEFAULT_SIZE, PICKER_DEFAULT_SIZE);
    }

    /**
     * width and height are the crop frame and the saved size of a rectangle (type 0).
     */
    public static void setDefaultImagePicker(int type, int width, int height) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setShowCamera(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setSaveRectangle(false);
        switch (type) {
            case PICKER_AVATAR:
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(true);
                imagePicker.setStyle(CropImageView.Style.CIRCLE);
                imagePicker.setFocusWidth(PICKER_DEFAULT_SIZE);
                imagePicker.setFocusHeight(PICKER_DEFAULT_SIZE);
                imagePicker.setOutPutX(PICKER_DEFAULT_SIZE);
                imagePicker.setOutPutY(PICKER_DEFAULT_SIZE);
                break;
            case PICKER_QUESTION_IMAGES:
                imagePicker.setMultiMode(true);
                imagePicker.setCrop(false);
                imagePicker.setSelectLimit(PICKER_QUESTION_LIMIT);
                break;
            case PICKER_RECTANGLE:
            default:
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(true);
                imagePicker.setSaveRectangle(true);
                imagePicker.setFocusWidth(width);
                imagePicker.setFocusHeight(height);
                imagePicker.setOutPutX(width);
                imagePicker.setOutPutY(height);
                break;
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public LocationService getLocationService() {
        return locationService;
    }

    public List<GiftModel> getGiftModels() {
        return giftModels;
    }

    /**
     * Null for an id that is not in the catalogue.
     */
    public GiftModel findGiftModelById(String giftId) {
        for (GiftModel giftModel : giftModels) {
            if (String.valueOf(giftModel.getId()).equals(giftId)) {
                return giftModel;
            }
        }
        return null;
    }

    /**
     * The raw resource of the gift's GIF; 0 for a gift without one.
     */
    public int getGifById(long gid) {
        String name = gifNames.get(gid);
        return name == null ? 0 : getResources().getIdentifier(name, "raw", getPackageName());
    }
}
