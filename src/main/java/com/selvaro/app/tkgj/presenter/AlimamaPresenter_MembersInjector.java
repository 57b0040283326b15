package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.AlimamaAccountUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AlimamaPresenter.alimamaModel, which every request method of the presenter depends on.
 */
public final class AlimamaPresenter_MembersInjector implements MembersInjector<AlimamaPresenter> {
    private final Provider<AlimamaAccountUseCase> modelProvider;

    public AlimamaPresenter_MembersInjector(Provider<AlimamaAccountUseCase> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<AlimamaPresenter> create(Provider<AlimamaAccountUseCase> modelProvider) {
        return new AlimamaPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(AlimamaPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked per injection, so sharing depends on its scope.
        instance.alimamaModel = modelProvider.get();
    }
}
