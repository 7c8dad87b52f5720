/*
 * Builds the dependency graph for GetTopicActivity, SampleFragment and FreeQuestionActivity.
 * Builder gathers TagModule, UserModule, ActivityModule and the ApplicationComponent, and build()
 * validates them before the constructor runs initialize() once. initialize() creates each provider
 * before the providers and members injectors that take it. The tag, user and zen repositories and
 * the executors are fetched from the ApplicationComponent on every get(); GetAllTopics,
 * GetTopTags, GetBalance and GetAllTagList are cached per component by ScopedProvider, while
 * InsertQuestionUseCase is not.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.tag.GetAllTagList;
import com.selsatec.domain.interactor.tag.GetAllTopics;
import com.selsatec.domain.interactor.tag.GetTopTags;
import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.interactor.zen.InsertQuestionUseCase;
import com.selsatec.domain.interactor.zen.InsertQuestionUseCase_Factory;
import com.selsatec.domain.repository.TagRepository;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.domain.repository.ZenRepository;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.TagModule;
import com.selsatec.masterplus.internal.di.modules.TagModule_ProvideGetTopTagsUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.TagModule_ProvidesGetAllTagListFactory;
import com.selsatec.masterplus.internal.di.modules.TagModule_ProvidesGetAllTopicsFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesGetBalanceFactory;
import com.selsatec.masterplus.view.business.live.GetTopicActivity;
import com.selsatec.masterplus.view.business.live.GetTopicActivity_MembersInjector;
import com.selsatec.masterplus.view.business.tag.SampleFragment;
import com.selsatec.masterplus.view.business.tag.SampleFragment_MembersInjector;
import com.selsatec.masterplus.view.business.zen.FreeQuestionActivity;
import com.selsatec.masterplus.view.business.zen.FreeQuestionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Wires the topic and tag screens and the free-question screen. Repositories and the two executors
 * come from the ApplicationComponent; scoped use cases live as long as this component.
 */
public final class DaggerTagComponent implements TagComponent {
  /**
   * Shared by the three TagModule use cases; it is unscoped, so each get() asks the
   * ApplicationComponent again.
   */
  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Scoped: there is one GetAllTopics per component, and it is handed to every GetTopicActivity
   * that component injects.
   */
  private Provider<GetAllTopics> providesGetAllTopicsProvider;

  private MembersInjector<GetTopicActivity> getTopicActivityMembersInjector;

  private Provider<GetTopTags> provideGetTopTagsUseCaseProvider;

  /**
   * Sets only the GetTopTags member of a SampleFragment.
   */
  private MembersInjector<SampleFragment> sampleFragmentMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * GetBalance comes from UserModule, not TagModule, which is why build() also supplies a default
   * UserModule.
   */
  private Provider<GetBalance> providesGetBalanceProvider;

  private Provider<GetAllTagList> providesGetAllTagListProvider;

  private Provider<ZenRepository> zenRepositoryProvider;

  /**
   * Not wrapped in ScopedProvider, so this component keeps no result from it between injections.
   */
  private Provider<InsertQuestionUseCase> insertQuestionUseCaseProvider;

  /**
   * Sets GetBalance, GetAllTagList and InsertQuestionUseCase on a FreeQuestionActivity.
   */
  private MembersInjector<FreeQuestionActivity> freeQuestionActivityMembersInjector;

  private DaggerTagComponent(Builder builder) {
    // This check runs only when assertions are enabled; otherwise a null builder fails on the
    // first field read in initialize().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw MembersInjector casts. Each create call captures the
   * provider fields as they stand at that moment, so the assignments must stay in dependency order
   * or a later factory would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.tagRepositoryProvider = new Factory<TagRepository>() {
      // Copies the builder's reference at creation, so later changes to the Builder do not affect
      // this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public TagRepository get() {
        TagRepository returnedInstance = applicationComponent.tagRepository();
        // A null repository is reported when a screen is injected, not at build() time.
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

    // builder.tagModule is non-null here because build() stored a default if none was set.
    this.providesGetAllTopicsProvider =
          ScopedProvider.create(
              TagModule_ProvidesGetAllTopicsFactory.create(
                  builder.tagModule,
                  tagRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

    // The noOp() supertype injector sets nothing, so only GetAllTopics is injected.
    this.getTopicActivityMembersInjector =
        GetTopicActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            providesGetAllTopicsProvider);

    this.provideGetTopTagsUseCaseProvider =
          ScopedProvider.create(
              TagModule_ProvideGetTopTagsUseCaseFactory.create(
                  builder.tagModule,
                  tagRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

    this.sampleFragmentMembersInjector =
        SampleFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideGetTopTagsUseCaseProvider);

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

    // Uses the same executor providers as the tag use cases, paired with the user repository.
    this.providesGetBalanceProvider =
          ScopedProvider.create(
              UserModule_ProvidesGetBalanceFactory.create(
                  builder.userModule,
                  userRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

    this.providesGetAllTagListProvider =
          ScopedProvider.create(
              TagModule_ProvidesGetAllTagListFactory.create(
                  builder.tagModule,
                  tagRepositoryProvider,
                  threadExecutorProvider,
                  postExecutionThreadProvider));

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

    // InsertQuestionUseCase has an @Inject constructor, so it is built unscoped through its own
    // factory rather than through a module.
    this.insertQuestionUseCaseProvider =
        InsertQuestionUseCase_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            zenRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Combines two scoped providers with the unscoped insertQuestionUseCaseProvider, so repeated
    // injections from one component share GetBalance and GetAllTagList.
    this.freeQuestionActivityMembersInjector =
        FreeQuestionActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            providesGetBalanceProvider,
            providesGetAllTagListProvider,
            insertQuestionUseCaseProvider);
  }

  @Override
  public void inject(GetTopicActivity tagActivity) {
    getTopicActivityMembersInjector.injectMembers(tagActivity);
  }

  @Override
  public void inject(SampleFragment fragment) {
    sampleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the three use-case members of an existing FreeQuestionActivity.
   */
  @Override
  public void inject(FreeQuestionActivity fragment) {
    freeQuestionActivityMembersInjector.injectMembers(fragment);
  }

  /**
   * Only activityModule and applicationComponent are required; the other modules fall back to a
   * default instance.
   */
  public static final class Builder {
    /**
     * Null until set; build() replaces it with new TagModule() when it is left unset.
     */
    private TagModule tagModule;
    private UserModule userModule;
    private ActivityModule activityModule;
    /**
     * Required: build() fails with IllegalStateException without it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * activityModule is checked first, so a builder missing both required values reports
     * activityModule. The default modules are stored before the applicationComponent check, and
     * each successful call yields an independent component with fresh scoped use cases.
     */
    public TagComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (tagModule == null) {
        this.tagModule = new TagModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerTagComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, as do the other setters, so the error
     * points at the caller rather than at build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder tagModule(TagModule tagModule) {
      if (tagModule == null) {
        throw new NullPointerException("tagModule");
      }
      this.tagModule = tagModule;
      return this;
    }

    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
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
