/*
 * Sets a MainActivity's application field from a provider, as a Dagger members injector; each
 * injection asks the provider again.
 */
package com.selvaro.app.tkgj.view.activity;

import com.selvaro.app.tkgj.AndroidApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AndroidApplication> applicationProvider;

  public MainActivity_MembersInjector(Provider<AndroidApplication> applicationProvider) {
    // Checked only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AndroidApplication> applicationProvider) {
    return new MainActivity_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects null with a message; injectApplication below skips this check and fails on the field
    // write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      MainActivity instance, Provider<AndroidApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
