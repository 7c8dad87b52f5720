/*
 * Wires message-screen activities and fragments to the objects they need. Repositories and thread
 * objects come from an ApplicationComponent on each request. Use cases are built from the module
 * factories and held once per component. `Builder.build()` checks that the required inputs are
 * set, creates any missing optional modules, and calls the constructor, which runs `initialize()`
 * to link every provider and injector. After that, each `inject` overload hands its target to the
 * matching prebuilt injector, which fills in the target's fields.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.message.GetMsgListUseCase;
import com.selsatec.domain.interactor.message.GetMsgSummaryUseCase;
import com.selsatec.domain.interactor.message.GetNotificationListUseCase;
import com.selsatec.domain.interactor.message.GetSystemMsg;
import com.selsatec.domain.interactor.user.QueryAllProfiles;
import com.selsatec.domain.interactor.zen.GetRecentZenQAs;
import com.selsatec.domain.repository.MessageRepository;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.domain.repository.ZenRepository;
import com.selsatec.masterplus.im.chat.ChatFragment;
import com.selsatec.masterplus.im.chat.ChatFragment_MembersInjector;
import com.selsatec.masterplus.im.chat.EmbedChatFragment;
import com.selsatec.masterplus.im.chat.EmbedChatFragment_MembersInjector;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.MessageModule;
import com.selsatec.masterplus.internal.di.modules.MessageModule_ProvideGetMessageListFactory;
import com.selsatec.masterplus.internal.di.modules.MessageModule_ProvidesGetMsgSummaryUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.MessageModule_ProvidesGetNotificationListUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.MessageModule_ProvidesGetSystemMsgFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProfilesQueryAllProfilesFactory;
import com.selsatec.masterplus.internal.di.modules.ZenModule;
import com.selsatec.masterplus.internal.di.modules.ZenModule_ProvideGetRecentZenQAsFactory;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.HomeActivity_MembersInjector;
import com.selsatec.masterplus.view.business.live.chat.StreamConvFragment;
import com.selsatec.masterplus.view.business.live.chat.StreamConvFragment_MembersInjector;
import com.selsatec.masterplus.view.business.live.chat.StreamConvsFragment;
import com.selsatec.masterplus.view.business.live.chat.StreamConvsFragment_MembersInjector;
import com.selsatec.masterplus.view.business.message.MessageCommentActivity;
import com.selsatec.masterplus.view.business.message.MessageCommentFragment;
import com.selsatec.masterplus.view.business.message.MessageCommentFragment_MembersInjector;
import com.selsatec.masterplus.view.business.message.MessageFollowFragment;
import com.selsatec.masterplus.view.business.message.MessageFollowFragment_MembersInjector;
import com.selsatec.masterplus.view.business.message.MessageFragment;
import com.selsatec.masterplus.view.business.message.MessageFragment_MembersInjector;
import com.selsatec.masterplus.view.business.message.MessageQuestionFragment;
import com.selsatec.masterplus.view.business.message.MessageQuestionFragment_MembersInjector;
import com.selsatec.masterplus.view.business.message.SystemMessageActivity;
import com.selsatec.masterplus.view.business.message.SystemMessageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * A single instance keeps its own cached use cases, so screens injected through the same instance
 * share them, while separate instances do not.
 */
