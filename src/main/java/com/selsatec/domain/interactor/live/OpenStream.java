/*
 * Opens a new live stream from five text settings: cover, title, topic, tag id and city each have
 * their own setter, and buildUseCaseObservable passes them to LiveRepository.openStream, which
 * returns a StreamModel.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.live.StreamModel;
import com.selsatec.domain.repository.LiveRepository;

import rx.Observable;

public class OpenStream extends UseCase<StreamModel> {

    private LiveRepository liveRepository;
    /**
     * Any setting left unset stays null and is sent as null; no setter checks its input.
     */
    private String cover;
    private String title;
    private String topic;
    private String tagId;
    private String city;

    public OpenStream(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * All five arguments are Strings, so their order here must match openStream's parameter order;
     * a swap would still compile.
     */
    @Override
    protected Observable<StreamModel> buildUseCaseObservable() {
        return liveRepository.openStream(cover, title, topic, tagId, city);
    }
}
