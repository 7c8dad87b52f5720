/*
 * Extends the shared live state with bindable flags for quick Q&A, music playback, mic linking and
 * auto-reply, a showMore flag and a live serial number, all starting false or 0.
 */
package com.selsatec.masterplus.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableLong;

public class LiverShowViewModel  extends  LiveBaseViewModel{
    public ObservableBoolean showMore=new ObservableBoolean();
    public ObservableBoolean onFair=new ObservableBoolean();//正在快速问答
    public ObservableBoolean onMusicPlaying= new ObservableBoolean();//正在播放音乐
    public ObservableBoolean onAudio = new ObservableBoolean();//正在连麦
    public ObservableBoolean onAutorespond = new ObservableBoolean();//正在自动应答

    public ObservableLong liveNo = new ObservableLong();//直播流水号

}
