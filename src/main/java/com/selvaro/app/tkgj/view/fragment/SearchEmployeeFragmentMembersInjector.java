/*
 * Dagger members injector for SearchEmployeeFragment: it sets application and employeeRepository,
 * the latter holding an EmployeePresenter from employeeProvider. SearchEmployeeClickListener later
 * calls deleteEmployee on that field, so injection has to run before such a listener fires.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.EmployeePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchEmployeeFragmentMembersInjector implements MembersInjector<SearchEmployeeFragment> {
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<EmployeePresenter> employeeProvider;

  public SearchEmployeeFragmentMembersInjector(
      Provider<AndroidApplication> applicationProvider,
      Provider<EmployeePresenter> employeeProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert employeeProvider != null;
    this.employeeProvider = employeeProvider;
  }

  public static MembersInjector<SearchEmployeeFragment> create(
      Provider<AndroidApplication> applicationProvider,
      Provider<EmployeePresenter> employeeProvider) {
    return new SearchEmployeeFragmentMembersInjector(applicationProvider, employeeProvider);
  }

  /**
   * A null fragment is rejected before any provider is asked. After that each get() is called
   * once, application first.
   */
  @Override
  public void injectMembers(SearchEmployeeFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.application = applicationProvider.get();
    instance.employeeRepository = employeeProvider.get();
  }
}
