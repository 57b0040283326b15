/*
 * Each get() builds a new CaptchaPresenter with the use case the provider returns at that moment.
 * The static create wraps a provider in a factory.
 */
package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.ClearCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaPresenterFactory implements Factory<CaptchaPresenter> {
  private final Provider<ClearCacheUseCase> useCaseProvider;

  public CaptchaPresenterFactory(
      Provider<ClearCacheUseCase> useCaseProvider) {
    // The check applies only with JVM assertions enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CaptchaPresenter get() {
    return new CaptchaPresenter(useCaseProvider.get());
  }

  public static Factory<CaptchaPresenter> create(
      Provider<ClearCacheUseCase> useCaseProvider) {
    return new CaptchaPresenterFactory(useCaseProvider);
  }
}
