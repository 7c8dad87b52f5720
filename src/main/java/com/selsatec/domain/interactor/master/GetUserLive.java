/*
 * Fetches a page of a user's live entries as a LivePageBean. setParam packs the user id, page and
 * size into a string map, and the built Observable passes that map to MasterRepository's
 * getUserLive, so setParam must come first.
 */
package com.selsatec.domain.interactor.master;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.repository.MasterRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class GetUserLive extends UseCase<LivePageBean> {
    private MasterRepository masterRepository;
    private static String ID = "otherId";
    private static String PAGE = "page";
    private static String SIZE = "size";
    private HashMap<String, String> values;


    @Inject
    public GetUserLive(MasterRepository masterRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.masterRepository = masterRepository;
    }

    /**
     * Converts each number with String.valueOf, so setParam(5, 1, 15) stores otherId=5, page=1,
     * size=15; the map is made once and its entries are replaced on later calls.
     */
    public void setParam(long otherId, int page, int size){
        if (values == null)
            values = new HashMap<>();
        values.put(ID, String.valueOf(otherId));
        values.put(PAGE, String.valueOf(page));
        values.put(SIZE, String.valueOf(size));

    }

    @Override
    protected Observable<LivePageBean> buildUseCaseObservable() {
        // Passes the map as it stands when the Observable is built; if setParam never ran, null is
        // passed.
        return masterRepository.getUserLive(values);
    }
}
