/*
 * Supplies EmployeeActivity's presenter field from a provider. injectMembers rejects a null
 * activity and then assigns the result of provider.get() to epyPresenter. The static
 * injectEpyPresenter makes the same assignment without the null check.
 */
package com.selvaro.app.tkgj.view.activity;

import com.selvaro.app.tkgj.presenter.EmployeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeActivity_MembersInjector implements MembersInjector<EmployeeActivity> {
  private final Provider<EmployeePresenter> epyPresenterProvider;

  public EmployeeActivity_MembersInjector(Provider<EmployeePresenter> epyPresenterProvider) {
    // The assert is only checked when assertions are enabled, so normally a null provider is kept
    // and fails later at get().
    assert epyPresenterProvider != null;
    this.epyPresenterProvider = epyPresenterProvider;
  }

  public static MembersInjector<EmployeeActivity> create(
      Provider<EmployeePresenter> epyPresenterProvider) {
    return new EmployeeActivity_MembersInjector(epyPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.epyPresenter = epyPresenterProvider.get();
  }

  public static void injectEpyPresenter(EmployeeActivity instance, Provider<EmployeePresenter> epyPresenterProvider) {
    instance.epyPresenter = epyPresenterProvider.get();
  }
}
