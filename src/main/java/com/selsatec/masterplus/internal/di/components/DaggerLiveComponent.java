/*
 * Wires the live-streaming screens to their use cases through Dagger. A Builder collects the
 * modules and an ApplicationComponent, build() checks them and passes itself to the private
 * constructor, and initialize() assembles every provider once. Repositories and the two executor
 * objects are fetched from the ApplicationComponent on demand by small Factory adapters. Those
 * adapters feed module factories that make the use cases, all but one cached per component by
 * ScopedProvider. The use-case providers go into per-screen MembersInjectors, and each inject
 * overload delegates to the injector built for its type, so a cached use case is shared by every
 * screen injected through the same component instance.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.live.CloseStream;
import com.selsatec.domain.interactor.live.GetLiveBalance;
import com.selsatec.domain.interactor.live.GetLiveData;
import com.selsatec.domain.interactor.live.GetLiveList;
import com.selsatec.domain.interactor.live.GetLiveProfile;
import com.selsatec.domain.interactor.live.LiveBlock;
import com.selsatec.domain.interactor.live.LiveBulletUseCase;
import com.selsatec.domain.interactor.live.LiveFsFollowUseCase;
import com.selsatec.domain.interactor.live.LiveRecommendUseCase;
import com.selsatec.domain.interactor.live.LiveWatchUseCase;
import com.selsatec.domain.interactor.live.OpenStream;
import com.selsatec.domain.interactor.live.SendGiftCase;
import com.selsatec.domain.interactor.live.ShareLiveUseCase;
import com.selsatec.domain.interactor.live.StopWatchUseCase;
import com.selsatec.domain.interactor.message.GetMsgSummaryUseCase;
import com.selsatec.domain.interactor.message.GetMsgSummaryUseCase_Factory;
import com.selsatec.domain.interactor.tag.GetBannerUseCase;
import com.selsatec.domain.interactor.tag.GetStreamTags;
import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.user.GetUserProfileUseCase;
import com.selsatec.domain.repository.LiveRepository;
import com.selsatec.domain.repository.MessageRepository;
import com.selsatec.domain.repository.TagRepository;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.LiveModule;
import com.selsatec.masterplus.internal.di.modules.LiveModule_PovidesLiveRecommendUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesCloseStreamFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesGetLiveBalanceFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesGetLiveDataUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesGetLiveListFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesGetLiveProfileFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesLiveBlockFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesLiveBulletUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesLiveFsFollowUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesLiveWatchUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesOpenStreamFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesSendGiftCaseFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesShareLiveUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.LiveModule_ProvidesStopWatchFactory;
import com.selsatec.masterplus.internal.di.modules.TagModule;
import com.selsatec.masterplus.internal.di.modules.TagModule_ProvideGetStreamTagsFactory;
import com.selsatec.masterplus.internal.di.modules.TagModule_ProvidesGetBannerUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowInsertUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesGetUserProfileUseCaseFactory;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.HomeActivity_MembersInjector;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity_MembersInjector;
import com.selsatec.masterplus.view.business.live.LivePresentFragment;
import com.selsatec.masterplus.view.business.live.LivePresentFragment_MembersInjector;
import com.selsatec.masterplus.view.business.live.LiveRelayActivity;
import com.selsatec.masterplus.view.business.live.LiveRelayActivity_MembersInjector;
import com.selsatec.masterplus.view.business.live.LiveSettingFragment;
import com.selsatec.masterplus.view.business.live.LiveSettingFragment_MembersInjector;
import com.selsatec.masterplus.view.business.live.LiveUserFinishActivity;
import com.selsatec.masterplus.view.business.live.LiveUserFinishActivity_MembersInjector;
import com.selsatec.masterplus.view.business.live.LiverShowActivity;
import com.selsatec.masterplus.view.business.live.StreamRoomFragment;
import com.selsatec.masterplus.view.business.live.StreamRoomFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements LiveComponent over one set of providers, so two components built separately hold
 * separate cached use cases, while screens injected through one component share them.
 */
public final class DaggerLiveComponent implements LiveComponent {
  /**
   * The six fields from here through postExecutionThreadProvider are adapters over
   * ApplicationComponent accessors and cache nothing, so each get() asks the ApplicationComponent
   * again; whether the same object comes back depends on that component.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LiveRepository> liveRepositoryProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Use-case providers wrapped in ScopedProvider: the first get() builds the use case through its
   * module method, and later calls return that same object for the life of this component.
   */
  private Provider<LiveFsFollowUseCase> providesLiveFsFollowUseCaseProvider;