public final class DaggerMessageComponent implements MessageComponent {
  /**
   * One injector per screen type that has fields to fill; each is built once in `initialize()` and
   * reused by every `inject` call for that type.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;
  private MembersInjector<StreamConvsFragment> streamConvsFragmentMembersInjector;
  private MembersInjector<MessageFragment> messageFragmentMembersInjector;
  private MembersInjector<StreamConvFragment> streamConvFragmentMembersInjector;
  private MembersInjector<MessageFollowFragment> messageFollowFragmentMembersInjector;
  private MembersInjector<MessageQuestionFragment> messageQuestionFragmentMembersInjector;
  private MembersInjector<ChatFragment> chatFragmentMembersInjector;
  private MembersInjector<EmbedChatFragment> embedChatFragmentMembersInjector;
  private MembersInjector<SystemMessageActivity> systemMessageActivityMembersInjector;
  private MembersInjector<MessageCommentFragment> messageCommentFragmentMembersInjector;
  /**
   * Providers for use cases are wrapped by `ScopedProvider`, so they keep the first instance they
   * create. Providers for repositories and thread objects ask the ApplicationComponent again on
   * every `get()`.
   */
  private Provider<GetMsgSummaryUseCase> providesGetMsgSummaryUseCaseProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<GetMsgListUseCase> provideGetMessageListProvider;
  private Provider<QueryAllProfiles> profilesQueryAllProfilesProvider;
  private Provider<GetNotificationListUseCase> providesGetNotificationListUseCaseProvider;
  private Provider<GetRecentZenQAs> provideGetRecentZenQAsProvider;
  private Provider<ZenRepository> zenRepositoryProvider;
  private Provider<GetSystemMsg> providesGetSystemMsgProvider;
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * The assert only runs when Java assertions are enabled; otherwise a null builder fails inside
   * `initialize()` when its fields are read.
   */
  private DaggerMessageComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to create this component, since the constructor is private.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each `create` call receives the current field value, so a provider must be
   * assigned before any later statement passes it on. Moving a statement above the assignment it
   * depends on would hand a null into that factory or injector.
   */
  private void initialize(final Builder builder) {  
    // Reads the ApplicationComponent afresh on each `get()`, so there is no caching at this level.
    this.messageRepositoryProvider =
        new Factory<MessageRepository>() {
          // Copied from the builder while `initialize()` runs, so later changes to the same
          // builder do not reach this factory.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MessageRepository get() {
            MessageRepository provided = applicationComponent.messageRepository();
            // A null from the application component is turned into an immediate exception rather
            // than being passed into a use case factory.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Shared by all five use case factories below, along with the post-execution provider.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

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
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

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

    // The first `get()` builds the use case from `messageModule` and the three providers above.
    // Every later `get()` returns that same object.
    this.providesGetMsgSummaryUseCaseProvider =
        ScopedProvider.create(
            MessageModule_ProvidesGetMsgSummaryUseCaseFactory.create(
                builder.messageModule,
                messageRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The no-op injector stands for the supertype, so only the fields declared on `HomeActivity`
    // itself are set, here from the cached summary use case.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            MembersInjectors.noOp(), providesGetMsgSummaryUseCaseProvider);

    // Must be assigned before `profilesQueryAllProfilesProvider` and the injectors below that take
    // it.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UserRepository get() {
            UserRepository provided = applicationComponent.userRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Uses `userModule`, which `build()` guarantees is non-null, either supplied or
    // default-constructed.
    this.profilesQueryAllProfilesProvider =
        ScopedProvider.create(
            UserModule_ProfilesQueryAllProfilesFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Receives the cached `QueryAllProfiles` use case.
    this.streamConvsFragmentMembersInjector =
        StreamConvsFragment_MembersInjector.create(
            MembersInjectors.noOp(), profilesQueryAllProfilesProvider);

    // Built from the same repository and thread providers as the summary use case, but cached
    // separately, so it is a distinct object.
    this.provideGetMessageListProvider =
        ScopedProvider.create(
            MessageModule_ProvideGetMessageListFactory.create(
                builder.messageModule,
                messageRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // `MessageFragment` receives the same summary use case instance as `HomeActivity` when both
    // are injected by one component. The user repository, by contrast, is fetched anew from the
    // application component.
    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            providesGetMsgSummaryUseCaseProvider,
            userRepositoryProvider,
            provideGetMessageListProvider);

    // Needs only the user repository, so no use case is created for this fragment.
    this.streamConvFragmentMembersInjector =
        StreamConvFragment_MembersInjector.create(
            MembersInjectors.noOp(), userRepositoryProvider);

    // Cached once and handed to three injectors: message follow, message question and message
    // comment. All three get the same instance.
    this.providesGetNotificationListUseCaseProvider =
        ScopedProvider.create(
            MessageModule_ProvidesGetNotificationListUseCaseFactory.create(
                builder.messageModule,
                messageRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.messageFollowFragmentMembersInjector =
        MessageFollowFragment_MembersInjector.create(
            MembersInjectors.noOp(), providesGetNotificationListUseCaseProvider);

    // Only `provideGetRecentZenQAsProvider` reads this provider.
    this.zenRepositoryProvider =
        new Factory<ZenRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ZenRepository get() {
            ZenRepository provided = applicationComponent.zenRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Uses `zenModule`, which is non-null after `build()`.
    this.provideGetRecentZenQAsProvider =
        ScopedProvider.create(
            ZenModule_ProvideGetRecentZenQAsFactory.create(
                builder.zenModule,
                zenRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Receives two use cases: the recent Zen Q&A one and the shared notification-list one.
    this.messageQuestionFragmentMembersInjector =
        MessageQuestionFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideGetRecentZenQAsProvider,
            providesGetNotificationListUseCaseProvider);

    // The chat and embedded chat injectors below are built the same way, each from the user
    // repository alone.
    this.chatFragmentMembersInjector =
        ChatFragment_MembersInjector.create(
            MembersInjectors.noOp(), userRepositoryProvider);

    this.embedChatFragmentMembersInjector =
        EmbedChatFragment_MembersInjector.create(
            MembersInjectors.noOp(), userRepositoryProvider);

    // Uses the message repository, like the other three message use cases, but keeps its own
    // cached instance.
    this.providesGetSystemMsgProvider =
        ScopedProvider.create(
            MessageModule_ProvidesGetSystemMsgFactory.create(
                builder.messageModule,
                messageRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.systemMessageActivityMembersInjector =
        SystemMessageActivity_MembersInjector.create(
            MembersInjectors.noOp(), providesGetSystemMsgProvider);

    // Shares the notification-list use case with the follow and question fragments.
    this.messageCommentFragmentMembersInjector =
        MessageCommentFragment_MembersInjector.create(
            MembersInjectors.noOp(), providesGetNotificationListUseCaseProvider);
  }

  /**
   * Each `inject` overload below only forwards to the matching injector; no injector is built at
   * call time.
   */
  @Override
  public void inject(HomeActivity homeActivity) {  
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(StreamConvsFragment streamConvsFragment) {  
    streamConvsFragmentMembersInjector.injectMembers(streamConvsFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {  
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  @Override
  public void inject(StreamConvFragment convFragment) {  
    streamConvFragmentMembersInjector.injectMembers(convFragment);
  }

  @Override
  public void inject(MessageFollowFragment messageFollowFragment) {  
    messageFollowFragmentMembersInjector.injectMembers(messageFollowFragment);
  }

  @Override
  public void inject(MessageQuestionFragment messageQuestionFragment) {  
    messageQuestionFragmentMembersInjector.injectMembers(messageQuestionFragment);
  }

  @Override
  public void inject(ChatFragment chatFragment) {  
    chatFragmentMembersInjector.injectMembers(chatFragment);
  }

  @Override
  public void inject(EmbedChatFragment embedChatFragment) {  
    embedChatFragmentMembersInjector.injectMembers(embedChatFragment);
  }

  /**
   * No injector field exists for this type, so the no-op injector runs and no fields are set.
   */
  @Override
  public void inject(MessageCommentActivity messageCommentActivity) {  
    MembersInjectors.noOp().injectMembers(messageCommentActivity);
  }

  @Override
  public void inject(SystemMessageActivity messageActivity) {  
    systemMessageActivityMembersInjector.injectMembers(messageActivity);
  }

  @Override
  public void inject(MessageCommentFragment messageCommentFragment) {  
    messageCommentFragmentMembersInjector.injectMembers(messageCommentFragment);
  }

  /**
   * Collects modules and the parent component; `build()` may be called more than once and makes a
   * new component each time.
   */
  public static final class Builder {
    private MessageModule messageModule;
    private UserModule userModule;
    private ZenModule zenModule;
    private ActivityModule activityModule;

    /**
     * Required; every repository and thread provider reads from it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Checks run in this order: a missing `activityModule` is reported first. A missing
     * `applicationComponent` is only reported after the default modules have already been stored
     * in this builder.
     */
    public MessageComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // A default module is created only when none was supplied; a module set earlier through a
      // setter is kept.
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (zenModule == null) {
        this.zenModule = new ZenModule();
      }
      // If `activityModule` is set but this is missing, the build still fails, and the builder
      // already holds the default modules.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Passes this builder, with every field non-null, to the constructor that runs
      // `initialize()`.
      return new DaggerMessageComponent(this);
    }

    /**
     * Each setter rejects null with an exception named after the argument, and calling it again
     * replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {  
      if (messageModule == null) {
        throw new NullPointerException("messageModule");
      }
      this.messageModule = messageModule;
      return this;
    }

    public Builder userModule(UserModule userModule) {  
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    public Builder zenModule(ZenModule zenModule) {  
      if (zenModule == null) {
        throw new NullPointerException("zenModule");
      }
      this.zenModule = zenModule;
      return this;
    }

    /**
     * Must be called before `build()`, since unlike the modules there is no default for this
     * field.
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
