/*
 * Builds on ApplicationComponent, so its graph sees only the bindings that component exposes plus
 * those from ActivityModule. PerActivity objects are created once per component instance.
 */
package com.selsatec.masterplus.internal.di.components;

import android.app.Activity;

import com.selsatec.masterplus.internal.PerActivity;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;

import dagger.Component;

/**
 * Activity-scoped component exposing the current Activity.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity activity();
}
