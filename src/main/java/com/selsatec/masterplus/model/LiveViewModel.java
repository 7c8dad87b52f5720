/*
 * Copies a LiveModel into bindable fields for one live: its profile wrapped in a UserViewModel,
 * ids, texts, stream hosts, playback and start data, plus a plain status. The source model stays
 * in the public liveModel field.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.text.TextUtils;

import com.selsatec.domain.model.live.LiveModel;

/**
 * 直播信息
 */
public class LiveViewModel extends BaseObservable {
    public ObservableField<UserViewModel> user =new ObservableField<>();

    public ObservableLong id = new ObservableLong();
    public ObservableLong accountId = new ObservableLong();

    public ObservableField<String> cover = new ObservableField<>();//封面图;
    public ObservableField<String> title = new ObservableField<>();//直播标题
    public ObservableField<String> topic = new ObservableField<>();//话题
    public ObservableField<String> city = new ObservableField<>();//所在城市

    public ObservableField<String> tag = new ObservableField<>();
    public ObservableInt watchNumber = new ObservableInt();

    public ObservableField<String> stream = new ObservableField<>();//直播源
    public ObservableField<String> liveRtmpHost = new ObservableField<>();
    public ObservableField<String> liveHlsHost = new ObservableField<>();

    public ObservableField<String> streamId = new ObservableField<>();
    public ObservableField<String> playbackUrl = new ObservableField<>();//回放地址
    public ObservableLong createTime = new ObservableLong();//开始时间
    public LiveModel liveModel;


    private int status;

    private int tagId;

    /**
     * Reads every getter once here, so later changes to liveModel are not reflected; a null
     * liveModel throws at the first getter call.
     */
    public LiveViewModel(LiveModel liveModel) {
        this.liveModel=liveModel;


        user.set(new UserViewModel(liveModel.getProfile()));

        id.set(liveModel.getId());
        accountId.set(liveModel.getAccountId());

        cover.set(liveModel.getCover());
        title.set(liveModel.getTitle());
        // A topic that is empty, null or exactly #null# is skipped, leaving the field null; e.g.
        // #null# stays unset, #art# is kept.
        if(!TextUtils.isEmpty(liveModel.getTopic())&&!liveModel.getTopic().equals("#null#")){
            topic.set(liveModel.getTopic());

        }
        city.set(liveModel.getCity());
        // Only the tag's name is kept, and only when a tag object is present.
        if (liveModel.getTag()!=null){
            tag.set(liveModel.getTag().getName());
        }

        watchNumber.set(liveModel.getWatchNumber());

        // Status is a plain int with a setter but no change notification.
        status = liveModel.getStatus();

        stream.set(liveModel.getStream());
        liveHlsHost.set(liveModel.getLiveHlsHost());
        liveRtmpHost.set(liveModel.getLiveRtmpHost());

        streamId.set(liveModel.getStreamId());
        playbackUrl.set(liveModel.getPlaybackUrl());
        createTime.set(liveModel.getCreateTime());

    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
