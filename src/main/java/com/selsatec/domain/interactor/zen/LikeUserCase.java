/*
 * Sets or clears a like on a target, emitting a LikeModel from the zen repository's setLike call.
 * setParams records the like flag and writes targetId and type into a string map that is created
 * on first use and then reused. buildUseCaseObservable passes the flag and that map, so setParams
 * has to run first.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.LikeModel;
import com.selsatec.domain.repository.ZenRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 点赞 取消点赞
 * </pre>
 */

public class LikeUserCase extends UseCase<LikeModel> {

    ZenRepository zenRepository;

    private boolean isLike;

    private HashMap<String,String> values;


    @Inject
    public LikeUserCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.zenRepository = zenRepository;
    }

    public void setParams(boolean isLike, long targetId, int type) {
        if (values == null) {
            values = new HashMap<>();
        }
        this.isLike = isLike;
        // For targetId 15 and type 2 the map becomes {targetId="15", type="2"}; later calls
        // overwrite these two keys.
        values.put("targetId",String.valueOf(targetId));
        values.put("type",String.valueOf(type));
    }

    @Override
    protected Observable<LikeModel> buildUseCaseObservable() {
        return zenRepository.setLike(isLike,values);
    }
}
