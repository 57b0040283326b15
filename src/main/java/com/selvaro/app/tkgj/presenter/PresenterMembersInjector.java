package com.selvaro.app.tkgj.presenter;


import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SharePresenter's shareRepository field after the presenter has been constructed.
 */
public final class PresenterMembersInjector implements MembersInjector<SharePresenter> {
    private final Provider<com.selvaro.app.presenter.SharePresenter> modelProvider;

    public PresenterMembersInjector(Provider<com.selvaro.app.presenter.SharePresenter> modelProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider fails later, in
        // injectMembers.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<SharePresenter> create(Provider<com.selvaro.app.presenter.SharePresenter> modelProvider) {
        return new PresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(SharePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so whether instances are shared depends on the
        // provider's scope.
        instance.shareRepository = modelProvider.get();
    }
}
