/*
 * Implements TagRepository by forwarding each request to the injected TagApi. Each MrResponse
 * stream is unwrapped with RepositoryUtils.extractData into a TagList, TopicList, BannerList or
 * Void. The only state is the API reference, and no method does more than this conversion. A null
 * response or a non-200 code therefore reaches subscribers as an Rx error.
 */
package com.selsatec.data.repository;

import com.selsatec.data.net.api.TagApi;
import com.selsatec.domain.model.tag.BannerList;
import com.selsatec.domain.model.tag.TagList;
import com.selsatec.domain.model.tag.TopicList;
import com.selsatec.domain.repository.TagRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TagDataRepository implements TagRepository{

    /**
     * Protected rather than private so the generated member injector in this package can assign
     * it; it is null until that happens.
     */
    @Inject
    protected TagApi mTagApi;

    @Inject TagDataRepository(){

    }

    @Override
    public Observable<Void> deleteMyTag(String tagId) {
        return RepositoryUtils.extractData(mTagApi.deleteMyTag(tagId), Void.class);
    }

    @Override
    public Observable<TagList> getHotTags() {
        return RepositoryUtils.extractData(mTagApi.getHotTags(), TagList.class);
    }

    @Override
    public Observable<TagList> getMyTags() {
        return RepositoryUtils.extractData(mTagApi.getMyTags(), TagList.class);
    }

    @Override
    public Observable<TagList> getTopTags(int limit) {
        // The limit value is passed to the API unchanged; this method applies no bounds.
        return RepositoryUtils.extractData(mTagApi.getTopTags(limit), TagList.class);
    }

    @Override
    public Observable<TagList> getAllTagList() {
        return RepositoryUtils.extractData(mTagApi.getTagAll(), TagList.class);
    }

    @Override
    public Observable<TopicList> getStreamTopic() {
        return RepositoryUtils.extractData(mTagApi.getTopics(), TopicList.class);
    }

    @Override
    public Observable<BannerList> questionBannerList() {
        return RepositoryUtils.extractData(mTagApi.questionBannerList(), BannerList.class);
    }


    @Override
    public Observable<TagList> getStreamTags() {
        // Same conversion as the other tag lists, applied to the stream tag endpoint.
        return RepositoryUtils.extractData(mTagApi.getStreamTags(),TagList.class);
    }
}
