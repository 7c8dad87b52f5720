/*
 * Builds and holds the application-wide object graph: API clients, the data repositories behind
 * them, thread executors, the user cache and the navigator. A Builder gathers the two modules and
 * checks them, and the private constructor then runs initialize once to wire every provider in
 * dependency order. The accessor methods hand out instances from those providers, and the inject
 * methods fill the injectable fields of view models and other objects that are created elsewhere.
 * Most providers are wrapped in ScopedProvider, so the first get() creates the object and later
 * calls return that same cached instance.
 */
package com.selsatec.masterplus.internal.di.components;

import android.content.Context;

import com.selsatec.data.cache.FileManager;
import com.selsatec.data.cache.FileManager_Factory;
import com.selsatec.data.cache.JsonSerializer;
import com.selsatec.data.cache.JsonSerializer_Factory;
import com.selsatec.data.cache.UserCache;
import com.selsatec.data.cache.UserCacheImpl;
import com.selsatec.data.cache.UserCacheImpl_Factory;
import com.selsatec.data.executor.JobExecutor;
import com.selsatec.data.executor.JobExecutor_Factory;
import com.selsatec.data.net.api.LiveApi;
import com.selsatec.data.net.api.MasterApi;
import com.selsatec.data.net.api.MessageApi;
import com.selsatec.data.net.api.RecommendApi;
import com.selsatec.data.net.api.SearchApi;
import com.selsatec.data.net.api.TagApi;
import com.selsatec.data.net.api.UserApi;
import com.selsatec.data.net.api.ZenApi;
import com.selsatec.data.repository.MessageDataRepository;
import com.selsatec.data.repository.MessageDataRepository_Factory;
import com.selsatec.data.repository.MessageDataRepository_MembersInjector;
import com.selsatec.data.repository.TagDataRepository;
import com.selsatec.data.repository.TagDataRepository_Factory;
import com.selsatec.data.repository.TagDataRepository_MembersInjector;
import com.selsatec.data.repository.ZenNetRepository;
import com.selsatec.data.repository.ZenNetRepository_Factory;
import com.selsatec.data.repository.ZenNetRepository_MembersInjector;
import com.selsatec.data.repository.live.LiveNetRepository;
import com.selsatec.data.repository.live.LiveNetRepository_Factory;
import com.selsatec.data.repository.live.LiveNetRepository_MembersInjector;
import com.selsatec.data.repository.master.MasterNetRepository;
import com.selsatec.data.repository.master.MasterNetRepository_Factory;
import com.selsatec.data.repository.master.MasterNetRepository_MembersInjector;
import com.selsatec.data.repository.recommend.RecommendNetRepository;
import com.selsatec.data.repository.recommend.RecommendNetRepository_Factory;
import com.selsatec.data.repository.recommend.RecommendNetRepository_MembersInjector;
import com.selsatec.data.repository.search.SearchNetRepository;
import com.selsatec.data.repository.search.SearchNetRepository_Factory;
import com.selsatec.data.repository.search.SearchNetRepository_MembersInjector;
import com.selsatec.data.repository.user.UserNetRepository;
import com.selsatec.data.repository.user.UserNetRepository_Factory;
import com.selsatec.data.repository.user.UserNetRepository_MembersInjector;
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
import com.selsatec.masterplus.UIThread;
import com.selsatec.masterplus.UIThread_Factory;
import com.selsatec.masterplus.im.utils.LCChatProfileCache;
import com.selsatec.masterplus.internal.di.modules.ApiModule;
import com.selsatec.masterplus.internal.di.modules.ApiModule_GetLiveApiFactory;
import com.selsatec.masterplus.internal.di.modules.ApiModule_GetMasterApiFactory;
import com.selsatec.masterplus.internal.di.modules.ApiModule_GetMessageApiFactory;
import com.selsatec.masterplus.internal.di.modules.ApiModule_GetRecommendApiFactory;
import com.selsatec.masterplus.internal.di.modules.ApiModule_GetSearchApiFactory;
import com.selsatec.masterplus.internal.di.modules.ApiModule_GetTagApiFactory;
import com.selsatec.masterplus.internal.di.modules.ApiModule_GetUserApiFactory;
import com.selsatec.masterplus.internal.di.modules.ApiModule_GetZenApiFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProvideMasterRepositoryFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProvideRecommendRepositoryFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProvideSearchRepositoryFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProvideTagRepositoryFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProvideUserCacheFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProviderFakeZenRepositoryFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProviderLiveRepositoryFactory;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule_ProviderMessageRepositoryFactory;
import com.selsatec.masterplus.model.LiveDetailViewModel;
import com.selsatec.masterplus.model.LiveDetailViewModel_MembersInjector;
import com.selsatec.masterplus.model.LiveRelayModel;
import com.selsatec.masterplus.model.LiveRelayModel_MembersInjector;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.model.UserViewModel_MembersInjector;
import com.selsatec.masterplus.navigation.AppNavigator;
import com.selsatec.masterplus.navigation.AppNavigator_Factory;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by keeping one provider or members injector per binding as
 * fields; all of them are assigned in initialize and are not reassigned after construction.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * The chain for each API and repository follows the same pattern: an API provider, a members
     * injector that fills the repository's API field, a repository provider, and a module provider
     * that exposes it under its domain interface.
     */
    private Provider<UserApi> getUserApiProvider;
    /**
     * Fills a UserNetRepository's injectable members from getUserApiProvider and is handed to the
     * repository factory below.
     */
    private MembersInjector<UserNetRepository> userNetRepositoryMembersInjector;
    private Provider<UserNetRepository> userNetRepositoryProvider;
    private Provider<UserRepository> provideUserRepositoryProvider;
    private MembersInjector<UserViewModel> userViewModelMembersInjector;
    private MembersInjector<LiveDetailViewModel> liveDetailViewModelMembersInjector;
    private MembersInjector<LiveRelayModel> liveRelayModelMembersInjector;
    /**
     * Scoped, so context() returns the same Context object on every call once it has been created.
     */
    private Provider<Context> provideApplicationContextProvider;
    private Provider<TagApi> getTagApiProvider;
    private MembersInjector<TagDataRepository> tagDataRepositoryMembersInjector;
    private Provider<TagDataRepository> tagDataRepositoryProvider;
    private Provider<TagRepository> provideTagRepositoryProvider;
    /**
     * Concrete types such as UIThread and JobExecutor get their own scoped providers, and separate
     * module providers expose them as their domain interfaces PostExecutionThread and
     * ThreadExecutor.
     */
    private Provider<UIThread> uIThreadProvider;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;
    private Provider<JobExecutor> jobExecutorProvider;
    private Provider<ThreadExecutor> provideThreadExecutorProvider;
    private Provider<AppNavigator> appNavigatorProvider;
    private Provider<JsonSerializer> jsonSerializerProvider;
    private Provider<FileManager> fileManagerProvider;
    private Provider<UserCacheImpl> userCacheImplProvider;
    private Provider<UserCache> provideUserCacheProvider;
    private Provider<ZenApi> getZenApiProvider;
    private MembersInjector<ZenNetRepository> zenNetRepositoryMembersInjector;
    private Provider<ZenNetRepository> zenNetRepositoryProvider;
    /**
     * Backs zenRepository(); the module method it wraps receives zenNetRepositoryProvider as its
     * input.
     */
    private Provider<ZenRepository> providerFakeZenRepositoryProvider;
    private Provider<MessageApi> getMessageApiProvider;
    private MembersInjector<MessageDataRepository> messageDataRepositoryMembersInjector;
    private Provider<MessageDataRepository> messageDataRepositoryProvider;
    private Provider<MessageRepository> providerMessageRepositoryProvider;
    private Provider<SearchApi> getSearchApiProvider;
    private MembersInjector<SearchNetRepository> searchNetRepositoryMembersInjector;
    private Provider<SearchNetRepository> searchNetRepositoryProvider;
    private Provider<SearchRepository> provideSearchRepositoryProvider;
    private Provider<LiveApi> getLiveApiProvider;
    private MembersInjector<LiveNetRepository> liveNetRepositoryMembersInjector;
    private Provider<LiveNetRepository> liveNetRepositoryProvider;
    private Provider<LiveRepository> providerLiveRepositoryProvider;
    private Provider<RecommendApi> getRecommendApiProvider;
    private MembersInjector<RecommendNetRepository> recommendNetRepositoryMembersInjector;
    private Provider<RecommendNetRepository> recommendNetRepositoryProvider;
    private Provider<RecommendRepository> provideRecommendRepositoryProvider;
    private Provider<MasterApi> getMasterApiProvider;
    private MembersInjector<MasterNetRepository> masterNetRepositoryMembersInjector;
    private Provider<MasterNetRepository> masterNetRepositoryProvider;
    private Provider<MasterRepository> provideMasterRepositoryProvider;

    /**
     * Private, so an instance can only be made through Builder.build(), which has already checked
     * or defaulted both modules before this runs.
     */
    private DaggerApplicationComponent(Builder builder) {
        // Checked only when assertions are enabled; build() always passes a non-null Builder
        // anyway.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for creating the component: set applicationModule, optionally apiModule, then
     * call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each factory stores the provider object it is given at
     * creation time. If a dependency field were still null at that moment, the dependent factory
     * would keep the null. For example, userCacheImplProvider needs provideThreadExecutorProvider,
     * which is assigned before it.
     */
    private void initialize(final Builder builder) {
        // Scoped, so every repository that injects UserApi shares one instance per component.
        this.getUserApiProvider =
                ScopedProvider.create(ApiModule_GetUserApiFactory.create(builder.apiModule));
        // Must be created after getUserApiProvider, since it keeps that provider to fill the
        // repository's UserApi member.
        this.userNetRepositoryMembersInjector =
                UserNetRepository_MembersInjector.create(getUserApiProvider);
        // Builds a UserNetRepository and applies the members injector above, so the repository
        // already holds its UserApi when it is handed out.
        this.userNetRepositoryProvider =
                ScopedProvider.create(
                        UserNetRepository_Factory.create(userNetRepositoryMembersInjector));
        // Exposes UserNetRepository as the domain UserRepository through the application module.
        // Trace: the first userRepository() call runs this scoped provider, which pulls from
        // userNetRepositoryProvider, which pulls UserApi from getUserApiProvider. Later calls
        // return the cached repository without touching the chain again.
        this.provideUserRepositoryProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideUserRepositoryFactory.create(
                                builder.applicationModule, userNetRepositoryProvider));
        // MembersInjectors.noOp() is passed as the supertype injector, so only the UserRepository
        // member is filled, and it comes from the shared scoped provider.
        this.userViewModelMembersInjector =
                UserViewModel_MembersInjector.create(
                        MembersInjectors.noOp(), provideUserRepositoryProvider);
        this.liveDetailViewModelMembersInjector =
                LiveDetailViewModel_MembersInjector.create(
                        MembersInjectors.noOp(), provideUserRepositoryProvider);
        this.liveRelayModelMembersInjector =
                LiveRelayModel_MembersInjector.create(
                        MembersInjectors.noOp(), provideUserRepositoryProvider);
        // Placed before userCacheImplProvider, which takes this provider as its first dependency.
        this.provideApplicationContextProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideApplicationContextFactory.create(
                                builder.applicationModule));
        this.getTagApiProvider =
                ScopedProvider.create(ApiModule_GetTagApiFactory.create(builder.apiModule));
        this.tagDataRepositoryMembersInjector =
                TagDataRepository_MembersInjector.create(getTagApiProvider);
        this.tagDataRepositoryProvider =
                ScopedProvider.create(
                        TagDataRepository_Factory.create(tagDataRepositoryMembersInjector));
        this.provideTagRepositoryProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideTagRepositoryFactory.create(
                                builder.applicationModule, tagDataRepositoryProvider));
        // UIThread takes no dependencies, so its factory is created with no arguments and needs no
        // particular place in the order.
        this.uIThreadProvider = ScopedProvider.create(UIThread_Factory.create());
        this.providePostExecutionThreadProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvidePostExecutionThreadFactory.create(
                                builder.applicationModule, uIThreadProvider));
        // The scope keeps a single JobExecutor, so every ThreadExecutor consumer, including the
        // user cache, shares the same executor instance.
        this.jobExecutorProvider = ScopedProvider.create(JobExecutor_Factory.create());
        this.provideThreadExecutorProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideThreadExecutorFactory.create(
                                builder.applicationModule, jobExecutorProvider));
        // AppNavigator, JsonSerializer and FileManager have no dependencies here and are each kept
        // as a single scoped instance.
        this.appNavigatorProvider = ScopedProvider.create(AppNavigator_Factory.create());
        this.jsonSerializerProvider = ScopedProvider.create(JsonSerializer_Factory.create());
        this.fileManagerProvider = ScopedProvider.create(FileManager_Factory.create());
        // Needs the context, serializer, file manager and thread executor providers, so it has to
        // come after all four of them.
        this.userCacheImplProvider =
                ScopedProvider.create(
                        UserCacheImpl_Factory.create(
                                provideApplicationContextProvider,
                                jsonSerializerProvider,
                                fileManagerProvider,
                                provideThreadExecutorProvider));
        // userCache() returns this instance typed as the UserCache interface; because the provider
        // is scoped, every caller shares one cache object.
        this.provideUserCacheProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideUserCacheFactory.create(
                                builder.applicationModule, userCacheImplProvider));
        this.getZenApiProvider =
                ScopedProvider.create(ApiModule_GetZenApiFactory.create(builder.apiModule));
        this.zenNetRepositoryMembersInjector =
                ZenNetRepository_MembersInjector.create(getZenApiProvider);
        // Unlike the user and tag chains, this repository factory is not wrapped in
        // ScopedProvider, so each get() on it builds a new ZenNetRepository. Within this class it
        // is only passed to the scoped module provider below, so callers of zenRepository()
        // receive whatever instance that wrapper caches.
        this.zenNetRepositoryProvider =  ZenNetRepository_Factory.create(zenNetRepositoryMembersInjector);
        // The scope here decides sharing for the zen chain, since the inner repository provider is
        // unscoped.
        this.providerFakeZenRepositoryProvider =
                ScopedProvider.create(
                        ApplicationModule_ProviderFakeZenRepositoryFactory.create(
                                builder.applicationModule, zenNetRepositoryProvider));
        this.getMessageApiProvider =
                ScopedProvider.create(ApiModule_GetMessageApiFactory.create(builder.apiModule));
        this.messageDataRepositoryMembersInjector =
                MessageDataRepository_MembersInjector.create(getMessageApiProvider);
        // Also unscoped, like the zen chain; callers share a single repository only through the
        // scoped providerMessageRepositoryProvider.
        this.messageDataRepositoryProvider =
                MessageDataRepository_Factory.create(messageDataRepositoryMembersInjector);
        this.providerMessageRepositoryProvider =
                ScopedProvider.create(
                        ApplicationModule_ProviderMessageRepositoryFactory.create(
                                builder.applicationModule, messageDataRepositoryProvider));
        this.getSearchApiProvider =
                ScopedProvider.create(ApiModule_GetSearchApiFactory.create(builder.apiModule));
        this.searchNetRepositoryMembersInjector =
                SearchNetRepository_MembersInjector.create(getSearchApiProvider);
        // The search, live, recommend and master chains below repeat this pattern: scoped API,
        // unscoped repository factory, scoped domain repository.
        this.searchNetRepositoryProvider =
                SearchNetRepository_Factory.create(searchNetRepositoryMembersInjector);
        this.provideSearchRepositoryProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideSearchRepositoryFactory.create(
                                builder.applicationModule, searchNetRepositoryProvider));
        this.getLiveApiProvider =
                ScopedProvider.create(ApiModule_GetLiveApiFactory.create(builder.apiModule));
        this.liveNetRepositoryMembersInjector =
                LiveNetRepository_MembersInjector.create(getLiveApiProvider);
        this.liveNetRepositoryProvider =
                LiveNetRepository_Factory.create(liveNetRepositoryMembersInjector);
        this.providerLiveRepositoryProvider =
                ScopedProvider.create(
                        ApplicationModule_ProviderLiveRepositoryFactory.create(
                                builder.applicationModule, liveNetRepositoryProvider));
        this.getRecommendApiProvider =
                ScopedProvider.create(ApiModule_GetRecommendApiFactory.create(builder.apiModule));
        this.recommendNetRepositoryMembersInjector =
                RecommendNetRepository_MembersInjector.create(getRecommendApiProvider);
        this.recommendNetRepositoryProvider =
                RecommendNetRepository_Factory.create(recommendNetRepositoryMembersInjector);
        this.provideRecommendRepositoryProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideRecommendRepositoryFactory.create(
                                builder.applicationModule, recommendNetRepositoryProvider));
        this.getMasterApiProvider =
                ScopedProvider.create(ApiModule_GetMasterApiFactory.create(builder.apiModule));
        this.masterNetRepositoryMembersInjector =
                MasterNetRepository_MembersInjector.create(getMasterApiProvider);
        this.masterNetRepositoryProvider =
                MasterNetRepository_Factory.create(masterNetRepositoryMembersInjector);
        // Last in the order because nothing else in initialize depends on the master repository.
        this.provideMasterRepositoryProvider =
                ScopedProvider.create(
                        ApplicationModule_ProvideMasterRepositoryFactory.create(
                                builder.applicationModule, masterNetRepositoryProvider));
    }

    /**
     * MrActivity gets a no-op injector, so calling this sets no fields on the activity.
     */
    @Override
    public void inject(MrActivity mrActivity) {
        // noOp() is typed explicitly so the generic injector accepts an MrActivity argument.
        MembersInjectors.<MrActivity>noOp().injectMembers(mrActivity);
    }

    /**
     * Sets the view model's UserRepository from the shared scoped provider; a second call on the
     * same object sets the same cached repository again.
     */
    @Override
    public void inject(UserViewModel userViewModel) {
        userViewModelMembersInjector.injectMembers(userViewModel);
    }

    /**
     * As with MrActivity, nothing is injected into the LCChatProfileCache.
     */
    @Override
    public void inject(LCChatProfileCache lcChatProfileCache) {
        MembersInjectors.<LCChatProfileCache>noOp().injectMembers(lcChatProfileCache);
    }

    /**
     * Uses its own injector, but that injector reads the same provideUserRepositoryProvider, so it
     * shares the UserViewModel's repository instance.
     */
    @Override
    public void inject(LiveDetailViewModel liveDetailViewModel) {
        liveDetailViewModelMembersInjector.injectMembers(liveDetailViewModel);
    }

    @Override
    public void inject(LiveRelayModel liveRelayModel) {
        liveRelayModelMembersInjector.injectMembers(liveRelayModel);
    }

    /**
     * Returns the Context supplied by the application module and caches it on the first call.
     */
    @Override
    public Context context() {
        return provideApplicationContextProvider.get();
    }

    /**
     * Each accessor below only calls get() on its module provider; the first call builds the chain
     * behind it and later calls return the cached result.
     */
    @Override
    public TagRepository tagRepository() {
        return provideTagRepositoryProvider.get();
    }

    @Override
    public UserRepository userRepository() {
        return provideUserRepositoryProvider.get();
    }

    @Override
    public PostExecutionThread postExecutionThread() {
        return providePostExecutionThreadProvider.get();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        return provideThreadExecutorProvider.get();
    }

    @Override
    public AppNavigator appNavigator() {
        return appNavigatorProvider.get();
    }

    @Override
    public UserCache userCache() {
        return provideUserCacheProvider.get();
    }

    /**
     * Served by providerFakeZenRepositoryProvider, which wraps the unscoped ZenNetRepository
     * factory in a scope.
     */
    @Override
    public ZenRepository zenRepository() {
        return providerFakeZenRepositoryProvider.get();
    }

    @Override
    public MessageRepository messageRepository() {
        return providerMessageRepositoryProvider.get();
    }

    @Override
    public SearchRepository searchRepository() {
        return provideSearchRepositoryProvider.get();
    }

    @Override
    public LiveRepository liveRepository() {
        return providerLiveRepositoryProvider.get();
    }

    @Override
    public RecommendRepository recommendRepository() {
        return provideRecommendRepositoryProvider.get();
    }

    @Override
    public MasterRepository masterRepository() {
        return provideMasterRepositoryProvider.get();
    }

    /**
     * Collects the two modules the component needs; after build() every factory takes its module
     * references from here.
     */
    public static final class Builder {
        /**
         * Required: build() fails without it, and most providers in initialize pass it to their
         * module factories.
         */
        private ApplicationModule applicationModule;
        /**
         * Optional: build() creates a default ApiModule when this is left null.
         */
        private ApiModule apiModule;

        /**
         * Private so that instances only come from DaggerApplicationComponent.builder().
         */
        private Builder() {
        }

        /**
         * Checks and fills in the modules, then constructs the component. Each call makes a new
         * component with its own scoped instances, so two build() calls do not share repositories.
         */
        public ApplicationComponent build() {
            // An unset application module fails here at build time with IllegalStateException,
            // rather than later as a null inside a provider.
            if (applicationModule == null) {
                throw new IllegalStateException("applicationModule must be set");
            }
            // The default ApiModule is stored in the builder itself, so a second build() call
            // reuses the same module object.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            // The fields are read in the constructor's initialize, so changes made to the builder
            // after this call do not affect the component.
            return new DaggerApplicationComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException; a valid value set again replaces the
         * previous module.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            if (applicationModule == null) {
                throw new NullPointerException("applicationModule");
            }
            this.applicationModule = applicationModule;
            return this;
        }

        /**
         * Same null check as applicationModule; calling this replaces the default ApiModule that
         * build() would otherwise create.
         */
        public Builder apiModule(ApiModule apiModule) {
            if (apiModule == null) {
                throw new NullPointerException("apiModule");
            }
            this.apiModule = apiModule;
            return this;
        }
    }
}
