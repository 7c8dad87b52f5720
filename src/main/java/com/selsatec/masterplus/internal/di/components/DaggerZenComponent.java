/*
 * Assembles the dependency graph for six screen types. The Builder gathers the parent
 * ApplicationComponent and the modules, build() checks them, and the private constructor runs
 * initialize() once to wire every provider before any inject call. Repositories and the two
 * threading objects are fetched from the ApplicationComponent on each request. The use cases built
 * on them come from ZenModule, UserModule or TagModule factories wrapped in ScopedProvider, so
 * each is made once per component and shared by every screen that needs it. GetMsgSummaryUseCase
 * is the exception: it is built anew for each HomeActivity injection. Each inject overload passes
 * its target to a per-type MembersInjector that fills its fields from these providers.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.message.GetMsgSummaryUseCase;
import com.selsatec.domain.interactor.message.GetMsgSummaryUseCase_Factory;
import com.selsatec.domain.interactor.tag.GetBannerUseCase;
import com.selsatec.domain.interactor.user.AnswerAddUseCase;
import com.selsatec.domain.interactor.user.CommentInsertUseCase;
import com.selsatec.domain.interactor.user.FollowCancelUseCase;
import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.user.FollowMyDSUseCase;
import com.selsatec.domain.interactor.user.FollowMyQuestionUseCase;
import com.selsatec.domain.interactor.user.FollowMyUserUseCase;
import com.selsatec.domain.interactor.zen.AnswerAllUseCase;
import com.selsatec.domain.interactor.zen.CommentDeleteUseCase;
import com.selsatec.domain.interactor.zen.GetAnswerDetail;
import com.selsatec.domain.interactor.zen.GetCommentList;
import com.selsatec.domain.interactor.zen.GetHotZenQAs;
import com.selsatec.domain.interactor.zen.GetRecentZenQAs;
import com.selsatec.domain.interactor.zen.LikeUserCase;
import com.selsatec.domain.interactor.zen.QuestionDetailUseCase;
import com.selsatec.domain.interactor.zen.ShareAnswerUseCase;
import com.selsatec.domain.interactor.zen.ShareZenUseCase;
import com.selsatec.domain.repository.MessageRepository;
import com.selsatec.domain.repository.TagRepository;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.domain.repository.ZenRepository;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.TagModule;
import com.selsatec.masterplus.internal.di.modules.TagModule_ProvidesGetBannerUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesAnswerAddUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesCommentInsertUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowCancleUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowInsertUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowMyDSUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowMyQuestionUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowMyUserUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.ZenModule;
import com.selsatec.masterplus.internal.di.modules.ZenModule_ProvideGetAnswerDetailFactory;
import com.selsatec.masterplus.internal.di.modules.ZenModule_ProvideGetCommentListFactory;
import com.selsatec.masterplus.internal.di.modules.ZenModule_ProvideGetHotZenQAsFactory;
import com.selsatec.masterplus.internal.di.modules.ZenModule_ProvideGetRecentZenQAsFactory;
import com.selsatec.masterplus.internal.di.modules.ZenModule_ProvidesAnswerAllUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.ZenModule_ProvidesCommentDeleteUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.ZenModule_ProvidesLikeUserCaseFactory;
import com.selsatec.masterplus.internal.di.modules.ZenModule_ProvidesQuestionDetailUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.ZenModule_ProvidesShareAnswerUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.ZenModule_ProvidesShareZenUseCaseFactory;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.HomeActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.AttentionContentFragment;
import com.selsatec.masterplus.view.business.user.AttentionContentFragment_MembersInjector;
import com.selsatec.masterplus.view.business.zen.AnswerDetailActivity;
import com.selsatec.masterplus.view.business.zen.AnswerDetailActivity_MembersInjector;
import com.selsatec.masterplus.view.business.zen.QuestionActivity;
import com.selsatec.masterplus.view.business.zen.QuestionActivity_MembersInjector;
import com.selsatec.masterplus.view.business.zen.QuestionAllAnswerActivity;
import com.selsatec.masterplus.view.business.zen.QuestionAllAnswerActivity_MembersInjector;
import com.selsatec.masterplus.view.business.zen.ZenPresentFragment;
import com.selsatec.masterplus.view.business.zen.ZenPresentFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * The constructor is private, so an instance exists only through builder() and Builder.build(),
 * which has already checked that the required inputs are present.
 */
