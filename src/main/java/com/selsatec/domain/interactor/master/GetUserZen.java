/*
 * Fetches a page of a user's zen entries as a ZenPageBean. setParam packs the user id, page and
 * size into a string map, and the built Observable passes that map to MasterRepository's
 * getUserZen, so setParam must come first.
 */
package com.selsatec.domain.interactor.master;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.repository.MasterRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class GetUserZen extends UseCase<ZenPageBean> {
    private MasterRepository masterRepository;
    private static String ID = "otherId";
    private static String PAGE = "page";
    private static String SIZE = "size";
    private HashMap<String, String> values;


    @Inject
    public GetUserZen(MasterRepository masterRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.masterRepository = masterRepository;
    }

    /**
     * Converts each number with String.valueOf, so setParam(9, 3, 20) stores otherId=9, page=3,
     * size=20; the map is made once and its entries are replaced on later calls.
     */
    public void setParam(long otherId, int page, int size){
        if (values == null)
            values = new HashMap<>();
        values.put(ID, String.valueOf(otherId));
        values.put(PAGE, String.valueOf(page));
        values.put(SIZE, String.valueOf(size));

    }

    @Override
    protected Observable<ZenPageBean> buildUseCaseObservable() {
        // Passes the map as it stands when the Observable is built; if setParam never ran, null is
        // passed.
        return masterRepository.getUserZen(values);
    }
}
