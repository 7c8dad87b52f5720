/*
 * Fetches a page of fans for a given user through MasterRepository. Callers first call setParam
 * with the user id, page and size, which are stored as strings in one map. The Observable built
 * later hands that map to the repository's getFans.
 */
package com.selsatec.domain.interactor.master;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.master.FansPageBean;
import com.selsatec.domain.repository.MasterRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class GetFans extends UseCase<FansPageBean> {
    MasterRepository masterRepository;
    private static String ID = "otherId";
    private static String PAGE = "page";
    private static String SIZE = "size";
    /**
     * Created on the first setParam call and reused after that, with each call overwriting the
     * same three keys, so setParam(42, 1, 20) leaves {otherId=42, page=1, size=20}; it is still
     * null if buildUseCaseObservable runs before setParam.
     */
    private HashMap<String, String> values;
    @Inject
    public GetFans(MasterRepository masterRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.masterRepository = masterRepository;
    }

    public void setParam(long otherId, int page, int size){
        if (values == null)
            values = new HashMap<>();
        values.put(ID, String.valueOf(otherId));
        values.put(PAGE, String.valueOf(page));
        values.put(SIZE, String.valueOf(size));
    }

    @Override
    protected Observable<FansPageBean> buildUseCaseObservable() {
        return masterRepository.getFans(values);
    }
}
