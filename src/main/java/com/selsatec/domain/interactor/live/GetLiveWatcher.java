/*
 * Requests a page of viewers of a live session: setParams turns the live id, page number and page
 * size into a map of strings, and buildUseCaseObservable hands that map to
 * LiveRepository.getLiveWatcher, which yields a ProfilePageBean.
 */
package com.selsatec.domain.interactor.live;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.ProfilePageBean;
import com.selsatec.domain.repository.LiveRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetLiveWatcher extends UseCase<ProfilePageBean> {
    private static String LiveID = "liveId";
    private static String SIZE = "size";
    private static String PAGE = "page";
    /**
     * Created on the first setParams call; if setParams is never called it stays null and is
     * passed as null.
     */
    private Map<String, String> values;
    private LiveRepository liveRepository;

    @Inject
    public GetLiveWatcher(LiveRepository liveRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.liveRepository = liveRepository;
    }

    /**
     * Reuses one map across calls and overwrites all three keys each time, so no stale entry
     * survives; for example, setParams(42, 1, 20) leaves {liveId=42, page=1, size=20} with every
     * value stored as a String.
     */
    public void setParams(long liveId, int page, int size) {
        if (values == null) {
            values = new HashMap<>();
        }
        values.put(LiveID, String.valueOf(liveId));
        values.put(PAGE, String.valueOf(page));
        values.put(SIZE, String.valueOf(size));
    }

    @Override
    protected Observable<ProfilePageBean> buildUseCaseObservable() {
        return liveRepository.getLiveWatcher(values);
    }
}
