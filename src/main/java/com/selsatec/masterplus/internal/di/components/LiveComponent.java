/*
 * Declares a Dagger component with the PerActivity scope that depends on ApplicationComponent and
 * draws its bindings from ActivityModule, LiveModule, TagModule and UserModule. Its inject methods
 * fill the injected fields of the activities and fragments in the live package, and of
 * HomeActivity.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.masterplus.internal.PerActivity;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.LiveModule;
import com.selsatec.masterplus.internal.di.modules.TagModule;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;
import com.selsatec.masterplus.view.business.live.LivePresentFragment;
import com.selsatec.masterplus.view.business.live.LiveRelayActivity;
import com.selsatec.masterplus.view.business.live.LiveSettingFragment;
import com.selsatec.masterplus.view.business.live.LiveUserFinishActivity;
import com.selsatec.masterplus.view.business.live.LiverShowActivity;
import com.selsatec.masterplus.view.business.live.StreamRoomFragment;

import dagger.Component;

/**
 * Any instance needs an ApplicationComponent, since it is declared as a dependency; the four
 * listed modules supply the remaining bindings.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, LiveModule.class, TagModule.class, UserModule.class})
public interface LiveComponent {

    // HomeActivity can also be injected by the other components in this package, and each one
    // fills it from its own modules.
    void inject(HomeActivity activity);

    void inject(StreamRoomFragment streamRoomFragment);

    void inject(LivePresentFragment livePresentFragment);

    void inject(LiverShowActivity liverShowActivity);

    void inject(LiveUserFinishActivity liveUserFinishActivity);

    void inject(LiveDetailActivity liveDetailActivity);

    void inject(LiveRelayActivity liveRelayActivity);

    // Overloads are chosen by parameter type, so each screen class needs its own method here.
    void inject(LiveSettingFragment liveSettingFragment);
}
