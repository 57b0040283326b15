/*
 * Copies presenters from two providers into the activity's package-visible @Inject fields. The
 * constructor and create store the providers, and their null asserts run only when Java assertions
 * are enabled. injectMembers rejects a null activity and fills both fields, while the two static
 * helpers each fill one field from the given provider without a null check.
 */
package com.selvaro.app.tkgj.view.activity;

import com.selvaro.app.tkgj.presenter.CaptchaPresenter;
import com.selvaro.app.tkgj.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;
  private final Provider<CaptchaPresenter> captchaPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CaptchaPresenter> captchaPresenterProvider) {
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
    assert captchaPresenterProvider != null;
    this.captchaPresenterProvider = captchaPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CaptchaPresenter> captchaPresenterProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider, captchaPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether the activity receives a shared or a new
    // presenter depends on how each provider is scoped.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.captchaPresenter = captchaPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      LoginActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectCaptchaPresenter(
      LoginActivity instance, Provider<CaptchaPresenter> captchaPresenterProvider) {
    instance.captchaPresenter = captchaPresenterProvider.get();
  }
}
