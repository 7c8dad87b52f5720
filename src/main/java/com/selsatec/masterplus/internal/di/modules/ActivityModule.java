/*
 * Dagger module that holds the Activity passed to its constructor and returns it from activity(),
 * marked PerActivity so a component exposes that single activity.
 */
package com.selsatec.masterplus.internal.di.modules;

import android.app.Activity;

import com.selsatec.masterplus.internal.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the activity that a per-activity component belongs to.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return this.activity;
    }
}
