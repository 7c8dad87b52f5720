/*
 * Connects the user screens, dialogs and fragments to their use cases through Dagger. A Builder
 * collects an ApplicationComponent and the modules, and build() passes them to the private
 * constructor, which runs initialize once to fill every provider and members injector field. The
 * repositories and the executor pair are fetched from the ApplicationComponent when asked for.
 * Most use cases come from a UserModule factory wrapped in ScopedProvider, so every screen
 * injected through one component instance reuses the same use case object. Each inject overload
 * hands its target to the matching members injector, which fills the target's fields from those
 * shared providers.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.user.BalanceRMBUseCase;
import com.selsatec.domain.interactor.user.BalanceVirtualUseCase;
import com.selsatec.domain.interactor.user.BindLeancloudUseCase;
import com.selsatec.domain.interactor.user.BindWxUid;
import com.selsatec.domain.interactor.user.CancelDefriend;
import com.selsatec.domain.interactor.user.EditProfileUseCase;
import com.selsatec.domain.interactor.user.FeedBackInsertUseCase;
import com.selsatec.domain.interactor.user.FirstInputUseCase;
import com.selsatec.domain.interactor.user.FirstInputUseCase_Factory;
import com.selsatec.domain.interactor.user.FollowCancelUseCase;
import com.selsatec.domain.interactor.user.FollowInserAllUseCase;
import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.user.FollowMyDSUseCase;
import com.selsatec.domain.interactor.user.FollowMyQuestionUseCase;
import com.selsatec.domain.interactor.user.FollowMyUserUseCase;
import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.interactor.user.GetDictionary;
import com.selsatec.domain.interactor.user.GetFreeLoveUseCase;
import com.selsatec.domain.interactor.user.GetLevelUseCase;
import com.selsatec.domain.interactor.user.GetPayCoinList;
import com.selsatec.domain.interactor.user.GetPayCoinList_Factory;
import com.selsatec.domain.interactor.user.GetUserProfileUseCase;
import com.selsatec.domain.interactor.user.HelpUseCase;
import com.selsatec.domain.interactor.user.LiveOpMySuiXiUseCase;
import com.selsatec.domain.interactor.user.LoginUseCase;
import com.selsatec.domain.interactor.user.LogoutUseCase;
import com.selsatec.domain.interactor.user.OrderUseCase;
import com.selsatec.domain.interactor.user.PayCoin;
import com.selsatec.domain.interactor.user.ProfileApplyUseCase;
import com.selsatec.domain.interactor.user.ProfileMyHomeUseCase;
import com.selsatec.domain.interactor.user.RecommendMasterUseCase;
import com.selsatec.domain.interactor.user.RegisterUseCase;
import com.selsatec.domain.interactor.user.SendSmsUseCase;
import com.selsatec.domain.interactor.user.SetDefriend;
import com.selsatec.domain.interactor.user.SetPhoneUseCase;
import com.selsatec.domain.interactor.user.ThirdPartyLogin;
import com.selsatec.domain.interactor.user.VerifyRegisterUseCase;
import com.selsatec.domain.interactor.user.WalletExChange;
import com.selsatec.domain.interactor.zen.GetHotZenQAs;
import com.selsatec.domain.interactor.zen.GetHotZenQAs_Factory;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.domain.repository.ZenRepository;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvideLoginUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvideProfileApplyUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvideRecommendMasterUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvideRegisterUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvideSendSmsUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesBalanceRMBUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesBalanceVirtualUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesBindLeancloudUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesBindWxUidFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesCancelDefriendFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesEditProfileUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFeedBackInserUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowCancleUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowInserAllUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowInsertUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowMyDSUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowMyQuestionUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesFollowMyUserUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesGetBalanceFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesGetDictionaryFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesGetFreeLoveUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesGetLevelUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesGetUserProfileUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesHelpUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesLiveOpMySuiXiUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesLogoutUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesOrderUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesPayCoinFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesProfileMyHomeUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesSetDefriendFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesSetPhoneUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesThirdPartyLoginFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesVerifyRegisterUseCaseFactory;
import com.selsatec.masterplus.internal.di.modules.UserModule_ProvidesWalletExChangeFactory;
import com.selsatec.masterplus.view.business.ViewWebContentActivity;
import com.selsatec.masterplus.view.business.ViewWebContentActivity_MembersInjector;
import com.selsatec.masterplus.view.business.live.LiveUserDialog;
import com.selsatec.masterplus.view.business.live.LiveUserDialog_MembersInjector;
import com.selsatec.masterplus.view.business.master.RecommendMasterActivity;
import com.selsatec.masterplus.view.business.master.RecommendMasterActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.AccountActivity;
import com.selsatec.masterplus.view.business.user.AccountActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.AccountIOActivity;
import com.selsatec.masterplus.view.business.user.AccountIOActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.AttentionContentFragment;
import com.selsatec.masterplus.view.business.user.AttentionContentFragment_MembersInjector;
import com.selsatec.masterplus.view.business.user.BalanceIOActivity;
import com.selsatec.masterplus.view.business.user.BalanceIOActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.BindPhoneActivity;
import com.selsatec.masterplus.view.business.user.BindPhoneActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.CheckoutsActivity;
import com.selsatec.masterplus.view.business.user.CheckoutsActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.ContactFragment;
import com.selsatec.masterplus.view.business.user.ContactFragment_MembersInjector;
import com.selsatec.masterplus.view.business.user.CreateCoinActivity;
import com.selsatec.masterplus.view.business.user.CreateCoinActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.EditProfileActivity;
import com.selsatec.masterplus.view.business.user.EditProfileActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.FeedBackActivity;
import com.selsatec.masterplus.view.business.user.FeedBackActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.HelpActivity;
import com.selsatec.masterplus.view.business.user.HelpActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.LevelActivity;
import com.selsatec.masterplus.view.business.user.LevelActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.LoginActivity;
import com.selsatec.masterplus.view.business.user.LoginActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.MyFreeLoveFragment;
import com.selsatec.masterplus.view.business.user.MyFreeLoveFragment_MembersInjector;
import com.selsatec.masterplus.view.business.user.PerfectMasterFragment;
import com.selsatec.masterplus.view.business.user.PerfectMasterFragment_MembersInjector;
import com.selsatec.masterplus.view.business.user.PerfectUserFragment;
import com.selsatec.masterplus.view.business.user.PerfectUserFragment_MembersInjector;
import com.selsatec.masterplus.view.business.user.RegisterActivity;
import com.selsatec.masterplus.view.business.user.RegisterActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.SettingActivity;
import com.selsatec.masterplus.view.business.user.SettingActivity_MembersInjector;
import com.selsatec.masterplus.view.business.user.UserProfileFragment;
import com.selsatec.masterplus.view.business.user.UserProfileFragment_MembersInjector;
import com.selsatec.masterplus.view.business.user.WalletActivity;
import com.selsatec.masterplus.view.business.user.WalletActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements UserComponent. All state lives in the fields below, which are written only in
 * initialize and afterwards only read by the inject overloads.
 */
