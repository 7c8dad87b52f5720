/*
 * Declares Dagger @Provides methods for eight master-related use cases, each built from the same
 * three inputs: a MasterRepository, a ThreadExecutor and a PostExecutionThread. Dagger resolves
 * those inputs from the component and passes them in; each method hands them straight to the use
 * case constructor in the order repository, executor, post-execution thread. The methods keep no
 * state and construct a new object on every call, so any sharing of an instance comes from how the
 * component treats the @PerActivity marking that every method carries. The matching factory
 * classes, such as MasterModule_ProvidesGetFansFactory, are what call these methods.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.master.GetFans;
import com.selsatec.domain.interactor.master.GetMasterAttentionUseCase;
import com.selsatec.domain.interactor.master.GetMasterHotUseCase;
import com.selsatec.domain.interactor.master.GetMasterZen;
import com.selsatec.domain.interactor.master.GetUserHome;
import com.selsatec.domain.interactor.master.GetUserLive;
import com.selsatec.domain.interactor.master.GetUserZen;
import com.selsatec.domain.interactor.master.SearchFaShiUseCase;
import com.selsatec.domain.repository.MasterRepository;
import com.selsatec.masterplus.internal.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that provides use case objects with instances of MasterRepository.
 */
@Module
public class MasterModule{


    /**
     * Always returns a newly constructed GetFans and never null, so the null check in
     * MasterModule_ProvidesGetFansFactory.get cannot fire while this body stays as it is.
     */
    @PerActivity
    @Provides GetFans providesGetFans (MasterRepository masterRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread){
        return new GetFans(masterRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Argument order matters because the use case constructor takes the same positional order;
     * swapping executor and post-execution thread would change which thread does the work.
     */
    @PerActivity
    @Provides
    GetMasterAttentionUseCase providesGetMasterAttentionUseCase(MasterRepository masterRepository,
                                                                ThreadExecutor threadExecutor,
                                                                PostExecutionThread postExecutionThread) {
        return new GetMasterAttentionUseCase(masterRepository,threadExecutor,postExecutionThread);
    }
    @PerActivity
    @Provides
    GetMasterHotUseCase providesGetMasterHotUseCase(MasterRepository masterRepository,
                                                                ThreadExecutor threadExecutor,
                                                                PostExecutionThread postExecutionThread) {
        return new GetMasterHotUseCase(masterRepository,threadExecutor,postExecutionThread);
    }
    @PerActivity
    @Provides
    GetUserHome providesGetUserHome(MasterRepository masterRepository,
                                                                ThreadExecutor threadExecutor,
                                                                PostExecutionThread postExecutionThread) {
        return new GetUserHome(masterRepository,threadExecutor,postExecutionThread);
    }
    /**
     * Like the other methods here, returns a new instance per call; the three parameters are not
     * checked for null before construction.
     */
    @PerActivity
    @Provides GetUserZen providesGetUserZen(MasterRepository masterRepository, ThreadExecutor threadExecutor,
                                                              PostExecutionThread postExecutionThread) {
        return new GetUserZen(masterRepository,threadExecutor,postExecutionThread);
    }
    @PerActivity
    @Provides GetUserLive providesGetUserLive(MasterRepository masterRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        return new GetUserLive(masterRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides GetMasterZen providesGetMasterZen(MasterRepository masterRepository, ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new GetMasterZen(masterRepository,threadExecutor,postExecutionThread);
    }
    /**
     * Takes no search input of its own; it only wires the shared repository and the two thread
     * objects into the use case.
     */
    @PerActivity
    @Provides SearchFaShiUseCase providesSearchFaShiUseCase(MasterRepository masterRepository, ThreadExecutor threadExecutor,
                                                                PostExecutionThread postExecutionThread) {
        return new SearchFaShiUseCase(masterRepository,threadExecutor,postExecutionThread);
    }
}
