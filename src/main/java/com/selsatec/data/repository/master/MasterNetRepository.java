/*
 * Implements MasterRepository by sending profile, zen, live, search and fan queries to the
 * injected MasterApi. Each response becomes a typed Observable through
 * RepositoryUtils.extractData. getFans adds a map step that turns the api's FansNetPageBean into
 * the domain FansPageBean. It copies the paging fields and replaces each fan entry with its
 * ProfileModel. masterApi stays null until MasterNetRepository_MembersInjector has run.
 */
package com.selsatec.data.repository.master;

import com.selsatec.data.net.api.MasterApi;
import com.selsatec.data.repository.RepositoryUtils;
import com.selsatec.domain.model.live.LivePageBean;
import com.selsatec.domain.model.master.AppointWrapper;
import com.selsatec.domain.model.master.FansModel;
import com.selsatec.domain.model.master.FansNetPageBean;
import com.selsatec.domain.model.master.FansPageBean;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.user.RecommendMasterPageBean;
import com.selsatec.domain.model.zen.ZenPageBean;
import com.selsatec.domain.repository.MasterRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class MasterNetRepository implements MasterRepository {

    /**
     * MasterNetRepository_MembersInjector assigns this directly, and each forwarding method uses
     * it.
     */
    @Inject
    MasterApi masterApi;

    @Inject
    public MasterNetRepository(){

    }

    @Override
    public rx.Observable<AppointWrapper> getMasterHot() {
        return null;
    }

    @Override
    public rx.Observable<AppointWrapper> getMasterAttention() {
        return null;
    }

    @Override
    public rx.Observable<ProfileModel> getUserHome(String id) {


        return RepositoryUtils.extractData(masterApi.getUserHome(id),ProfileModel.class);
    }

    @Override
    public rx.Observable<ZenPageBean> getUserZen(HashMap<String, String> map) {

        // This uses getUserHomeZen, while getMasterZen uses getMasterHomeZen. Both produce
        // ZenPageBean, so callers get the same type from either.
        return RepositoryUtils.extractData(masterApi.getUserHomeZen(map),ZenPageBean.class);

    }

    @Override
    public rx.Observable<ZenPageBean> getMasterZen(HashMap<String, String> map) {


        return RepositoryUtils.extractData(masterApi.getMasterHomeZen(map),ZenPageBean.class);
    }

    @Override
    public rx.Observable<LivePageBean> getUserLive(HashMap<String, String> map) {

        return RepositoryUtils.extractData(masterApi.getUserHomeLive(map),LivePageBean.class);
    }

    @Override
    public rx.Observable<RecommendMasterPageBean> searchFaShi(String key,HashMap<String,Integer>map) {
        // key is sent apart from the paging map, and the map's Integer values reach the api
        // unchanged.
        return RepositoryUtils.extractData(masterApi.searchFaShi(key,map),RecommendMasterPageBean.class);
    }

    @Override
    public rx.Observable<FansPageBean> getFans(HashMap<String, String> map) {


        // The conversion runs only after extraction succeeds. An error from the request or from
        // extractData skips it and goes straight to the subscriber's onError.
        return RepositoryUtils.extractData(masterApi.getUserFans(map),FansNetPageBean.class).map(new Func1<FansNetPageBean, FansPageBean>() {
            @Override
            public FansPageBean call(FansNetPageBean fansNetPageBean) {

                FansPageBean fansPageBean=new FansPageBean();

                // Paging fields are copied one by one. A field added to FansNetPageBean is lost
                // unless it is also copied here.
                fansPageBean.setNumber(fansNetPageBean.getNumber());
                fansPageBean.setPages(fansNetPageBean.getPages());
                fansPageBean.setTotal(fansNetPageBean.getTotal());
                fansPageBean.setSize(fansNetPageBean.getSize());

                // Unwrap each fan entry to its profile
                List<ProfileModel>fansList=new ArrayList<>();

                // Order is kept, so three fan entries give their three profiles in the same order,
                // and an empty list gives an empty list. If getList() returns null, the loop
                // throws and map sends that exception to onError.
                for (FansModel fanNetModel:fansNetPageBean.getList()) {
                    fansList.add(fanNetModel.getProfile());

                }

                fansPageBean.setList(fansList);


                return fansPageBean;
            }
        });
    }
}