public final class DaggerZenComponent implements ZenComponent {
  /**
   * Every provider and injector field is assigned exactly once, inside initialize(), and never
   * reassigned, so the component is fully wired by the time the constructor returns.
   */
  private Provider<TagRepository> tagRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<GetBannerUseCase> providesGetBannerUseCaseProvider;
  private Provider<ZenRepository> zenRepositoryProvider;
  private Provider<GetHotZenQAs> provideGetHotZenQAsProvider;
  private Provider<GetRecentZenQAs> provideGetRecentZenQAsProvider;
  /**
   * Each MembersInjector field is bound to one screen type and holds the providers for that type's
   * injected fields; the inject overloads only forward to these.
   */
  private MembersInjector<ZenPresentFragment> zenPresentFragmentMembersInjector;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<FollowMyDSUseCase> providesFollowMyDSUseCaseProvider;
  private Provider<FollowMyUserUseCase> providesFollowMyUserUseCaseProvider;
  private Provider<FollowMyQuestionUseCase> providesFollowMyQuestionUseCaseProvider;
  private MembersInjector<AttentionContentFragment> attentionContentFragmentMembersInjector;
  private Provider<GetAnswerDetail> provideGetAnswerDetailProvider;
  private Provider<GetCommentList> provideGetCommentListProvider;
  private Provider<CommentInsertUseCase> providesCommentInsertUseCaseProvider;
  private Provider<LikeUserCase> providesLikeUserCaseProvider;
  private Provider<CommentDeleteUseCase> providesCommentDeleteUseCaseProvider;
  private Provider<ShareAnswerUseCase> providesShareAnswerUseCaseProvider;
  private MembersInjector<AnswerDetailActivity> answerDetailActivityMembersInjector;
  private Provider<QuestionDetailUseCase> providesQuestionDetailUseCaseProvider;
  private Provider<FollowInsertUseCase> providesFollowInsertUseCaseProvider;
  private Provider<FollowCancelUseCase> providesFollowCancleUseCaseProvider;
  private Provider<AnswerAddUseCase> providesAnswerAddUseCaseProvider;
  private Provider<ShareZenUseCase> providesShareZenUseCaseProvider;
  private MembersInjector<QuestionActivity> questionActivityMembersInjector;
  private Provider<AnswerAllUseCase> providesAnswerAllUseCaseProvider;
  private MembersInjector<QuestionAllAnswerActivity> questionAllAnswerActivityMembersInjector;
  /**
   * Unlike the module-backed use cases, this provider is not wrapped in ScopedProvider, so every
   * get() constructs a new GetMsgSummaryUseCase.
   */
  private Provider<GetMsgSummaryUseCase> getMsgSummaryUseCaseProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  /**
   * The assert runs only when Java assertions are enabled, and build() always passes itself.
   * initialize() must complete here because the inject methods use the fields it sets directly.
   */
  private DaggerZenComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of the provider fields passed
   * to it, so a provider must be assigned before the line that passes it on. For example,
   * messageRepositoryProvider, threadExecutorProvider and postExecutionThreadProvider are all set
   * before getMsgSummaryUseCaseProvider is built from them. Moving a line above its dependencies
   * would hand a null provider to the factory.
   */
  private void initialize(final Builder builder) {  
    // The anonymous Factory copies builder.applicationComponent when it is constructed, so later
    // changes to the builder do not reach it. Each get() asks the application component again
    // without caching. A null result is turned into a NullPointerException instead of being
    // injected.
    this.messageRepositoryProvider = new Factory<MessageRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public MessageRepository get() {    
        MessageRepository provided = applicationComponent.messageRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
// The same delegate-and-null-check pattern supplies the thread executor; it and the post-execution
// thread below feed every use-case factory in this method.
this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {    
        ThreadExecutor provided = applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PostExecutionThread get() {    
        PostExecutionThread provided = applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
// GetMsgSummaryUseCase_Factory builds the use case through its constructor from the three
// providers. The noOp injector means nothing further is injected into the new object.
this.getMsgSummaryUseCaseProvider = GetMsgSummaryUseCase_Factory.create(
        MembersInjectors.<GetMsgSummaryUseCase>noOp(), messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);    
    // HomeActivity receives only the message summary use case, so its injector can be built as
    // soon as that provider exists.
    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(
        MembersInjectors.<HomeActivity>noOp(), getMsgSummaryUseCaseProvider);    
    // The tag repository is wired here, just before its only use by the banner use case below.
    this.tagRepositoryProvider = new Factory<TagRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public TagRepository get() {    
        TagRepository provided = applicationComponent.tagRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
// ScopedProvider calls the TagModule factory on the first get() and returns that same
// GetBannerUseCase on every later call. Injecting ZenPresentFragment twice on one component
// therefore gives both the same object, while a new component starts with an empty cache.
this.providesGetBannerUseCaseProvider = ScopedProvider.create(TagModule_ProvidesGetBannerUseCaseFactory.create(builder.tagModule, tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.zenRepositoryProvider = new Factory<ZenRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ZenRepository get() {    
        ZenRepository provided = applicationComponent.zenRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
// This provider is shared: the ZenPresentFragment and AttentionContentFragment injectors both
// receive it, so they see one GetHotZenQAs per component.
this.provideGetHotZenQAsProvider = ScopedProvider.create(ZenModule_ProvideGetHotZenQAsFactory.create(builder.zenModule, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.provideGetRecentZenQAsProvider = ScopedProvider.create(ZenModule_ProvideGetRecentZenQAsFactory.create(builder.zenModule, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    // The noOp supertype injector means only the members declared for ZenPresentFragment itself
    // are filled, none inherited from a superclass.
    this.zenPresentFragmentMembersInjector = ZenPresentFragment_MembersInjector.create(MembersInjectors.noOp(), providesGetBannerUseCaseProvider, provideGetHotZenQAsProvider, provideGetRecentZenQAsProvider);    
    // Every UserModule use case in this method takes this provider as its repository argument.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserRepository get() {    
        UserRepository provided = applicationComponent.userRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
// The three follow-list use cases are scoped like the others and, in this component, are used only
// by AttentionContentFragment.
this.providesFollowMyDSUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFollowMyDSUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.providesFollowMyUserUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFollowMyUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.providesFollowMyQuestionUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFollowMyQuestionUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    // This injector mixes a ZenModule use case with UserModule ones, so it must come after both
    // the hot-list provider and the three follow providers above.
    this.attentionContentFragmentMembersInjector = AttentionContentFragment_MembersInjector.create(MembersInjectors.noOp(), provideGetHotZenQAsProvider, providesFollowMyDSUseCaseProvider, providesFollowMyUserUseCaseProvider, providesFollowMyQuestionUseCaseProvider);    
    // The providers from here to the AnswerDetailActivity injector are all scoped. Comment list,
    // comment insert and comment delete are reused by QuestionActivity below, so both activities
    // share those instances within one component.
    this.provideGetAnswerDetailProvider = ScopedProvider.create(ZenModule_ProvideGetAnswerDetailFactory.create(builder.zenModule, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.provideGetCommentListProvider = ScopedProvider.create(ZenModule_ProvideGetCommentListFactory.create(builder.zenModule, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.providesCommentInsertUseCaseProvider = ScopedProvider.create(UserModule_ProvidesCommentInsertUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.providesLikeUserCaseProvider = ScopedProvider.create(ZenModule_ProvidesLikeUserCaseFactory.create(builder.zenModule, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.providesCommentDeleteUseCaseProvider = ScopedProvider.create(ZenModule_ProvidesCommentDeleteUseCaseFactory.create(builder.zenModule, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.providesShareAnswerUseCaseProvider = ScopedProvider.create(ZenModule_ProvidesShareAnswerUseCaseFactory.create(builder.zenModule, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.answerDetailActivityMembersInjector = AnswerDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideGetAnswerDetailProvider, provideGetCommentListProvider, providesCommentInsertUseCaseProvider, providesLikeUserCaseProvider, providesCommentDeleteUseCaseProvider, providesShareAnswerUseCaseProvider);    
    // QuestionActivity's remaining dependencies are created here; follow insert and follow cancel
    // are also handed to QuestionAllAnswerActivity.
    this.providesQuestionDetailUseCaseProvider = ScopedProvider.create(ZenModule_ProvidesQuestionDetailUseCaseFactory.create(builder.zenModule, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.providesFollowInsertUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFollowInsertUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.providesFollowCancleUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFollowCancleUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.providesAnswerAddUseCaseProvider = ScopedProvider.create(UserModule_ProvidesAnswerAddUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    this.providesShareZenUseCaseProvider = ScopedProvider.create(ZenModule_ProvidesShareZenUseCaseFactory.create(builder.zenModule, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    // Eight providers feed QuestionActivity. Five are created just above, and three (comment list,
    // insert and delete) were created for AnswerDetailActivity.
    this.questionActivityMembersInjector = QuestionActivity_MembersInjector.create(MembersInjectors.noOp(), providesQuestionDetailUseCaseProvider, provideGetCommentListProvider, providesFollowInsertUseCaseProvider, providesFollowCancleUseCaseProvider, providesCommentInsertUseCaseProvider, providesAnswerAddUseCaseProvider, providesCommentDeleteUseCaseProvider, providesShareZenUseCaseProvider);    
    this.providesAnswerAllUseCaseProvider = ScopedProvider.create(ZenModule_ProvidesAnswerAllUseCaseFactory.create(builder.zenModule, zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));    
    // QuestionAllAnswerActivity gets the answer-list use case plus the same follow insert and
    // cancel instances used by QuestionActivity.
    this.questionAllAnswerActivityMembersInjector = QuestionAllAnswerActivity_MembersInjector.create(MembersInjectors.noOp(), providesAnswerAllUseCaseProvider, providesFollowInsertUseCaseProvider, providesFollowCancleUseCaseProvider);  }

  /**
   * Each call builds and injects a new GetMsgSummaryUseCase, since its provider is unscoped.
   */
  @Override
  public void inject(HomeActivity activity) {    
    homeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Repeated calls on the same component inject the same cached banner, hot and recent use cases.
   */
  @Override
  public void inject(ZenPresentFragment zenPresentFragment) {    
    zenPresentFragmentMembersInjector.injectMembers(zenPresentFragment);
  }

  @Override
  public void inject(AttentionContentFragment attentionContentFragment) {    
    attentionContentFragmentMembersInjector.injectMembers(attentionContentFragment);
  }

  @Override
  public void inject(AnswerDetailActivity answerDetailActivity) {    
    answerDetailActivityMembersInjector.injectMembers(answerDetailActivity);
  }

  /**
   * Shares its comment and follow use cases with the other question and answer screens injected by
   * this component.
   */
  @Override
  public void inject(QuestionActivity questionActivity) {    
    questionActivityMembersInjector.injectMembers(questionActivity);
  }

  @Override
  public void inject(QuestionAllAnswerActivity questionAllAnswerActivity) {    
    questionAllAnswerActivityMembersInjector.injectMembers(questionAllAnswerActivity);
  }

  /**
   * Collects the inputs for build(). The setters reject null immediately, so a field is null only
   * when its setter was never called.
   */
  public static final class Builder {
    private ZenModule zenModule;
    private UserModule userModule;
    private TagModule tagModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * ZenModule, UserModule and TagModule fall back to new default instances. Those defaults are
     * stored in the builder, so calling build() again reuses the same module objects while
     * creating a new component with its own scoped caches.
     */
    public ZenComponent build() {    
      // This is checked before the defaults and before applicationComponent, so when both required
      // inputs are missing, the IllegalStateException names activityModule.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // These modules are optional: a caller supplies one only to replace the default constructed
      // here.
      if (zenModule == null) {
        this.zenModule = new ZenModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (tagModule == null) {
        this.tagModule = new TagModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Passes the builder itself; initialize() reads its module and applicationComponent fields
      // directly.
      return new DaggerZenComponent(this);
    }
  
    /**
     * Like the other setters, a second call replaces the earlier value, and the builder is
     * returned for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {    
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  
    public Builder zenModule(ZenModule zenModule) {    
      if (zenModule == null) {
        throw new NullPointerException("zenModule");
      }
      this.zenModule = zenModule;
      return this;
    }
  
    public Builder userModule(UserModule userModule) {    
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }
  
    public Builder tagModule(TagModule tagModule) {    
      if (tagModule == null) {
        throw new NullPointerException("tagModule");
      }
      this.tagModule = tagModule;
      return this;
    }
  
    /**
     * Required, because its repository and threading methods back every use case this component
     * provides.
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
