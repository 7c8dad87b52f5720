/*
 * Loads a page of comments for a target as a CommentPageBean by building a string-valued query map
 * and passing it to the zen repository's getCommentList call. setParam creates the map on first
 * use and then reuses it. buildUseCaseObservable sends that same map instance, so setParam has to
 * run first or null is sent.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.zen.CommentPageBean;
import com.selsatec.domain.repository.ZenRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 获取评论列表
 * </pre>
 */

public class GetCommentList extends UseCase<CommentPageBean> {

    private static String TargeId = "targetId";
    private static String TYPE = "type";
    private static String PAGE = "page";
    private static String SIZE = "size";

    private HashMap<String, String> values;
    private ZenRepository zenRepository;

    @Inject
    public GetCommentList(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.zenRepository = zenRepository;
    }

    /**
     * Each call overwrites the same four keys, so the map never grows. For id 5, type 1, page 2
     * and size 20 it holds targetId "5", type "1", page "2" and size "20".
     */
    public void setParam(long id, int type, int page, int size) {
        if (values == null)
            values = new HashMap<>();
        values.put(TargeId,String.valueOf(id));
        values.put(TYPE, String.valueOf(type));
        values.put(PAGE, String.valueOf(page));
        values.put(SIZE, String.valueOf(size));
    }

    @Override
    protected Observable<CommentPageBean> buildUseCaseObservable() {
        return zenRepository.getCommentList(values);
    }
}
