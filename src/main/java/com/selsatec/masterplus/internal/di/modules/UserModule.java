/*
 * Supplies Dagger with one binding per user-related domain type. Every @Provides method takes a
 * UserRepository, a ThreadExecutor and a PostExecutionThread, which Dagger resolves from other
 * bindings in the same component, and passes them unchanged to that type's constructor. No method
 * keeps state or branches, so those three injected dependencies are the only inputs the methods
 * share. Each binding carries the @PerActivity annotation, but every method body still builds a
 * new object whenever it is called. Dagger matches these methods by return type, so each type may
 * be provided only once within a component.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.user.AnswerAddUseCase;
import com.selsatec.domain.interactor.user.BalanceRMBUseCase;
import com.selsatec.domain.interactor.user.BalanceVirtualUseCase;
import com.selsatec.domain.interactor.user.BindLeancloudUseCase;
import com.selsatec.domain.interactor.user.BindWxUid;
import com.selsatec.domain.interactor.user.CancelDefriend;
import com.selsatec.domain.interactor.user.CommentInsertUseCase;
import com.selsatec.domain.interactor.user.EditProfileUseCase;
import com.selsatec.domain.interactor.user.FeedBackInsertUseCase;
import com.selsatec.domain.interactor.user.FollowCancelUseCase;
import com.selsatec.domain.interactor.user.FollowInserAllUseCase;
import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.user.FollowMyDSUseCase;
import com.selsatec.domain.interactor.user.FollowMyFansUseCase;
import com.selsatec.domain.interactor.user.FollowMyQuestionUseCase;
import com.selsatec.domain.interactor.user.FollowMyUserUseCase;
import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.interactor.user.GetDictionary;
import com.selsatec.domain.interactor.user.GetFreeLoveUseCase;
import com.selsatec.domain.interactor.user.GetLevelUseCase;
import com.selsatec.domain.interactor.user.GetUserProfileUseCase;
import com.selsatec.domain.interactor.user.HelpUseCase;
import com.selsatec.domain.interactor.user.LikeCancelUseCase;
import com.selsatec.domain.interactor.user.LikeInsertUseCase;
import com.selsatec.domain.interactor.user.LiveOpMySuiXiUseCase;
import com.selsatec.domain.interactor.user.LoginUseCase;
import com.selsatec.domain.interactor.user.LogoutUseCase;
import com.selsatec.domain.interactor.user.OrderUseCase;
import com.selsatec.domain.interactor.user.PayCoin;
import com.selsatec.domain.interactor.user.ProfileApplyUseCase;
import com.selsatec.domain.interactor.user.ProfileMyHomeUseCase;
import com.selsatec.domain.interactor.user.QueryAllProfiles;
import com.selsatec.domain.interactor.user.RecommendMasterUseCase;
import com.selsatec.domain.interactor.user.RegisterUseCase;
import com.selsatec.domain.interactor.user.SendSmsUseCase;
import com.selsatec.domain.interactor.user.SetDefriend;
import com.selsatec.domain.interactor.user.SetPhoneUseCase;
import com.selsatec.domain.interactor.user.ShareUserUseCase;
import com.selsatec.domain.interactor.user.ThirdPartyLogin;
import com.selsatec.domain.interactor.user.VerifyRegisterUseCase;
import com.selsatec.domain.interactor.user.WalletExChange;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.internal.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {

    /**
     * A public no-argument constructor lets Dagger create the module itself when a component is
     * built without an explicit instance. The body is empty because the module keeps nothing
     * between calls.
     */
    public UserModule() {

    }

    /**
     * Sets the pattern every method below follows: the arguments arrive in repository, executor,
     * post-execution-thread order, mirroring the constructor being called. Because the three
     * parameter types differ, passing them in the wrong order would fail to compile rather than
     * silently swap values.
     */
    @PerActivity
    @Provides
    SendSmsUseCase provideSendSmsUseCase(UserRepository userRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new SendSmsUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Nothing in the body checks its arguments. A null dependency coming from the graph is handed
     * straight to the LoginUseCase constructor, and that constructor alone decides what happens
     * with it.
     */
    @PerActivity
    @Provides
    LoginUseCase provideLoginUseCase(UserRepository userRepository,
                                     ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new LoginUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * RegisterUseCase, SendSmsUseCase and VerifyRegisterUseCase are separate bindings built
     * independently. Apart from the injected dependencies passed to each, no object is shared
     * among them.
     */
    @PerActivity
    @Provides
    RegisterUseCase provideRegisterUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new RegisterUseCase(userRepository, threadExecutor, postExecutionThread);
    }



    @PerActivity
    @Provides
    ProfileApplyUseCase provideProfileApplyUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new ProfileApplyUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The parameters are wrapped over several lines here and written on one line elsewhere. Layout
     * has no effect on the binding, which depends only on the annotations, return type and
     * parameter types.
     */
    @PerActivity
    @Provides
    RecommendMasterUseCase provideRecommendMasterUseCase(UserRepository userRepository,
                                                         ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread) {
        return new RecommendMasterUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This name starts with "provides" where the earlier methods use "provide". Dagger ignores the
     * method name when matching injection requests and binds by the return type,
     * GetFreeLoveUseCase, so either prefix works.
     */
    @PerActivity
    @Provides
    GetFreeLoveUseCase providesGetFreeLoveUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetFreeLoveUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * GetBalance, BalanceVirtualUseCase and BalanceRMBUseCase are three distinct bindings that
     * draw on the same repository type. Injecting one never supplies another, since each is keyed
     * by its own return type.
     */
    @PerActivity
    @Provides
    GetBalance providesGetBalance(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetBalance(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The return type FollowInserAllUseCase is the binding key. An injection site must request
     * exactly that type name for this method to be used.
     */
    @PerActivity
    @Provides
    FollowInserAllUseCase providesFollowInserAllUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new FollowInserAllUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    ProfileMyHomeUseCase providesProfileMyHomeUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new ProfileMyHomeUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    /**
     * FollowMyUserUseCase, FollowMyDSUseCase, FollowMyFansUseCase and FollowMyQuestionUseCase each
     * get their own method. An activity that injects several of them receives separate objects,
     * each built from the same three parameter types.
     */
    @PerActivity
    @Provides
    FollowMyUserUseCase providesFollowMyUserUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new FollowMyUserUseCase(userRepository,threadExecutor,postExecutionThread);
    }


    @PerActivity
    @Provides
    FollowMyDSUseCase providesFollowMyDSUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new FollowMyDSUseCase(userRepository,threadExecutor,postExecutionThread);
    }


    @PerActivity
    @Provides
    FollowMyFansUseCase providesFollowMyFansUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new FollowMyFansUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    FollowMyQuestionUseCase providesFollowMyQuestionUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new FollowMyQuestionUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    /**
     * The repository is passed through unchanged. Any state EditProfileUseCase relies on therefore
     * lives behind UserRepository, not in this module.
     */
    @PerActivity
    @Provides
    EditProfileUseCase providesEditProfileUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new EditProfileUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    FollowInsertUseCase providesFollowInsertUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new FollowInsertUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    /**
     * The method name and the returned type are spelled differently here. Only the return type
     * FollowCancelUseCase matters for injection, so renaming the method does not affect any
     * injection site.
     */
    @PerActivity
    @Provides
    FollowCancelUseCase providesFollowCancleUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new FollowCancelUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    /**
     * LikeInsertUseCase and LikeCancelUseCase are built by two separate calls. Holding one does
     * not give access to the other.
     */
    @PerActivity
    @Provides
    LikeInsertUseCase providesLikeInsertUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new LikeInsertUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    LikeCancelUseCase providesLikeCancelUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new LikeCancelUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    CommentInsertUseCase providesCommentInsertUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new CommentInsertUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    AnswerAddUseCase providesAnswerAddUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new AnswerAddUseCase(userRepository,threadExecutor,postExecutionThread);
    }


    @PerActivity
    @Provides
    GetUserProfileUseCase providesGetUserProfileUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new GetUserProfileUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    SetPhoneUseCase providesSetPhoneUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new SetPhoneUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    QueryAllProfiles profilesQueryAllProfiles(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new QueryAllProfiles(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    HelpUseCase providesHelpUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new HelpUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    VerifyRegisterUseCase providesVerifyRegisterUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new VerifyRegisterUseCase(userRepository,threadExecutor,postExecutionThread);
    }


    /**
     * As with the follow-cancel method, the method name and the return type FeedBackInsertUseCase
     * differ in spelling. The binding goes by the type.
     */
    @PerActivity
    @Provides
    FeedBackInsertUseCase providesFeedBackInserUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new FeedBackInsertUseCase(userRepository,threadExecutor,postExecutionThread);
    }


    @PerActivity
    @Provides
    LiveOpMySuiXiUseCase providesLiveOpMySuiXiUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new LiveOpMySuiXiUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    BalanceVirtualUseCase providesBalanceVirtualUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new BalanceVirtualUseCase(userRepository,threadExecutor,postExecutionThread);
    }


    @PerActivity
    @Provides
    BalanceRMBUseCase providesBalanceRMBUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new BalanceRMBUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    GetLevelUseCase providesGetLevelUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetLevelUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    /**
     * GetDictionary is bound by its bare type name. Another module in the same component that also
     * provided GetDictionary would cause a duplicate-binding error.
     */
    @PerActivity
    @Provides
    GetDictionary providesGetDictionary(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new GetDictionary(userRepository,threadExecutor,postExecutionThread);
    }

    /**
     * WalletExChange and PayCoin are provided just like every other type here. The module adds no
     * checks or extra dependencies for them.
     */
    @PerActivity
    @Provides
    WalletExChange providesWalletExChange(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new WalletExChange(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    PayCoin providesPayCoin(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new PayCoin(userRepository,threadExecutor,postExecutionThread);
    }

    /**
     * SetDefriend and CancelDefriend are independent bindings. Each call builds a fresh object
     * from the injected dependencies.
     */
    @PerActivity
    @Provides
    SetDefriend providesSetDefriend(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new SetDefriend(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    CancelDefriend providesCancelDefriend(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new CancelDefriend(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    ShareUserUseCase providesShareUserUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new ShareUserUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    OrderUseCase providesOrderUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new OrderUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    /**
     * ThirdPartyLogin sits alongside LoginUseCase as a separate type. Requesting one never yields
     * the other.
     */
    @PerActivity
    @Provides
    ThirdPartyLogin providesThirdPartyLogin(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new ThirdPartyLogin(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    BindLeancloudUseCase providesBindLeancloudUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new BindLeancloudUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    LogoutUseCase providesLogoutUseCase(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new LogoutUseCase(userRepository,threadExecutor,postExecutionThread);
    }

    /**
     * This is the last binding. Any new user-related type added to the module should follow the
     * same three-argument shape, unless its constructor needs a different set of dependencies, in
     * which case the parameter list must change with it.
     */
    @PerActivity
    @Provides
    BindWxUid providesBindWxUid(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new BindWxUid(userRepository,threadExecutor,postExecutionThread);
    }
}
