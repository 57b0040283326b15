package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.InitUseCase;
import com.selvaro.app.presenter.LoginInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new InitPresenter on every get, with fresh values from both providers.
 */
public final class InitPresenter_Factory implements Factory<InitPresenter> {
    private final Provider<InitUseCase> initModelProvider;
    private final Provider<LoginInfoUseCase> loginModelProvider;

    public InitPresenter_Factory(Provider<InitUseCase> initModelProvider, Provider<LoginInfoUseCase> loginModelProvider) {
        assert initModelProvider != null;
        this.initModelProvider = initModelProvider;
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
    }

    @Override
    public InitPresenter get() {
        return newInstance();
    }

    public InitPresenter newInstance() {
        // Arguments follow the constructor's order: init use case first, then login.
        return new InitPresenter(initModelProvider.get(), loginModelProvider.get());
    }

    public static Factory<InitPresenter> create(Provider<InitUseCase> initModelProvider, Provider<LoginInfoUseCase> loginModelProvider) {
        return new InitPresenter_Factory(initModelProvider, loginModelProvider);
    }
}