public final class DaggerUserComponent implements UserComponent {
    /**
     * Bridges to the ApplicationComponent. The executor pair is passed to every use case factory
     * in initialize, and the user repository to all of them except GetHotZenQAs.
     */
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Use case providers are declared next to the members injectors that first need them. One
     * provider can feed several injectors: this one reaches LoginActivity, RegisterActivity and
     * BindPhoneActivity.
     */
    private Provider<SendSmsUseCase> provideSendSmsUseCaseProvider;
    private Provider<LoginUseCase> provideLoginUseCaseProvider;
    private Provider<ThirdPartyLogin> providesThirdPartyLoginProvider;
    private Provider<BindLeancloudUseCase> providesBindLeancloudUseCaseProvider;
    /**
     * Each members injector is built once in initialize and reused by every inject call for its
     * target type.
     */
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private Provider<RegisterUseCase> provideRegisterUseCaseProvider;
    private Provider<VerifyRegisterUseCase> providesVerifyRegisterUseCaseProvider;
    private MembersInjector<RegisterActivity> registerActivityMembersInjector;
    /**
     * Scoped and shared by four injectors: WalletActivity, AccountActivity, UserProfileFragment
     * and CreateCoinActivity. Within one component they all receive the same GetBalance instance.
     */
    private Provider<GetBalance> providesGetBalanceProvider;
    private Provider<BindWxUid> providesBindWxUidProvider;
    private MembersInjector<WalletActivity> walletActivityMembersInjector;
    private Provider<BalanceRMBUseCase> providesBalanceRMBUseCaseProvider;
    private MembersInjector<BalanceIOActivity> balanceIOActivityMembersInjector;
    /**
     * Shared by AccountActivity and CreateCoinActivity.
     */
    private Provider<GetDictionary> providesGetDictionaryProvider;
    private Provider<WalletExChange> providesWalletExChangeProvider;
    private MembersInjector<AccountActivity> accountActivityMembersInjector;
    private Provider<BalanceVirtualUseCase> providesBalanceVirtualUseCaseProvider;
    private MembersInjector<AccountIOActivity> accountIOActivityMembersInjector;
    private Provider<RecommendMasterUseCase> provideRecommendMasterUseCaseProvider;
    private Provider<FollowInserAllUseCase> providesFollowInserAllUseCaseProvider;
    private MembersInjector<RecommendMasterActivity> recommendMasterActivityMembersInjector;
    private Provider<OrderUseCase> providesOrderUseCaseProvider;
    private MembersInjector<CheckoutsActivity> checkoutsActivityMembersInjector;
    private Provider<GetFreeLoveUseCase> providesGetFreeLoveUseCaseProvider;
    private Provider<LiveOpMySuiXiUseCase> providesLiveOpMySuiXiUseCaseProvider;
    private Provider<FollowInsertUseCase> providesFollowInsertUseCaseProvider;
    private Provider<FollowCancelUseCase> providesFollowCancleUseCaseProvider;
    private MembersInjector<MyFreeLoveFragment> myFreeLoveFragmentMembersInjector;
    /**
     * Second repository bridge, read only by getHotZenQAsProvider.
     */
    private Provider<ZenRepository> zenRepositoryProvider;
    /**
     * This provider, firstInputUseCaseProvider and getPayCoinListProvider are not wrapped in
     * ScopedProvider. Each get() therefore goes back to its factory rather than to an instance
     * cached by this component.
     */
    private Provider<GetHotZenQAs> getHotZenQAsProvider;
    /**
     * Together with providesFollowMyUserUseCaseProvider, shared by AttentionContentFragment and
     * ContactFragment.
     */
    private Provider<FollowMyDSUseCase> providesFollowMyDSUseCaseProvider;
    private Provider<FollowMyUserUseCase> providesFollowMyUserUseCaseProvider;
    private Provider<FollowMyQuestionUseCase> providesFollowMyQuestionUseCaseProvider;
    private MembersInjector<AttentionContentFragment> attentionContentFragmentMembersInjector;
    private Provider<FirstInputUseCase> firstInputUseCaseProvider;
    private MembersInjector<PerfectUserFragment> perfectUserFragmentMembersInjector;
    private Provider<ProfileApplyUseCase> provideProfileApplyUseCaseProvider;
    private MembersInjector<PerfectMasterFragment> perfectMasterFragmentMembersInjector;
    private Provider<ProfileMyHomeUseCase> providesProfileMyHomeUseCaseProvider;
    private MembersInjector<UserProfileFragment> userProfileFragmentMembersInjector;
    private Provider<EditProfileUseCase> providesEditProfileUseCaseProvider;
    private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;
    private Provider<SetPhoneUseCase> providesSetPhoneUseCaseProvider;
    private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;
    private Provider<HelpUseCase> providesHelpUseCaseProvider;
    private MembersInjector<HelpActivity> helpActivityMembersInjector;
    private Provider<FeedBackInsertUseCase> providesFeedBackInserUseCaseProvider;
    private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;
    private Provider<GetPayCoinList> getPayCoinListProvider;
    private Provider<PayCoin> providesPayCoinProvider;
    private MembersInjector<CreateCoinActivity> createCoinActivityMembersInjector;
    private Provider<GetLevelUseCase> providesGetLevelUseCaseProvider;
    private MembersInjector<LevelActivity> levelActivityMembersInjector;
    private Provider<SetDefriend> providesSetDefriendProvider;
    private Provider<CancelDefriend> providesCancelDefriendProvider;
    private MembersInjector<LiveUserDialog> liveUserDialogMembersInjector;
    private MembersInjector<ContactFragment> contactFragmentMembersInjector;
    private Provider<GetUserProfileUseCase> providesGetUserProfileUseCaseProvider;
    private MembersInjector<ViewWebContentActivity> viewWebContentActivityMembersInjector;
    private Provider<LogoutUseCase> providesLogoutUseCaseProvider;
    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    /**
     * Reachable only through Builder.build, which has already checked the required parts. The
     * assert fires only when assertions are enabled; otherwise a null builder would fail inside
     * initialize instead.
     */
    private DaggerUserComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder. activityModule and applicationComponent must be set
     * on it before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every field in dependency order. A provider must be assigned before it is passed to
     * a factory or injector, because those receive the field's current value. For example, moving
     * zenRepositoryProvider below getHotZenQAsProvider would hand null to GetHotZenQAs_Factory.
     */
    private void initialize(final Builder builder) {

        // No caching: each get() asks the ApplicationComponent again, so the repository lives as
        // long as that component decides. A null result turns into a NullPointerException at
        // injection time instead of a null stored inside a use case.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            // Read when this Factory object is created in initialize, so setting a different
            // component on the builder afterwards does not affect this instance.
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public UserRepository get() {
                UserRepository userRepository = applicationComponent.userRepository();
                if (userRepository == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return userRepository;
            }
        };

        // Same uncached, null-rejecting bridge as userRepositoryProvider. This one and the
        // post-execution thread bridge below are handed to every use case factory that follows.
        this.threadExecutorProvider = new Factory<ThreadExecutor>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public ThreadExecutor get() {
                ThreadExecutor threadExecutor = applicationComponent.threadExecutor();
                if (threadExecutor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return threadExecutor;
            }
        };

        this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public PostExecutionThread get() {
                PostExecutionThread postExecutionThread = applicationComponent.postExecutionThread();
                if (postExecutionThread == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return postExecutionThread;
            }
        };

        // ScopedProvider creates the SendSmsUseCase on the first get() and returns that same
        // instance afterwards. The repository and executors are pulled from the
        // ApplicationComponent only during that first creation.
        this.provideSendSmsUseCaseProvider = ScopedProvider.create(UserModule_ProvideSendSmsUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.provideLoginUseCaseProvider = ScopedProvider.create(UserModule_ProvideLoginUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesThirdPartyLoginProvider = ScopedProvider.create(UserModule_ProvidesThirdPartyLoginFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesBindLeancloudUseCaseProvider = ScopedProvider.create(UserModule_ProvidesBindLeancloudUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        // noOp() means this injector injects nothing for the activity's supertypes. The four
        // providers are only asked for values when inject(LoginActivity) runs, not here.
        this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideSendSmsUseCaseProvider, provideLoginUseCaseProvider, providesThirdPartyLoginProvider, providesBindLeancloudUseCaseProvider);

        this.provideRegisterUseCaseProvider = ScopedProvider.create(UserModule_ProvideRegisterUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesVerifyRegisterUseCaseProvider = ScopedProvider.create(UserModule_ProvidesVerifyRegisterUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        // Reuses provideSendSmsUseCaseProvider instead of building a second one. Registration and
        // login screens from one component therefore work with the same SendSmsUseCase, and
        // BindLeancloudUseCase is shared the same way.
        this.registerActivityMembersInjector =
                RegisterActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideSendSmsUseCaseProvider, provideRegisterUseCaseProvider, providesBindLeancloudUseCaseProvider, providesVerifyRegisterUseCaseProvider);

        // Assigned here, before WalletActivity's injector, because that injector is the first to
        // take it. AccountActivity, UserProfileFragment and CreateCoinActivity pick up this same
        // field further down.
        this.providesGetBalanceProvider = ScopedProvider.create(UserModule_ProvidesGetBalanceFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesBindWxUidProvider = ScopedProvider.create(UserModule_ProvidesBindWxUidFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        // WalletActivity takes the shared balance use case plus BindWxUid, which no other injector
        // here uses.
        this.walletActivityMembersInjector =
                WalletActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesGetBalanceProvider, providesBindWxUidProvider);

        this.providesBalanceRMBUseCaseProvider = ScopedProvider.create(UserModule_ProvidesBalanceRMBUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.balanceIOActivityMembersInjector =
                BalanceIOActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesBalanceRMBUseCaseProvider);

        // Created before accountActivityMembersInjector, which needs it; CreateCoinActivity reuses
        // it later.
        this.providesGetDictionaryProvider = ScopedProvider.create(UserModule_ProvidesGetDictionaryFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesWalletExChangeProvider = ScopedProvider.create(UserModule_ProvidesWalletExChangeFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        // The argument order matches what AccountActivity_MembersInjector.create expects: balance,
        // then dictionary, then exchange.
        this.accountActivityMembersInjector =
                AccountActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesGetBalanceProvider, providesGetDictionaryProvider, providesWalletExChangeProvider);

        // Read only by AccountIOActivity, whose injector is built next.
        this.providesBalanceVirtualUseCaseProvider = ScopedProvider.create(UserModule_ProvidesBalanceVirtualUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.accountIOActivityMembersInjector =
                AccountIOActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesBalanceVirtualUseCaseProvider);

        // Both use cases for RecommendMasterActivity are created first so the injector below
        // receives non-null fields.
        this.provideRecommendMasterUseCaseProvider = ScopedProvider.create(UserModule_ProvideRecommendMasterUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesFollowInserAllUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFollowInserAllUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.recommendMasterActivityMembersInjector =
                RecommendMasterActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideRecommendMasterUseCaseProvider, providesFollowInserAllUseCaseProvider);

        // OrderUseCase feeds only CheckoutsActivity.
        this.providesOrderUseCaseProvider = ScopedProvider.create(UserModule_ProvidesOrderUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.checkoutsActivityMembersInjector =
                CheckoutsActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesOrderUseCaseProvider);

        // The four use cases for MyFreeLoveFragment are created together. None of them is reused
        // by another injector in this component.
        this.providesGetFreeLoveUseCaseProvider = ScopedProvider.create(UserModule_ProvidesGetFreeLoveUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesLiveOpMySuiXiUseCaseProvider = ScopedProvider.create(UserModule_ProvidesLiveOpMySuiXiUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesFollowInsertUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFollowInsertUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesFollowCancleUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFollowCancleUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.myFreeLoveFragmentMembersInjector =
                MyFreeLoveFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesGetFreeLoveUseCaseProvider, providesLiveOpMySuiXiUseCaseProvider, providesFollowInsertUseCaseProvider, providesFollowCancleUseCaseProvider);

        // Same bridge pattern, here for ZenRepository. It must exist before the GetHotZenQAs
        // factory below captures it.
        this.zenRepositoryProvider = new Factory<ZenRepository>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public ZenRepository get() {
                ZenRepository zenRepository = applicationComponent.zenRepository();
                if (zenRepository == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return zenRepository;
            }
        };

        // Built directly from GetHotZenQAs_Factory, not through a UserModule method, and left
        // unscoped. Each AttentionContentFragment injection therefore asks the factory for its
        // instance.
        this.getHotZenQAsProvider = GetHotZenQAs_Factory.create(MembersInjectors.noOp(), zenRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);

        // Scoped, and reused later by contactFragmentMembersInjector, which builds no providers of
        // its own.
        this.providesFollowMyDSUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFollowMyDSUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesFollowMyUserUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFollowMyUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesFollowMyQuestionUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFollowMyQuestionUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        // Mixes one unscoped provider with three scoped ones. After several injections, the
        // fragments share the follow use cases, but each GetHotZenQAs comes from its factory.
        this.attentionContentFragmentMembersInjector =
                AttentionContentFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        getHotZenQAsProvider, providesFollowMyDSUseCaseProvider, providesFollowMyUserUseCaseProvider, providesFollowMyQuestionUseCaseProvider);

        // Unscoped, like GetHotZenQAs. Both PerfectUserFragment and PerfectMasterFragment draw
        // from it, and every injection calls FirstInputUseCase_Factory again.
        this.firstInputUseCaseProvider = FirstInputUseCase_Factory.create(MembersInjectors.noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);

        this.perfectUserFragmentMembersInjector =
                PerfectUserFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        firstInputUseCaseProvider);

        this.provideProfileApplyUseCaseProvider = ScopedProvider.create(UserModule_ProvideProfileApplyUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        // Takes the unscoped firstInputUseCaseProvider alongside the scoped ProfileApplyUseCase,
        // so only the second is shared with other injections.
        this.perfectMasterFragmentMembersInjector =
                PerfectMasterFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        firstInputUseCaseProvider, provideProfileApplyUseCaseProvider);

        // ProfileMyHomeUseCase is used only by UserProfileFragment, which also reuses the shared
        // GetBalance provider.
        this.providesProfileMyHomeUseCaseProvider = ScopedProvider.create(UserModule_ProvidesProfileMyHomeUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.userProfileFragmentMembersInjector =
                UserProfileFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesProfileMyHomeUseCaseProvider, providesGetBalanceProvider);

        // Read only by EditProfileActivity.
        this.providesEditProfileUseCaseProvider = ScopedProvider.create(UserModule_ProvidesEditProfileUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.editProfileActivityMembersInjector =
                EditProfileActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesEditProfileUseCaseProvider);

        this.providesSetPhoneUseCaseProvider = ScopedProvider.create(UserModule_ProvidesSetPhoneUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        // Pairs SetPhoneUseCase with the SendSmsUseCase already created for login, so all three
        // screens that send SMS share one instance.
        this.bindPhoneActivityMembersInjector =
                BindPhoneActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesSetPhoneUseCaseProvider, provideSendSmsUseCaseProvider);

        // HelpUseCase feeds only HelpActivity.
        this.providesHelpUseCaseProvider = ScopedProvider.create(UserModule_ProvidesHelpUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.helpActivityMembersInjector =
                HelpActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesHelpUseCaseProvider);

        // Read only by FeedBackActivity.
        this.providesFeedBackInserUseCaseProvider = ScopedProvider.create(UserModule_ProvidesFeedBackInserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.feedBackActivityMembersInjector =
                FeedBackActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesFeedBackInserUseCaseProvider);

        // Unscoped and used only by CreateCoinActivity, so each injection of that activity reaches
        // GetPayCoinList_Factory again.
        this.getPayCoinListProvider = GetPayCoinList_Factory.create(MembersInjectors.noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);

        this.providesPayCoinProvider = ScopedProvider.create(UserModule_ProvidesPayCoinFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        // The widest injector here. It combines three providers shared with other screens
        // (balance, dictionary) or created for it (PayCoin) with the unscoped pay coin list.
        this.createCoinActivityMembersInjector =
                CreateCoinActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesGetBalanceProvider, getPayCoinListProvider, providesGetDictionaryProvider, providesPayCoinProvider);

        // Read only by LevelActivity.
        this.providesGetLevelUseCaseProvider = ScopedProvider.create(UserModule_ProvidesGetLevelUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.levelActivityMembersInjector =
                LevelActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesGetLevelUseCaseProvider);

        // SetDefriend and CancelDefriend are created together for LiveUserDialog, the only
        // injector that uses them.
        this.providesSetDefriendProvider = ScopedProvider.create(UserModule_ProvidesSetDefriendFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.providesCancelDefriendProvider = ScopedProvider.create(UserModule_ProvidesCancelDefriendFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.liveUserDialogMembersInjector =
                LiveUserDialog_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesSetDefriendProvider, providesCancelDefriendProvider);

        // Builds nothing new and relies on the FollowMy providers assigned earlier. It must stay
        // below their assignments, or it would capture null fields.
        this.contactFragmentMembersInjector =
                ContactFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesFollowMyDSUseCaseProvider, providesFollowMyUserUseCaseProvider);

        // GetUserProfileUseCase is used only by ViewWebContentActivity.
        this.providesGetUserProfileUseCaseProvider = ScopedProvider.create(UserModule_ProvidesGetUserProfileUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.viewWebContentActivityMembersInjector =
                ViewWebContentActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesGetUserProfileUseCaseProvider);

        // Last provider, used only by SettingActivity, whose injector closes initialize.
        this.providesLogoutUseCaseProvider = ScopedProvider.create(UserModule_ProvidesLogoutUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        this.settingActivityMembersInjector =
                SettingActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        providesLogoutUseCaseProvider);
    }

    /**
     * Fills the activity's injected fields at call time. Calling it again, on the same or another
     * LoginActivity, gives the same scoped use case instances, because they are cached per
     * component, not per target.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
        // RegisterActivity receives the same SendSmsUseCase and BindLeancloudUseCase instances
        // that a LoginActivity from this component would get.
        registerActivityMembersInjector.injectMembers(registerActivity);
    }

    @Override
    public void inject(WalletActivity walletActivity) {
        // WalletActivity gets the GetBalance instance shared with the account, profile and coin
        // screens.
        walletActivityMembersInjector.injectMembers(walletActivity);
    }

    @Override
    public void inject(BalanceIOActivity balanceIOActivity) {
        balanceIOActivityMembersInjector.injectMembers(balanceIOActivity);
    }

    @Override
    public void inject(AccountActivity accountActivity) {
        // AccountActivity's dictionary instance is the same one CreateCoinActivity receives.
        accountActivityMembersInjector.injectMembers(accountActivity);
    }

    @Override
    public void inject(AccountIOActivity accountIOActivity) {
        accountIOActivityMembersInjector.injectMembers(accountIOActivity);
    }

    @Override
    public void inject(RecommendMasterActivity recommendMasterActivity) {
        recommendMasterActivityMembersInjector.injectMembers(recommendMasterActivity);
    }

    @Override
    public void inject(CheckoutsActivity checkoutsActivity) {
        checkoutsActivityMembersInjector.injectMembers(checkoutsActivity);
    }

    @Override
    public void inject(MyFreeLoveFragment myFreeLoveFragment) {
        // All four MyFreeLoveFragment use cases are scoped, so repeated fragment instances reuse
        // them.
        myFreeLoveFragmentMembersInjector.injectMembers(myFreeLoveFragment);
    }

    @Override
    public void inject(AttentionContentFragment attentionContentFragment) {
        // Each call obtains GetHotZenQAs from its unscoped factory, while the three follow use
        // cases stay shared.
        attentionContentFragmentMembersInjector.injectMembers(attentionContentFragment);
    }

    @Override
    public void inject(PerfectUserFragment perfectUserFragment) {
        // FirstInputUseCase is unscoped, so this call does not reuse the instance handed to a
        // PerfectMasterFragment.
        perfectUserFragmentMembersInjector.injectMembers(perfectUserFragment);
    }

    @Override
    public void inject(PerfectMasterFragment perfectMasterFragment) {
        // Only the ProfileApplyUseCase here is cached across calls; FirstInputUseCase comes from
        // its factory each time.
        perfectMasterFragmentMembersInjector.injectMembers(perfectMasterFragment);
    }

    @Override
    public void inject(UserProfileFragment userProfileFragment) {
        userProfileFragmentMembersInjector.injectMembers(userProfileFragment);
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
        editProfileActivityMembersInjector.injectMembers(editProfileActivity);
    }

    @Override
    public void inject(BindPhoneActivity bindPhoneActivity) {
        // BindPhoneActivity shares SendSmsUseCase with the login and register screens.
        bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
        helpActivityMembersInjector.injectMembers(helpActivity);
    }

    @Override
    public void inject(FeedBackActivity feedBackActivity) {
        feedBackActivityMembersInjector.injectMembers(feedBackActivity);
    }

    @Override
    public void inject(CreateCoinActivity createCoinActivity) {
        // Each call reaches GetPayCoinList_Factory for the coin list; the other three use cases
        // are cached.
        createCoinActivityMembersInjector.injectMembers(createCoinActivity);
    }

    @Override
    public void inject(LevelActivity levelActivity) {
        levelActivityMembersInjector.injectMembers(levelActivity);
    }

    @Override
    public void inject(LiveUserDialog liveUserDialog) {
        // Both defriend use cases are scoped, so every LiveUserDialog from this component shares
        // them.
        liveUserDialogMembersInjector.injectMembers(liveUserDialog);
    }

    @Override
    public void inject(ContactFragment contactFragment) {
        // ContactFragment receives the same FollowMy use cases as AttentionContentFragment.
        contactFragmentMembersInjector.injectMembers(contactFragment);
    }

    @Override
    public void inject(ViewWebContentActivity viewWebContentActivity) {
        viewWebContentActivityMembersInjector.injectMembers(viewWebContentActivity);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
        // SettingActivity receives the component's single LogoutUseCase instance.
        settingActivityMembersInjector.injectMembers(settingActivity);
    }

    /**
     * Collects the parts for one component. build() may be called more than once: each result gets
     * its own scoped instances but reads the same UserModule and ApplicationComponent.
     */
    public static final class Builder {
        /**
         * Must be set before build().
         */
        private ActivityModule activityModule;
        private UserModule userModule;
        /**
         * Every bridge Factory in initialize reads this reference.
         */
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks run in a fixed order. With nothing set, the error names activityModule. With only
         * activityModule set, userModule is first defaulted and then the error names
         * applicationComponent, so the default stays on the builder even though the build failed.
         */
        public UserComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (userModule == null) {
                // The default lets callers skip userModule(...). It is stored on the builder, so
                // later builds reuse this same UserModule.
                this.userModule = new UserModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new DaggerUserComponent(this);
        }

        /**
         * Rejects null at the call site, using the parameter name as the message, instead of
         * deferring the failure to build(). Calling it twice keeps the last value, and returning
         * this allows chaining.
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Optional; overrides the default UserModule that build() would otherwise create.
         */
        public Builder userModule(UserModule userModule) {
            if (userModule == null) {
                throw new NullPointerException("userModule");
            }
            this.userModule = userModule;
            return this;
        }

        /**
         * Required, because all repositories and the executor pair reach this component only
         * through it.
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
