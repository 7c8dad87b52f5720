/*
 * Declares a Dagger component with the PerActivity scope that depends on ApplicationComponent,
 * takes bindings from ActivityModule and MessageModule, and injects HomeActivity.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.masterplus.internal.PerActivity;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.MessageModule;
import com.selsatec.masterplus.view.business.HomeActivity;

import dagger.Component;

/**
 * A scope {@link Component} to inject Activities.
 */
@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = {ActivityModule.class, MessageModule.class})
public interface HomeComponent {
  void inject(HomeActivity activity);
}
