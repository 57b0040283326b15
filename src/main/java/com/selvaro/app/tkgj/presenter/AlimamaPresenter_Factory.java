package com.selvaro.app.tkgj.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Needs a Context for the constructor and a members injector for alimamaModel. Each get returns a
 * new presenter.
 */
public final class AlimamaPresenter_Factory implements Factory<AlimamaPresenter> {
    private final MembersInjector<AlimamaPresenter> presenterInjector;
    private final Provider<Context> contextProvider;

    public AlimamaPresenter_Factory(MembersInjector<AlimamaPresenter> presenterInjector, Provider<Context> contextProvider) {
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AlimamaPresenter get() {
        // The constructor runs first, then field injection, so alimamaModel is still null inside
        // the constructor.
        return MembersInjectors.injectMembers(presenterInjector, new AlimamaPresenter(this.contextProvider.get()));
    }

    public AlimamaPresenter newInstance() {
        return MembersInjectors.injectMembers(presenterInjector, new AlimamaPresenter(this.contextProvider.get()));
    }

    public static Factory<AlimamaPresenter> create(MembersInjector<AlimamaPresenter> presenterInjector, Provider<Context> contextProvider) {
        return new AlimamaPresenter_Factory(presenterInjector, contextProvider);
    }
}
