/*
 * Builds the object graph for a set of screens and injects use cases into their fragments and
 * activities. A Builder gathers three feature modules and a parent ApplicationComponent, fills in
 * default modules, and passes itself to the private constructor, which wires every provider once
 * in initialize. Repositories and the two threading objects are fetched from the parent component
 * on each request. Every use case except GetHotZenQAs is cached per component instance and shared
 * by all screens that ask for the same type. Each inject method then hands its target to a members
 * injector built over those providers.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.LiveDeleteUseCase;
import com.selsatec.domain.interactor.master.GetFans;
import com.selsatec.domain.interactor.master.GetMasterZen;
import com.selsatec.domain.interactor.master.GetUserHome;
import com.selsatec.domain.interactor.master.GetUserLive;
import com.selsatec.domain.interactor.master.GetUserZen;
import com.selsatec.domain.interactor.master.SearchFaShiUseCase;
import com.selsatec.domain.interactor.user.FollowMyDSUseCase;
import com.selsatec.domain.interactor.user.FollowMyQuestionUseCase;
import com.selsatec.domain.interactor.user.FollowMyUserUseCase;
import com.selsatec.domain.interactor.user.RecommendMasterUseCase;
import com.selsatec.domain.interactor.user.ShareUserUseCase;
import com.selsatec.domain.interactor.zen.GetHotZenQAs;
import com.selsatec.domain.interactor.zen.GetHotZenQAs_Factory;
import com.selsatec.domain.repository.LiveRepository;
import com.selsatec.domain.repository.MasterRepository;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.domain.repository.ZenRepository;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.LiveModule;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesLiveDeleteUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.MasterModule;
import com.selsatec.masterplus.internal.di.modules.MasterModule_ProvidesGetFansFactory;
import com.selsatec.masterplus.internal.di.modules.MasterModule_ProvidesGetMasterZenFactory;
import com.selsatec.masterplus.internal.di.modules.MasterModule_ProvidesGetUserHomeFactory;
import com.selsatec.masterplus.internal.di.modules.MasterModule_ProvidesGetUserLiveFactory;
import com.selsatec.masterplus.internal.di.modules.MasterModule_ProvidesGetUserZenFactory;
import com.selsatec.masterplus.internal.di.modules.MasterModule_ProvidesSearchFaShiUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvideRecommendMasterUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowMyDSUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowMyQuestionUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowMyUserUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesShareUserUseCaseFactory;
import com.selsatec.masterplus.view.business.live.MyLiveActivity;
import com.selsatec.masterplus.view.business.live.MyLiveActivity_MembersInjector;
import com.selsatec.masterplus.view.business.master.AppointFragment;
import com.selsatec.masterplus.view.business.master.AppointFragment_MembersInjector;
import com.selsatec.masterplus.view.business.master.AppointMasterActivity;
import com.selsatec.masterplus.view.business.master.FansActivity;
import com.selsatec.masterplus.view.business.master.FansActivity_MembersInjector;
import com.selsatec.masterplus.view.business.master.UserHomeActivity;
import com.selsatec.masterplus.view.business.master.UserHomeActivity_MembersInjector;
import com.selsatec.masterplus.view.business.master.UserHomeFragment;
import com.selsatec.masterplus.view.business.master.UserHomeFragment_MembersInjector;
import com.selsatec.masterplus.view.business.user.AttentionContentFragment;
import com.selsatec.masterplus.view.business.user.AttentionContentFragment_MembersInjector;
import com.selsatec.masterplus.view.business.user.QuestionAnswerFragment;
import com.selsatec.masterplus.view.business.user.QuestionAnswerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per dependency, all assigned in initialize and never
 * reassigned, so a component instance keeps the same graph for its whole life.
 */
public final class DaggerMasterComponent implements MasterComponent {
  /**
   * Repository and threading providers are thin delegates to the parent component, while the use
   * case providers below are layered on top of them and share them.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Each use case provider field holds a ScopedProvider wrapper, which builds its instance on the
   * first get() and returns that same object afterwards. Injecting two screens from one component
   * therefore gives them one shared use case.
   */
  private Provider<RecommendMasterUseCase> provideRecommendMasterUseCaseProvider;

