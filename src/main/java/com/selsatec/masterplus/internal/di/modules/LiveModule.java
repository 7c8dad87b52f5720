/*
 * Supplies the live-streaming use cases to the Dagger graph. Each @Provides method receives a
 * repository plus a ThreadExecutor and a PostExecutionThread from the graph, passes them in that
 * order to the use case constructor and returns the new object. Fifteen methods take
 * LiveRepository and one, for GetLiveProfile, takes UserRepository, so the component installing
 * this module must bind both repositories and both executor types. The module keeps no fields;
 * every call builds a fresh instance, and the factory classes beside it call these methods by
 * their exact names.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.CloseStream;
import com.selsatec.domain.interactor.live.GetLiveBalance;
import com.selsatec.domain.interactor.live.GetLiveData;
import com.selsatec.domain.interactor.live.GetLiveDetail;
import com.selsatec.domain.interactor.live.GetLiveList;
import com.selsatec.domain.interactor.live.GetLiveProfile;
import com.selsatec.domain.interactor.live.LiveBlock;
import com.selsatec.domain.interactor.live.LiveBulletUseCase;
import com.selsatec.domain.interactor.live.LiveDeleteUseCase;
import com.selsatec.domain.interactor.live.LiveFsFollowUseCase;
import com.selsatec.domain.interactor.live.LiveRecommendUseCase;
import com.selsatec.domain.interactor.live.LiveWatchUseCase;
import com.selsatec.domain.interactor.live.OpenStream;
import com.selsatec.domain.interactor.live.SendGiftCase;
import com.selsatec.domain.interactor.live.ShareLiveUseCase;
import com.selsatec.domain.interactor.live.StopWatchUseCase;
import com.selsatec.domain.repository.LiveRepository;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.internal.PerActivity;

import dagger.Module;
import dagger.Provides;

/** 直播模块 */
@Module
public class LiveModule {

    /**
     * The component, not this method, picks the LiveRepository, ThreadExecutor and
     * PostExecutionThread instances; swapping an implementation means changing its binding in the
     * component, with no edit here.
     */
    @PerActivity
    @Provides GetLiveList providesGetLiveList(LiveRepository liveRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread){
        // Argument order must match the GetLiveList constructor: repository, thread executor,
        // post-execution thread; the other methods here follow the same order.
        return new GetLiveList(liveRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides GetLiveDetail providesGetLiveDetail(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread){
        return new GetLiveDetail(liveRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides GetLiveBalance providesGetLiveBalance(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread){
        return new GetLiveBalance(liveRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides OpenStream providesOpenStream(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread){
        return new OpenStream(liveRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides LiveFsFollowUseCase providesLiveFsFollowUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread){
        return new LiveFsFollowUseCase(liveRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method is named povidesLiveRecommendUseCase, and
     * LiveModule_PovidesLiveRecommendUseCaseFactory calls it by that name, so a rename has to be
     * made in both places.
     */
    @PerActivity
    @Provides LiveRecommendUseCase povidesLiveRecommendUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread){
        return new LiveRecommendUseCase(liveRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides LiveBulletUseCase providesLiveBulletUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                                                        PostExecutionThread postExecutionThread){
        return new LiveBulletUseCase(liveRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides LiveWatchUseCase providesLiveWatchUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                                          PostExecutionThread postExecutionThread){
        return new LiveWatchUseCase(liveRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name ends in UseCase although the returned type is GetLiveData;
     * LiveModule_ProvidesGetLiveDataUseCaseFactory is named after the method and calls it as
     * providesGetLiveDataUseCase.
     */
    @PerActivity
    @Provides GetLiveData providesGetLiveDataUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread){
        return new GetLiveData(liveRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides SendGiftCase providesSendGiftCase(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread){
        return new SendGiftCase(liveRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides LiveBlock providesLiveBlock(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread){
        return new LiveBlock(liveRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides LiveDeleteUseCase providesLiveDeleteUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                                          PostExecutionThread postExecutionThread){
        return new LiveDeleteUseCase(liveRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Like OpenStream, this builds an independent object over the same repository binding; the two
     * use cases share only what the injected LiveRepository itself shares.
     */
    @PerActivity
    @Provides CloseStream providesCloseStream(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread){
        return new CloseStream(liveRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name, providesStopWatch, differs from the returned type StopWatchUseCase; Dagger
     * matches bindings by return type, so only code that calls the method by name depends on it.
     */
    @PerActivity
    @Provides StopWatchUseCase providesStopWatch(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread){
        return new StopWatchUseCase(liveRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides ShareLiveUseCase providesShareLiveUseCase(LiveRepository liveRepository, ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread){
        return new ShareLiveUseCase(liveRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Only this method depends on UserRepository rather than LiveRepository; without a
     * UserRepository binding in the component, GetLiveProfile could not be resolved while every
     * other method here still could.
     */
    @PerActivity
    @Provides GetLiveProfile providesGetLiveProfile(UserRepository userRepository, ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread){
        return new GetLiveProfile(userRepository, threadExecutor, postExecutionThread);
    }
}
