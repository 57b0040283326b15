/*
 * Dagger factory that builds a new LoginPresenter on each get call, pulling a LoginUseCase and a
 * Context from its providers at that moment. It can call the package-private constructor because
 * it sits in the same package. create is the static entry point that wires the two providers.
 */
package com.selvaro.app.tkgj.presenter;

import android.content.Context;

import com.selvaro.app.presenter.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginUseCase> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  public LoginPresenterFactory(
      Provider<LoginUseCase> userRepositoryProvider, Provider<Context> contextProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider only surfaces
    // later in get.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(userRepositoryProvider.get(), contextProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<LoginUseCase> userRepositoryProvider, Provider<Context> contextProvider) {
    return new LoginPresenterFactory(userRepositoryProvider, contextProvider);
  }
}