  private Provider<LiveRecommendUseCase> povidesLiveRecommendUseCaseProvider;

  private Provider<LiveBlock> providesLiveBlockProvider;

  private Provider<GetUserProfileUseCase> providesGetUserProfileUseCaseProvider;

  private Provider<GetLiveBalance> providesGetLiveBalanceProvider;

  private Provider<LiveBulletUseCase> providesLiveBulletUseCaseProvider;

  private Provider<LiveWatchUseCase> providesLiveWatchUseCaseProvider;

  private Provider<GetLiveData> providesGetLiveDataUseCaseProvider;

  private Provider<SendGiftCase> providesSendGiftCaseProvider;

  private Provider<StopWatchUseCase> providesStopWatchProvider;

  private Provider<GetLiveProfile> providesGetLiveProfileProvider;

  private Provider<ShareLiveUseCase> providesShareLiveUseCaseProvider;

  private Provider<GetStreamTags> provideGetStreamTagsProvider;

  private Provider<OpenStream> providesOpenStreamProvider;

  private Provider<CloseStream> providesCloseStreamProvider;

  private Provider<FollowInsertUseCase> providesFollowInsertUseCaseProvider;

  /**
   * The one use-case provider that is not wrapped in ScopedProvider, so this component keeps no
   * cached GetMsgSummaryUseCase.
   */
  private Provider<GetMsgSummaryUseCase> getMsgSummaryUseCaseProvider;

  private Provider<GetLiveList> providesGetLiveListProvider;

  private Provider<GetBannerUseCase> providesGetBannerUseCaseProvider;

  /**
   * Per-screen injectors, each holding the providers its target needs; they are built once in
   * initialize and reused for every inject call.
   */
  private MembersInjector<LiveUserFinishActivity> liveUserFinishActivityMembersInjector;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<LivePresentFragment> livePresentFragmentMembersInjector;

  private MembersInjector<LiveDetailActivity> liveDetailActivityMembersInjector;

  private MembersInjector<LiveSettingFragment> liveSettingFragmentMembersInjector;

  private MembersInjector<LiveRelayActivity> liveRelayActivityMembersInjector;

  private MembersInjector<StreamRoomFragment> streamRoomFragmentMembersInjector;

