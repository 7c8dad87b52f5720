/*
 * Bindable holder for one music track: name and duration are observable for layouts, while the url
 * sits in a plain field.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.selsatec.domain.model.live.MusicModel;

public class MusicViewModel extends BaseObservable {
    private String url;
    public ObservableField<String> name = new ObservableField<String>();
    public ObservableField<String> duration = new ObservableField<String>();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Copies name, duration and url from the MusicModel as they are. setUrl fires no notification,
     * so only the two observable fields refresh a bound view.
     */
    public static MusicViewModel createByMusicModel(MusicModel musicModel) {
        MusicViewModel musicViewModel = new MusicViewModel();
        musicViewModel.name.set(musicModel.getName());
        musicViewModel.duration.set(musicModel.getDuration());
        musicViewModel.setUrl(musicModel.getUrl());
        return musicViewModel;
    }
}
