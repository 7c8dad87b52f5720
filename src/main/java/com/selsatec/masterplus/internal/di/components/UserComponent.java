/*
 * Dagger component scoped per activity that injects the account, wallet, profile, login and
 * settings screens listed below. It uses ActivityModule and UserModule, plus the bindings
 * ApplicationComponent exposes through its provision methods. A host builds one instance with an
 * ApplicationComponent and calls the inject method matching its own type; each call fills that
 * object's @Inject fields and nothing else. Anything marked @PerActivity in the two modules is
 * shared by every object injected through one component instance, while a second instance gets its
 * own copies.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.masterplus.internal.PerActivity;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.view.business.ViewWebContentActivity;
import com.selsatec.masterplus.view.business.live.LiveUserDialog;
import com.selsatec.masterplus.view.business.master.RecommendMasterActivity;
import com.selsatec.masterplus.view.business.user.AccountActivity;
import com.selsatec.masterplus.view.business.user.AccountIOActivity;
import com.selsatec.masterplus.view.business.user.AttentionContentFragment;
import com.selsatec.masterplus.view.business.user.BalanceIOActivity;
import com.selsatec.masterplus.view.business.user.BindPhoneActivity;
import com.selsatec.masterplus.view.business.user.CheckoutsActivity;
import com.selsatec.masterplus.view.business.user.ContactFragment;
import com.selsatec.masterplus.view.business.user.CreateCoinActivity;
import com.selsatec.masterplus.view.business.user.EditProfileActivity;
import com.selsatec.masterplus.view.business.user.FeedBackActivity;
import com.selsatec.masterplus.view.business.user.HelpActivity;
import com.selsatec.masterplus.view.business.user.LevelActivity;
import com.selsatec.masterplus.view.business.user.LoginActivity;
import com.selsatec.masterplus.view.business.user.MyFreeLoveFragment;
import com.selsatec.masterplus.view.business.user.PerfectMasterFragment;
import com.selsatec.masterplus.view.business.user.PerfectUserFragment;
import com.selsatec.masterplus.view.business.user.RegisterActivity;
import com.selsatec.masterplus.view.business.user.SettingActivity;
import com.selsatec.masterplus.view.business.user.UserProfileFragment;
import com.selsatec.masterplus.view.business.user.WalletActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ActivityModule.class, UserModule.class},dependencies = {ApplicationComponent.class})
public interface UserComponent {
    // Each method takes the concrete class, and Dagger injects only members of that class and its
    // supertypes. A subclass passed here keeps its own @Inject fields unset.
    void inject(LevelActivity levelActivity);

    void inject(SettingActivity settingActivity);

    void inject(LoginActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(AccountActivity accountActivity);

    void inject(EditProfileActivity editProfileActivity);

    void inject(BindPhoneActivity bindPhoneActivity);

    void inject(PerfectUserFragment perfectFragment);

    void inject(PerfectMasterFragment perfectMasterFragment);

    void inject(RecommendMasterActivity recommendMasterActivity);

    // AttentionContentFragment can also be injected by ZenComponent. When it is injected here, its
    // @Inject fields must be satisfiable from ActivityModule, UserModule and ApplicationComponent
    // alone, since ZenModule and TagModule are not installed in this component.
    void inject(AttentionContentFragment attentionContentFragment);

    void inject(WalletActivity walletActivity);

    void inject(CheckoutsActivity checkoutsActivity);

    void inject(BalanceIOActivity balanceIOActivity);

    void inject(AccountIOActivity accountIOActivity);

    void inject(FeedBackActivity feedBackActivity);

    void inject(HelpActivity helpActivity);

    void inject(CreateCoinActivity createCoinActivity);

    void inject(ViewWebContentActivity viewWebContentActivity);

    void inject(LiveUserDialog liveUserDialog);

    void inject(MyFreeLoveFragment myFreeLoveFragment);

    void inject(UserProfileFragment userProfileFragment);

    void inject(ContactFragment contactFragment);
}
