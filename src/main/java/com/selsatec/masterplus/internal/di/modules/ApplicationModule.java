/*
 * Binds application-wide services for Dagger: the application Context, the worker-thread and
 * UI-thread executors, the user cache, and eight domain repository interfaces, each mapped to its
 * data-layer implementation. Every binding here is @Singleton, so the component using this module
 * must be @Singleton and hands out one instance per binding for its lifetime. The implementations
 * arrive as parameters, so each must itself be injectable by Dagger; these methods only narrow the
 * type.
 */
package com.selsatec.masterplus.internal.di.modules;

import android.content.Context;

import com.selsatec.data.cache.UserCache;
import com.selsatec.data.cache.UserCacheImpl;
import com.selsatec.data.executor.JobExecutor;
import com.selsatec.data.repository.MessageDataRepository;
import com.selsatec.data.repository.TagDataRepository;
import com.selsatec.data.repository.ZenNetRepository;
import com.selsatec.data.repository.live.LiveNetRepository;
import com.selsatec.data.repository.master.MasterNetRepository;
import com.selsatec.data.repository.recommend.RecommendNetRepository;
import com.selsatec.data.repository.search.SearchNetRepository;
import com.selsatec.data.repository.user.UserNetRepository;
import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.repository.LiveRepository;
import com.selsatec.domain.repository.MasterRepository;
import com.selsatec.domain.repository.MessageRepository;
import com.selsatec.domain.repository.RecommendRepository;
import com.selsatec.domain.repository.SearchRepository;
import com.selsatec.domain.repository.TagRepository;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.domain.repository.ZenRepository;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.UIThread;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    /**
     * Set once by the constructor. Because the module needs this instance, Dagger cannot create
     * the module itself, and it must be passed to the component builder.
     */
    private final MrApplication mApplication;

    public ApplicationModule(MrApplication application) {
        this.mApplication = application;
    }

    @javax.inject.Singleton
    @Provides
    Context provideApplicationContext() {
        return this.mApplication;
    }

    @javax.inject.Singleton
    @Provides
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @javax.inject.Singleton
    @Provides
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @javax.inject.Singleton
    @Provides
    TagRepository provideTagRepository(TagDataRepository tagDataRepository) {
        return tagDataRepository;
    }

    @javax.inject.Singleton
    @Provides
    UserRepository provideUserRepository(UserNetRepository userNetRepository) {
        return userNetRepository;
    }

    @javax.inject.Singleton
    @Provides
    ZenRepository providerFakeZenRepository(ZenNetRepository zenNetRepository) {
        return zenNetRepository;
    }

    @Provides
    @javax.inject.Singleton
    MessageRepository providerMessageRepository(MessageDataRepository messageDataRepository){

        return messageDataRepository;
    }

    @Provides
    @javax.inject.Singleton
    SearchRepository provideSearchRepository(SearchNetRepository searchNetRepository){

        return searchNetRepository;
    }
    @javax.inject.Singleton
    @Provides
    LiveRepository providerLiveRepository(LiveNetRepository liveNetRepository) {
        return liveNetRepository;
    }

    @javax.inject.Singleton
    @Provides
    UserCache provideUserCache(UserCacheImpl userCache) {
        return userCache;
    }

    @javax.inject.Singleton
    @Provides
    MasterRepository provideMasterRepository(MasterNetRepository masterNetRepository) {
        return masterNetRepository;
    }
    @javax.inject.Singleton
    @Provides
    RecommendRepository provideRecommendRepository(RecommendNetRepository recommendNetRepository) {

        return recommendNetRepository;
    }
}