  private Provider<FollowMyDSUseCase> providesFollowMyDSUseCaseProvider;

  private Provider<MasterRepository> masterRepositoryProvider;

  private Provider<SearchFaShiUseCase> providesSearchFaShiUseCaseProvider;

  private MembersInjector<AppointFragment> appointFragmentMembersInjector;

  private Provider<ZenRepository> zenRepositoryProvider;

  private Provider<GetHotZenQAs> getHotZenQAsProvider;

  private Provider<FollowMyUserUseCase> providesFollowMyUserUseCaseProvider;

  private Provider<FollowMyQuestionUseCase> providesFollowMyQuestionUseCaseProvider;

  private MembersInjector<AttentionContentFragment> attentionContentFragmentMembersInjector;

  private Provider<GetFans> providesGetFansProvider;

  private MembersInjector<FansActivity> fansActivityMembersInjector;

  private Provider<GetUserHome> providesGetUserHomeProvider;

  private Provider<ShareUserUseCase> providesShareUserUseCaseProvider;

  private MembersInjector<UserHomeActivity> userHomeActivityMembersInjector;

  private Provider<GetUserZen> providesGetUserZenProvider;

  private Provider<GetMasterZen> providesGetMasterZenProvider;

  private Provider<GetUserLive> providesGetUserLiveProvider;

  private MembersInjector<UserHomeFragment> userHomeFragmentMembersInjector;

  private MembersInjector<QuestionAnswerFragment> questionAnswerFragmentMembersInjector;

  private Provider<LiveRepository> liveRepositoryProvider;

  private Provider<LiveDeleteUseCase> providesLiveDeleteUseCaseProvider;

