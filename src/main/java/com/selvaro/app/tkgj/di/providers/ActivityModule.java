/*
 * Carries the activity a component is built for and hands it out as BaseActivity.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.view.activity.BaseActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Scoped so every request within one ActivityComponent gets this same activity.
     */
    @PerActivity
    @Provides
    BaseActivity provideActivity() {
        return this.activity;
    }
}
