/*
 * Fills the injected fields of an EmployeeListFragment from two providers. The presenter field
 * comes from the EmployeePresenter provider and the application field from the AndroidApplication
 * provider, and each injectMembers call asks each provider for a value again.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.EmployeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeListFragment_MembersInjector implements MembersInjector<EmployeeListFragment> {
  private final Provider<EmployeePresenter> repositoryProvider;

  private final Provider<AndroidApplication> applicationProvider;

  public EmployeeListFragment_MembersInjector(Provider<EmployeePresenter> repositoryProvider, Provider<AndroidApplication> applicationProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException at the first injectMembers call.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(EmployeeListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = repositoryProvider.get();
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<EmployeeListFragment> create(Provider<EmployeePresenter> repositoryProvider, Provider<AndroidApplication> applicationProvider) {  
      return new EmployeeListFragment_MembersInjector(repositoryProvider, applicationProvider);
  }

}
