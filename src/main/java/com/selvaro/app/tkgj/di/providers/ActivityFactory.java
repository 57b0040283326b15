/*
 * Supplies the BaseActivity held by ActivityModule: each get calls provideActivity on the module
 * and rejects a null result with a NullPointerException.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.tkgj.view.activity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<BaseActivity> {
    private final ActivityModule module;

    public ActivityFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseActivity get() {
        return provideActivity();
    }

    /**
     * A null here means ActivityModule was constructed with a null activity.
     */
    public BaseActivity provideActivity() {
        return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseActivity> create(ActivityModule module) {
        return new ActivityFactory(module);
    }
}
