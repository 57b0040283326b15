/*
 * Fills the alimamaPresenter field of an AliLoginActivity from a Provider. create wraps a provider
 * in a new injector. injectMembers rejects a null activity and calls get on the provider each time
 * it runs, so the field holds whatever that provider returns at that moment. The static
 * injectAlimamaPresenter makes the same assignment without the null check.
 */
package com.selvaro.app.tkgj.view.activity;

import com.selvaro.app.tkgj.presenter.AlimamaPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliLoginActivity_MembersInjector
        implements MembersInjector<AliLoginActivity> {
    private final Provider<AlimamaPresenter2> alimamaPresenterProvider;

    public AliLoginActivity_MembersInjector(Provider<AlimamaPresenter2> alimamaPresenterProvider) {
        // JVM assertions are off unless enabled, so this check may not run and a null provider can
        // be stored.
        assert alimamaPresenterProvider != null;
        this.alimamaPresenterProvider = alimamaPresenterProvider;
    }

    public static MembersInjector<AliLoginActivity> create(Provider<AlimamaPresenter2> alimamaPresenterProvider) {
        return new AliLoginActivity_MembersInjector(alimamaPresenterProvider);
    }

    @Override
    public void injectMembers(AliLoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct field access works because the activity's field is package-private and both
        // classes share a package.
        instance.alimamaPresenter = this.alimamaPresenterProvider.get();
    }

    public static void injectAlimamaPresenter(AliLoginActivity instance, Provider<AlimamaPresenter2> alimamaPresenterProvider) {
        instance.alimamaPresenter = alimamaPresenterProvider.get();
    }
}
