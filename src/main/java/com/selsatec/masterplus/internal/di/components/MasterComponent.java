/*
 * Declares a Dagger component with the PerActivity scope that depends on ApplicationComponent and
 * uses ActivityModule, MasterModule, UserModule and LiveModule. It injects the master package
 * screens, plus two user fragments and one live activity.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.masterplus.internal.PerActivity;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.LiveModule;
import com.selsatec.masterplus.internal.di.modules.MasterModule;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.view.business.live.MyLiveActivity;
import com.selsatec.masterplus.view.business.master.AppointFragment;
import com.selsatec.masterplus.view.business.master.AppointMasterActivity;
import com.selsatec.masterplus.view.business.master.FansActivity;
import com.selsatec.masterplus.view.business.master.UserHomeActivity;
import com.selsatec.masterplus.view.business.master.UserHomeFragment;
import com.selsatec.masterplus.view.business.user.AttentionContentFragment;
import com.selsatec.masterplus.view.business.user.QuestionAnswerFragment;

import dagger.Component;

/**
 * The parent ApplicationComponent must be supplied when building an instance, because it is listed
 * under dependencies.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, MasterModule.class, UserModule.class, LiveModule.class})
public interface MasterComponent {

    void inject(UserHomeFragment userHomeFragment);

    // AttentionContentFragment can also be injected by the Zen component; here it is filled from
    // this component's own modules instead.
    void inject(AttentionContentFragment attentionContentFragment);

    void inject(FansActivity fansActivity);

    void inject(AppointFragment appointFragment);

    void inject(AppointMasterActivity appointMasterActivity);

    void inject(UserHomeActivity userHomeActivity);

    // QuestionAnswerFragment comes from the user package but is injected here along with the
    // master screens.
    void inject(QuestionAnswerFragment questionAnswerFragment);

    // MyLiveActivity sits in the live package, and LiveModule is among this component's modules.
    void inject(MyLiveActivity myLiveActivity);
}
