package com.selsatec.domain.repository;

import com.selsatec.domain.model.tag.BannerList;
import com.selsatec.domain.model.tag.TagList;
import com.selsatec.domain.model.tag.TopicList;

import rx.Observable;

/**
 * Tag类型的接口
 */
public interface TagRepository {

    /**
     * 得到直播流的标签
     */
    Observable<TagList> getStreamTags();

    /**
     * 得到直播流的标签,添加默认【私享】标签
     */
    Observable<TagList> getMyTags();

    /**
     * 删除自己的标签
     */
    Observable<Void> deleteMyTag(String tagId);

    /**
     * 得到所有标签下的标签
     */
    Observable<TagList> getAllTagList();

    /**
     * 得到热门推荐标签
     */
    Observable<TagList> getHotTags();

    /**
     * 得到主题topic标签
     */
    Observable<TopicList> getStreamTopic();

    /**
     * 得到banner广告标签
     */
    Observable<BannerList> questionBannerList();

    /**
     * 得到所有标签
     */
    Observable<TagList> getTopTags(int limit);

}