  /**
   * Reachable only from Builder.build(), after its checks. initialize must finish here because the
   * injector fields stay null until it runs and every inject method dereferences one of them
   * (LiverShowActivity aside).
   */
  private DaggerLiveComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts an empty Builder; nothing is validated until build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of the provider fields it is
   * given, so a field must be assigned above any line that passes it. Moving the repository
   * adapters below the use-case block, for example, would hand null to the module factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous Factory copies builder.applicationComponent into its own field when it is
    // created. The component it talks to is therefore fixed while initialize runs, and later
    // changes to the Builder do not reach it.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UserRepository get() {
            // Asks the ApplicationComponent on every get(). A null answer throws
            // NullPointerException right here, so a missing binding surfaces at the first lookup
            // instead of leaving a null use-case dependency inside a screen.
            UserRepository provided = applicationComponent.userRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.liveRepositoryProvider =
        new Factory<LiveRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public LiveRepository get() {
            LiveRepository provided = applicationComponent.liveRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.messageRepositoryProvider =
        new Factory<MessageRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MessageRepository get() {
            MessageRepository provided = applicationComponent.messageRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.tagRepositoryProvider =
        new Factory<TagRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TagRepository get() {
            TagRepository provided = applicationComponent.tagRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The thread executor and the post-execution thread providers below are passed to every
    // use-case factory in this method, pairing each use case with the same two execution objects.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // builder.liveModule is either the module set on the Builder or the default that build()
    // created, so it is never null at this point. The other LiveModule providers that follow use
    // the same pattern.
    this.providesLiveFsFollowUseCaseProvider =
        ScopedProvider.create(
            LiveModule_ProvidesLiveFsFollowUseCaseFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.povidesLiveRecommendUseCaseProvider =
        ScopedProvider.create(
            LiveModule_PovidesLiveRecommendUseCaseFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.providesLiveBlockProvider =
        ScopedProvider.create(
            LiveModule_ProvidesLiveBlockFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Comes from UserModule rather than LiveModule and reads from the user repository. It is
    // shared only with LiveUserFinishActivity.
    this.providesGetUserProfileUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvidesGetUserProfileUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.providesGetLiveBalanceProvider =
        ScopedProvider.create(
            LiveModule_ProvidesGetLiveBalanceFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.providesLiveBulletUseCaseProvider =
        ScopedProvider.create(
            LiveModule_ProvidesLiveBulletUseCaseFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.providesLiveWatchUseCaseProvider =
        ScopedProvider.create(
            LiveModule_ProvidesLiveWatchUseCaseFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.providesGetLiveDataUseCaseProvider =
        ScopedProvider.create(
            LiveModule_ProvidesGetLiveDataUseCaseFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.providesSendGiftCaseProvider =
        ScopedProvider.create(
            LiveModule_ProvidesSendGiftCaseFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.providesStopWatchProvider =
        ScopedProvider.create(
            LiveModule_ProvidesStopWatchFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Though provided by LiveModule, this use case is built from userRepositoryProvider, while the
    // other LiveModule use cases here take liveRepositoryProvider.
    this.providesGetLiveProfileProvider =
        ScopedProvider.create(
            LiveModule_ProvidesGetLiveProfileFactory.create(
                builder.liveModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.providesShareLiveUseCaseProvider =
        ScopedProvider.create(
            LiveModule_ProvidesShareLiveUseCaseFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Tag-based providers draw on builder.tagModule and tagRepositoryProvider. The banner provider
    // further down follows the same pattern.
    this.provideGetStreamTagsProvider =
        ScopedProvider.create(
            TagModule_ProvideGetStreamTagsFactory.create(
                builder.tagModule,
                tagRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.providesOpenStreamProvider =
        ScopedProvider.create(
            LiveModule_ProvidesOpenStreamFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.providesCloseStreamProvider =
        ScopedProvider.create(
            LiveModule_ProvidesCloseStreamFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Must be assigned before liveUserFinishActivityMembersInjector, the next statement, which
    // captures this field's value.
    this.providesFollowInsertUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvidesFollowInsertUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // MembersInjectors.noOp() as the first argument means nothing is injected for supertypes. The
    // two providers supply the activity's own fields: the profile lookup and the follow insert.
    this.liveUserFinishActivityMembersInjector =
        LiveUserFinishActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            providesGetUserProfileUseCaseProvider,
            providesFollowInsertUseCaseProvider);
    // Built by its own factory rather than a module method, with a no-op members injector. Without
    // a ScopedProvider wrapper, each get() goes back through the factory.
    this.getMsgSummaryUseCaseProvider =
        GetMsgSummaryUseCase_Factory.create(
            MembersInjectors.noOp(),
            messageRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // HomeActivity receives only the message-summary provider. The providers it hands out are not
    // cached by this component, unlike the use cases given to the live screens.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            MembersInjectors.noOp(), getMsgSummaryUseCaseProvider);
    // This provider and the banner one are assigned here, after the HomeActivity injector and
    // before livePresentFragmentMembersInjector, which is the first statement to use them.
    this.providesGetLiveListProvider =
        ScopedProvider.create(
            LiveModule_ProvidesGetLiveListFactory.create(
                builder.liveModule,
                liveRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.providesGetBannerUseCaseProvider =
        ScopedProvider.create(
            TagModule_ProvidesGetBannerUseCaseFactory.create(
                builder.tagModule,
                tagRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // LivePresentFragment receives the banner, recommendation, live-list and follow providers.
    // Each one is scoped, so repeated injections into fragments from this component reuse the same
    // four use-case objects.
    this.livePresentFragmentMembersInjector =
        LivePresentFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            providesGetBannerUseCaseProvider,
            povidesLiveRecommendUseCaseProvider,
            providesGetLiveListProvider,
            providesLiveFsFollowUseCaseProvider);
    // LiveDetailActivity takes eight providers. It shares the live-profile, live-data and share
    // providers with StreamRoomFragment, and the watch and share providers with LiveRelayActivity,
    // so those screens hold identical use-case objects when one component injects them.
    this.liveDetailActivityMembersInjector =
        LiveDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            providesGetLiveBalanceProvider,
            providesLiveBulletUseCaseProvider,
            providesLiveWatchUseCaseProvider,
            providesGetLiveDataUseCaseProvider,
            providesSendGiftCaseProvider,
            providesStopWatchProvider,
            providesGetLiveProfileProvider,
            providesShareLiveUseCaseProvider);
    // LiveSettingFragment pairs the stream-tag and open-stream providers with the share provider,
    // the fourth injector that receives providesShareLiveUseCaseProvider.
    this.liveSettingFragmentMembersInjector =
        LiveSettingFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideGetStreamTagsProvider,
            providesOpenStreamProvider,
            providesShareLiveUseCaseProvider);
    // LiveRelayActivity gets only the watch and share providers, both shared with
    // LiveDetailActivity.
    this.liveRelayActivityMembersInjector =
        LiveRelayActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            providesLiveWatchUseCaseProvider,
            providesShareLiveUseCaseProvider);
    // StreamRoomFragment is the only screen given the close-stream and block providers. Its other
    // three providers are shared with the screens above.
    this.streamRoomFragmentMembersInjector =
        StreamRoomFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            providesGetLiveProfileProvider,
            providesGetLiveDataUseCaseProvider,
            providesCloseStreamProvider,
            providesShareLiveUseCaseProvider,
            providesLiveBlockProvider);
  }

  /**
   * Each inject overload hands the target to its prebuilt injector, which fills the target's
   * injected fields from the providers wired in initialize.
   */
  @Override
  public void inject(LiveUserFinishActivity activity) {
    liveUserFinishActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(LivePresentFragment livePresentFragment) {
    livePresentFragmentMembersInjector.injectMembers(livePresentFragment);
  }

  @Override
  public void inject(LiveDetailActivity liveDetailActivity) {
    liveDetailActivityMembersInjector.injectMembers(liveDetailActivity);
  }

  /**
   * LiverShowActivity has no injector field and uses a fresh no-op injector, so this call leaves
   * the activity unchanged.
   */
  @Override
  public void inject(LiverShowActivity liverShowActivity) {
    MembersInjectors.<LiverShowActivity>noOp().injectMembers(liverShowActivity);
  }

  @Override
  public void inject(LiveSettingFragment liveSettingFragment) {
    liveSettingFragmentMembersInjector.injectMembers(liveSettingFragment);
  }

  @Override
  public void inject(LiveRelayActivity liveRelayActivity) {
    liveRelayActivityMembersInjector.injectMembers(liveRelayActivity);
  }

  @Override
  public void inject(StreamRoomFragment streamRoomFragment) {
    streamRoomFragmentMembersInjector.injectMembers(streamRoomFragment);
  }

  /**
   * Collects the component's inputs. Setters reject null at once, and build() separates the
   * required inputs from the ones it can default.
   */
  public static final class Builder {
    private LiveModule liveModule;

    private TagModule tagModule;

    private UserModule userModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order: activityModule, then defaults for the three optional modules,
     * then applicationComponent. For example, builder().build() with nothing set throws
     * "activityModule must be set" and never reaches the applicationComponent check. The defaults
     * are stored on the Builder, so a second build() reuses those module instances but creates
     * fresh ScopedProviders.
     */
    public LiveComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (liveModule == null) {
        this.liveModule = new LiveModule();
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
      return new DaggerLiveComponent(this);
    }

    /**
     * Required by build(). Passing null throws NullPointerException naming the argument, so the
     * "must be set" error can only come from never calling this. A repeat call replaces the
     * earlier value, and each call returns the Builder for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional: if it is never called, build() supplies a new LiveModule.
     */
    public Builder liveModule(LiveModule liveModule) {
      if (liveModule == null) {
        throw new NullPointerException("liveModule");
      }
      this.liveModule = liveModule;
      return this;
    }

    /**
     * Optional: if it is never called, build() supplies a new TagModule.
     */
    public Builder tagModule(TagModule tagModule) {
      if (tagModule == null) {
        throw new NullPointerException("tagModule");
      }
      this.tagModule = tagModule;
      return this;
    }

    /**
     * Optional: if it is never called, build() supplies a new UserModule.
     */
    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    /**
     * Required; it is the only source of the repositories and the two execution objects that every
     * adapter in initialize reads from.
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
