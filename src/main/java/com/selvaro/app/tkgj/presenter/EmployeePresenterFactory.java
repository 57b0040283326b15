/*
 * Builds a new EmployeePresenter on every get(). It constructs the presenter with the Context the
 * provider returns, then runs the MembersInjector so useCase is filled before the instance is
 * returned. Code reading useCase inside the constructor would see null, since injection happens
 * afterwards.
 */
package com.selvaro.app.tkgj.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeePresenterFactory implements Factory<EmployeePresenter> {
  private final MembersInjector<EmployeePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public EmployeePresenterFactory(
      MembersInjector<EmployeePresenter> membersInjector,
      Provider<Context> contextProvider) {
    // Both checks run only with JVM assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new EmployeePresenter(contextProvider.get()));
  }

  public static Factory<EmployeePresenter> create(
      MembersInjector<EmployeePresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new EmployeePresenterFactory(membersInjector, contextProvider);
  }
}