  private MembersInjector<MyLiveActivity> myLiveActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already rejected a missing activityModule or
   * applicationComponent and filled in the optional modules.
   */
  private DaggerMasterComponent(Builder builder) {
    // This check only runs when assertions are enabled; without them, a null builder would fail
    // inside initialize instead.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set at least activityModule and applicationComponent on the returned builder
   * before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here: each create call reads the provider fields at that moment and
   * keeps those references, so a provider must be assigned before any line that passes it on. For
   * example, if providesFollowMyDSUseCaseProvider were assigned after
   * appointFragmentMembersInjector, the injector would capture null and fail on injection. The
   * unchecked cast is needed because MembersInjectors.noOp() returns a raw-typed injector here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This adapts the parent component method to a Provider, so the module factories can ask for a
    // UserRepository without depending on ApplicationComponent directly. No caching happens here,
    // so each get() calls the parent again.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      // The component reference is copied into a final field when the factory is created. Changing
      // the builder after build therefore does not affect this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public UserRepository get() {
        UserRepository returnedInstance = applicationComponent.userRepository();
        // A null from the parent is turned into an immediate NullPointerException here. Without
        // this, the null would surface later inside a use case.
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
    
    // The factory receives the module instance along with the repository and threading providers,
    // and ScopedProvider caches the result. AppointFragment is then injected with this one
    // RecommendMasterUseCase each time.
    this.provideRecommendMasterUseCaseProvider = 
          ScopedProvider.create(
              UserModule_ProvideRecommendMasterUseCaseFactory.create(
                  builder.userModule,
                  userRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    this.providesFollowMyDSUseCaseProvider = 
          ScopedProvider.create(
              UserModule_ProvidesFollowMyDSUseCaseFactory.create(
                  builder.userModule,
                  userRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    this.masterRepositoryProvider = new Factory<MasterRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public MasterRepository get() {
        MasterRepository returnedInstance = applicationComponent.masterRepository();
        if (returnedInstance == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnedInstance;
      }
    };
    
    this.providesSearchFaShiUseCaseProvider = 
          ScopedProvider.create(
              MasterModule_ProvidesSearchFaShiUseCaseFactory.create(
                  builder.masterModule,
                  masterRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    // The no-op supertype injector means no inherited fields are filled in. Only the three use
    // cases listed are injected into the fragment. FollowMyDSUseCase is the same cached instance
    // that AttentionContentFragment receives.
    this.appointFragmentMembersInjector =
        AppointFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideRecommendMasterUseCaseProvider,
            providesFollowMyDSUseCaseProvider,
            providesSearchFaShiUseCaseProvider);
    
    this.zenRepositoryProvider = new Factory<ZenRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ZenRepository get() {
        ZenRepository returnedInstance = applicationComponent.zenRepository();
        if (returnedInstance == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnedInstance;
      }
    };
    
    // Unlike the module-provided use cases, this provider is not wrapped in ScopedProvider, so no
    // instance is cached here. Each get() goes back to the factory with the zen repository and
    // threading providers.
    this.getHotZenQAsProvider = GetHotZenQAs_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            zenRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    
    this.providesFollowMyUserUseCaseProvider = 
          ScopedProvider.create(
              UserModule_ProvidesFollowMyUserUseCaseFactory.create(
                  builder.userModule,
                  userRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    this.providesFollowMyQuestionUseCaseProvider = 
          ScopedProvider.create(
              UserModule_ProvidesFollowMyQuestionUseCaseFactory.create(
                  builder.userModule,
                  userRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    // Four use cases are combined here, and three of them are shared through the cached user
    // module providers. Changing one of those providers changes what AttentionContentFragment and
    // AppointFragment share.
    this.attentionContentFragmentMembersInjector =
        AttentionContentFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getHotZenQAsProvider,
            providesFollowMyDSUseCaseProvider,
            providesFollowMyUserUseCaseProvider,
            providesFollowMyQuestionUseCaseProvider);
    
    this.providesGetFansProvider = 
          ScopedProvider.create(
              MasterModule_ProvidesGetFansFactory.create(
                  builder.masterModule,
                  masterRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    // FansActivity depends on a single use case, the cached GetFans built from the master
    // repository.
    this.fansActivityMembersInjector =
        FansActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), providesGetFansProvider);
    
    this.providesGetUserHomeProvider = 
          ScopedProvider.create(
              MasterModule_ProvidesGetUserHomeFactory.create(
                  builder.masterModule,
                  masterRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    this.providesShareUserUseCaseProvider = 
          ScopedProvider.create(
              UserModule_ProvidesShareUserUseCaseFactory.create(
                  builder.userModule,
                  userRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    this.userHomeActivityMembersInjector =
        UserHomeActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            providesGetUserHomeProvider,
            providesShareUserUseCaseProvider);
    
    this.providesGetUserZenProvider = 
          ScopedProvider.create(
              MasterModule_ProvidesGetUserZenFactory.create(
                  builder.masterModule,
                  masterRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    this.providesGetMasterZenProvider = 
          ScopedProvider.create(
              MasterModule_ProvidesGetMasterZenFactory.create(
                  builder.masterModule,
                  masterRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    this.providesGetUserLiveProvider = 
          ScopedProvider.create(
              MasterModule_ProvidesGetUserLiveFactory.create(
                  builder.masterModule,
                  masterRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    // GetUserZen, GetMasterZen and GetUserLive are each reused by another injector further down.
    // QuestionAnswerFragment and MyLiveActivity thus receive the same instances as
    // UserHomeFragment from one component.
    this.userHomeFragmentMembersInjector =
        UserHomeFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            providesGetUserZenProvider,
            providesGetMasterZenProvider,
            providesGetUserLiveProvider);
    
    // The same two cached providers as UserHomeFragment are passed, in the opposite order. That
    // order must match the QuestionAnswerFragment injector's parameter list, not the one used
    // above.
    this.questionAnswerFragmentMembersInjector =
        QuestionAnswerFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            providesGetMasterZenProvider,
            providesGetUserZenProvider);
    
    this.liveRepositoryProvider = new Factory<LiveRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public LiveRepository get() {
        LiveRepository returnedInstance = applicationComponent.liveRepository();
        if (returnedInstance == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnedInstance;
      }
    };
    
    // This is the only provider built from liveModule and the live repository, so
    // liveRepositoryProvider has to be assigned just before it.
    this.providesLiveDeleteUseCaseProvider = 
          ScopedProvider.create(
              LiveModule_ProvidesLiveDeleteUseCaseFactory.create(
                  builder.liveModule,
                  liveRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));
    
    // This combines the master module's cached GetUserLive with the live module's delete use case.
    // MyLiveActivity therefore draws on two modules at once.
    this.myLiveActivityMembersInjector =
        MyLiveActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            providesGetUserLiveProvider,
            providesLiveDeleteUseCaseProvider);
  }

  /**
   * No injector field exists for this activity, and a no-op injector is used, so this call leaves
   * the activity unchanged.
   */
  @Override
  public void inject(AppointMasterActivity appointMasterActivity) {
    MembersInjectors.<AppointMasterActivity>noOp().injectMembers(appointMasterActivity);
  }

  /**
   * Injects the three use cases wired above. Calling this before initialize finishes cannot
   * happen, because the constructor runs initialize.
   */
  @Override
  public void inject(AppointFragment appointFragment) {
    appointFragmentMembersInjector.injectMembers(appointFragment);
  }

  @Override
  public void inject(AttentionContentFragment attentionContentFragment) {
    attentionContentFragmentMembersInjector.injectMembers(attentionContentFragment);
  }

  @Override
  public void inject(FansActivity fansActivity) {
    fansActivityMembersInjector.injectMembers(fansActivity);
  }

  @Override
  public void inject(UserHomeActivity userHomeActivity) {
    userHomeActivityMembersInjector.injectMembers(userHomeActivity);
  }

  @Override
  public void inject(UserHomeFragment userHomeFragment) {
    userHomeFragmentMembersInjector.injectMembers(userHomeFragment);
  }

  @Override
  public void inject(QuestionAnswerFragment questionAnswerFragment) {
    questionAnswerFragmentMembersInjector.injectMembers(questionAnswerFragment);
  }

  @Override
  public void inject(MyLiveActivity myLiveActivity) {
    myLiveActivityMembersInjector.injectMembers(myLiveActivity);
  }

  /**
   * Collects the modules and parent component. Each setter rejects null right away, and build
   * checks for the two values that have no default.
   */
  public static final class Builder {
    private MasterModule masterModule;

    private UserModule userModule;

    private LiveModule liveModule;

    /**
     * This is the source of all repositories and both threading objects. build refuses to proceed
     * without it, because every anonymous Factory reads it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Only build checks this field. Without it, building fails even though the other modules can
     * be defaulted.
     */
    private ActivityModule activityModule;

    /**
     * The private constructor forces callers to go through DaggerMasterComponent.builder().
     */
    private Builder() {}

    /**
     * Checks run in field order: a missing activityModule is reported before a missing
     * applicationComponent. Any unset feature module is replaced by a new instance using its
     * no-argument constructor.
     */
    public MasterComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Supplying a module is optional; a caller-provided instance takes priority over this
      // default.
      if (masterModule == null) {
        this.masterModule = new MasterModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (liveModule == null) {
        this.liveModule = new LiveModule();
      }
      // This check comes after the defaults are filled in. A builder that fails here has already
      // had its empty module fields set, so a retry keeps those defaults.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // The builder itself is passed on, and initialize reads its fields once while wiring.
      return new DaggerMasterComponent(this);
    }

    /**
     * Each setter returns this, so calls can be chained, and a later call replaces an earlier
     * value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder masterModule(MasterModule masterModule) {
      if (masterModule == null) {
        throw new NullPointerException("masterModule");
      }
      this.masterModule = masterModule;
      return this;
    }

    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    public Builder liveModule(LiveModule liveModule) {
      if (liveModule == null) {
        throw new NullPointerException("liveModule");
      }
      this.liveModule = liveModule;
      return this;
    }

    /**
     * A null is rejected here as well, so the only way to reach the check in build is to never
     * call this method.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
