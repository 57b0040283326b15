/*
 * Fills MainPresenter's two injected fields, logoutRepository and initRepository, from providers,
 * asking each provider for a value on every injectMembers call. It writes the fields directly,
 * which works because they are package-private in the same package. MainPresenterFactory runs it
 * right after constructing the presenter.
 */
package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.InitUseCase;
import com.selvaro.app.presenter.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<LogoutUseCase> logoutRepositoryProvider;

  private final Provider<InitUseCase> initRepositoryProvider;

  public MainPresenterMembersInjector(Provider<LogoutUseCase> logoutRepositoryProvider, Provider<InitUseCase> initRepositoryProvider)
  {
    assert logoutRepositoryProvider != null;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    assert initRepositoryProvider != null;
    this.initRepositoryProvider = initRepositoryProvider;

  }

  public static MembersInjector<MainPresenter> create(Provider<LogoutUseCase> logoutRepositoryProvider, Provider<InitUseCase> initRepositoryProvider)
  {
    return new MainPresenterMembersInjector(logoutRepositoryProvider, initRepositoryProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before either provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logoutRepository = logoutRepositoryProvider.get();
    instance.initRepository = initRepositoryProvider.get();
  }
}
