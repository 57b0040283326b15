/*
 * Creates a new HomePresenter on every get(), passing the use case the provider returns at that
 * time. create wraps a provider in a factory.
 */
package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.HomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<HomeUseCase> useCaseProvider;

  public HomePresenterFactory(Provider<HomeUseCase> useCaseProvider) {
    // Checked only when assertions are on.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(useCaseProvider.get());
  }

  public static Factory<HomePresenter> create(Provider<HomeUseCase> useCaseProvider) {
    return new HomePresenterFactory(useCaseProvider);
  }
}
