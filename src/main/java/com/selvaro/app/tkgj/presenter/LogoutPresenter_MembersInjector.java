package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies logoutModel, which LogoutPresenter's constructor leaves unset. Calling logout before
 * injection would fail.
 */
public final class LogoutPresenter_MembersInjector implements MembersInjector<LogoutPresenter> {
    private final Provider<LogoutUseCase> logoutModelProvider;

    public LogoutPresenter_MembersInjector(Provider<LogoutUseCase> logoutModelProvider) {
        assert logoutModelProvider != null;
        this.logoutModelProvider = logoutModelProvider;
    }

    public static MembersInjector<LogoutPresenter> create(Provider<LogoutUseCase> logoutModelProvider) {
        return new LogoutPresenter_MembersInjector(logoutModelProvider);
    }

    @Override
    public void injectMembers(LogoutPresenter instance) {
        if (instance == null) {
            // Null instances are rejected before any field is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.logoutModel = logoutModelProvider.get();
    }
}
