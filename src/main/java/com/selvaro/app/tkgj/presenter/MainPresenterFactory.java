/*
 * Dagger factory for MainPresenter that builds each instance in two steps. First the constructor
 * receives a fresh LoginInfoRefreshUseCase from the provider. Then the members injector fills the
 * logout and init fields. get returns the instance that MembersInjectors.injectMembers hands back,
 * so callers receive a presenter with all three use cases set.
 */
package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.LoginInfoRefreshUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<LoginInfoRefreshUseCase> sessionRepositoryProvider;

  public MainPresenterFactory(
      MembersInjector<MainPresenter> membersInjector,
      Provider<LoginInfoRefreshUseCase> sessionRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public MainPresenter get() {
    // A MainPresenter built with new alone would leave logoutRepository and initRepository null;
    // this call sets them.
    return MembersInjectors.injectMembers(
        membersInjector, new MainPresenter(sessionRepositoryProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector,
      Provider<LoginInfoRefreshUseCase> sessionRepositoryProvider) {
    return new MainPresenterFactory(membersInjector, sessionRepositoryProvider);
  }
}
