/*
 * Assigns SplashActivity's injected splashPresenter field from a Provider. The instance method
 * rejects a null target with a NullPointerException, while the static helper makes the same
 * assignment without that check.
 */
package com.selvaro.app.tkgj.view.activity;

import com.selvaro.app.tkgj.presenter.InitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<InitPresenter> splashPresenterProvider;

  /**
   * The assert only runs when assertions are enabled; otherwise a null provider is stored and
   * fails later, at get().
   */
  public SplashActivity_MembersInjector(Provider<InitPresenter> splashPresenterProvider) {  
    assert splashPresenterProvider != null;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<InitPresenter> splashPresenterProvider) {  return new SplashActivity_MembersInjector(splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the activity gets a shared or a new presenter
    // depends on how the provider is scoped.
    instance.splashPresenter = splashPresenterProvider.get();
  }

  public static void injectSplashPresenter(
      SplashActivity instance, Provider<InitPresenter> splashPresenterProvider) {    instance.splashPresenter = splashPresenterProvider.get();
  }
}
