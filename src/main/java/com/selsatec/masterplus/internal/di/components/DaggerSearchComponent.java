/*
 * Builds the dependency graph for SearchActivity and SortSearchActivity and fills their injected
 * members. Builder collects the modules and the ApplicationComponent, and build() checks them
 * before calling the private constructor, which runs initialize() once to create every provider
 * and members injector. The inject methods then only replay those injectors. Repository and
 * executor providers ask the ApplicationComponent on each get(), while every search and recommend
 * use case is wrapped in ScopedProvider, so one component hands out one instance of each. A
 * provider must exist before any provider or injector that takes it, which fixes the order of
 * initialize().
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.recommend.GetRecommendLive;
import com.selsatec.domain.interactor.recommend.GetRecommendPerson;
import com.selsatec.domain.interactor.recommend.GetRecommendZen;
import com.selsatec.domain.interactor.search.GetSearchLive;
import com.selsatec.domain.interactor.search.GetSearchPerson;
import com.selsatec.domain.interactor.search.GetSearchPrev;
import com.selsatec.domain.interactor.search.GetSearchZen;
import com.selsatec.domain.repository.RecommendRepository;
import com.selsatec.domain.repository.SearchRepository;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.RecommendModule;
import com.selsatec.masterplus.internal.di.modules.RecommendModule_ProvideGetRecommendLiveFactory;
import com.selsatec.masterplus.internal.di.modules.RecommendModule_ProvideGetRecommendPersonFactory;
import com.selsatec.masterplus.internal.di.modules.RecommendModule_ProvideGetRecommendZenFactory;
import com.selsatec.masterplus.internal.di.modules.SearchModule;
import com.selsatec.masterplus.internal.di.modules.SearchModule_ProvideGetSearchLiveFactory;
import com.selsatec.masterplus.internal.di.modules.SearchModule_ProvideGetSearchPersonFactory;
import com.selsatec.masterplus.internal.di.modules.SearchModule_ProvideGetSearchPrevFactory;
import com.selsatec.masterplus.internal.di.modules.SearchModule_ProvideGetSearchZenFactory;
import com.selsatec.masterplus.view.business.search.SearchActivity;
import com.selsatec.masterplus.view.business.search.SearchActivity_MembersInjector;
import com.selsatec.masterplus.view.business.search.SortSearchActivity;
import com.selsatec.masterplus.view.business.search.SortSearchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Wires the two search screens. Repositories and the two executors come from the
 * ApplicationComponent; the search and recommend use cases are scoped to this component.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Unscoped: each get() calls applicationComponent.searchRepository() again, so whether callers
   * share one repository depends on that component.
   */
  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Scoped: the first get() builds the GetSearchPrev, and every later get() on this component
   * returns that same object.
   */
  private Provider<GetSearchPrev> provideGetSearchPrevProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Sets the GetSearchPrev and UserRepository members of a SearchActivity; it is built once in
   * initialize() and reused by every inject call.
   */
  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private Provider<RecommendRepository> recommendRepositoryProvider;

  /**
   * Like the other recommend and search use-case providers, this one is scoped to the component,
   * so every SortSearchActivity injected by one component receives the same GetRecommendPerson.
   */
  private Provider<GetRecommendPerson> provideGetRecommendPersonProvider;

  private Provider<GetRecommendZen> provideGetRecommendZenProvider;

  private Provider<GetRecommendLive> provideGetRecommendLiveProvider;

  private Provider<GetSearchPerson> provideGetSearchPersonProvider;

  private Provider<GetSearchZen> provideGetSearchZenProvider;

  private Provider<GetSearchLive> provideGetSearchLiveProvider;

  /**
   * Sets six use cases plus the UserRepository on a SortSearchActivity.
   */
  private MembersInjector<SortSearchActivity> sortSearchActivityMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    // This check runs only when assertions are enabled; otherwise a null builder fails with
    // NullPointerException on the first field read in initialize().
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set at least activityModule and applicationComponent on the returned Builder
   * before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from casting MembersInjectors.noOp() to a raw MembersInjector
   * below. The order of assignments matters: each create call receives the current value of the
   * provider fields it names, so moving a line above the providers it uses would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.searchRepositoryProvider = new Factory<SearchRepository>() {
      // The builder's reference is copied when the factory is created, so later changes to the
      // Builder do not reach this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public SearchRepository get() {
        SearchRepository returnedInstance = applicationComponent.searchRepository();
        // A null from the ApplicationComponent is reported here, when something is injected, not
        // when build() runs.
        if (returnedInstance == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnedInstance;
      }
    };

    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ThreadExecutor get() {
        ThreadExecutor returnedInstance = applicationComponent.threadExecutor();
        if (returnedInstance == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnedInstance;
      }
    };

    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public PostExecutionThread get() {
        PostExecutionThread returnedInstance = applicationComponent.postExecutionThread();
        if (returnedInstance == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnedInstance;
      }
    };

    // builder.searchModule is not null here, because build() has already stored a default
    // SearchModule if none was set.
    this.provideGetSearchPrevProvider =
          ScopedProvider.create(
              SearchModule_ProvideGetSearchPrevFactory.create(
                  builder.searchModule,
                  searchRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public UserRepository get() {
        UserRepository returnedInstance = applicationComponent.userRepository();
        if (returnedInstance == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnedInstance;
      }
    };

    // noOp() stands in for the supertype's injector and injects nothing, so only the fields fed by
    // the two providers are set.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideGetSearchPrevProvider,
            userRepositoryProvider);

    this.recommendRepositoryProvider = new Factory<RecommendRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public RecommendRepository get() {
        RecommendRepository returnedInstance = applicationComponent.recommendRepository();
        if (returnedInstance == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnedInstance;
      }
    };

    // All three recommend use cases share recommendRepositoryProvider and the two executor
    // providers; only the module method differs.
    this.provideGetRecommendPersonProvider =
          ScopedProvider.create(
              RecommendModule_ProvideGetRecommendPersonFactory.create(
                  builder.recommendModule,
                  recommendRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

    this.provideGetRecommendZenProvider =
          ScopedProvider.create(
              RecommendModule_ProvideGetRecommendZenFactory.create(
                  builder.recommendModule,
                  recommendRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

    this.provideGetRecommendLiveProvider =
          ScopedProvider.create(
              RecommendModule_ProvideGetRecommendLiveFactory.create(
                  builder.recommendModule,
                  recommendRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

    // The search use cases for persons, zen and live follow the same pattern, with
    // searchRepositoryProvider in place of the recommend repository.
    this.provideGetSearchPersonProvider =
          ScopedProvider.create(
              SearchModule_ProvideGetSearchPersonFactory.create(
                  builder.searchModule,
                  searchRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

    this.provideGetSearchZenProvider =
          ScopedProvider.create(
              SearchModule_ProvideGetSearchZenFactory.create(
                  builder.searchModule,
                  searchRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

    this.provideGetSearchLiveProvider =
          ScopedProvider.create(
              SearchModule_ProvideGetSearchLiveFactory.create(
                  builder.searchModule,
                  searchRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

    // This injector reuses the scoped providers created above, so each time one component injects
    // a SortSearchActivity, the activity receives the same use-case objects.
    this.sortSearchActivityMembersInjector =
        SortSearchActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideGetRecommendPersonProvider,
            provideGetRecommendZenProvider,
            provideGetRecommendLiveProvider,
            provideGetSearchPersonProvider,
            provideGetSearchZenProvider,
            provideGetSearchLiveProvider,
            userRepositoryProvider);
  }

  /**
   * Sets the members of an already created SearchActivity; a second activity injected by the same
   * component gets the same GetSearchPrev instance.
   */
  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  /**
   * Sets the members of an already created SortSearchActivity through the injector built in
   * initialize().
   */
  @Override
  public void inject(SortSearchActivity sortSearchActivity) {
    sortSearchActivityMembersInjector.injectMembers(sortSearchActivity);
  }

  /**
   * Only activityModule and applicationComponent are required; the other modules fall back to a
   * default instance.
   */
  public static final class Builder {
    /**
     * Null until it is set; build() fills it with new SearchModule() when it is left unset.
     */
    private SearchModule searchModule;
    private RecommendModule recommendModule;
    private ActivityModule activityModule;
    /**
     * Required: build() throws IllegalStateException if this was never set.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in this order, so if neither required value is set, the exception names
     * activityModule. Defaults for the two optional modules are stored in the Builder before
     * applicationComponent is checked, so a failed build still leaves them set. Each successful
     * build() yields a separate component with its own scoped use cases.
     */
    public SearchComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (recommendModule == null) {
        this.recommendModule = new RecommendModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so a bad argument fails at the call site
     * rather than in build(). The other three setters work the same way.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      if (searchModule == null) {
        throw new NullPointerException("searchModule");
      }
      this.searchModule = searchModule;
      return this;
    }

    public Builder recommendModule(RecommendModule recommendModule) {
      if (recommendModule == null) {
        throw new NullPointerException("recommendModule");
      }
      this.recommendModule = recommendModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
