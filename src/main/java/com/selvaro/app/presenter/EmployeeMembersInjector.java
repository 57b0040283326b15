/*
 * Field injector for EmployeeUseCase. injectMembers defers to injectFields, which calls get on the
 * EmployeeApi provider once and assigns the result to employeeRepository.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.EmployeeApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EmployeeMembersInjector implements MembersInjector<EmployeeUseCase> {
  private final Provider<EmployeeApi> employeeApiProvider;

  public EmployeeMembersInjector(
      Provider<EmployeeApi> employeeApiProvider ) {
    assert employeeApiProvider != null;
    this.employeeApiProvider = employeeApiProvider;
  }

  @Override
  public void injectMembers(EmployeeUseCase instance) {
    injectFields(instance);
  }

  public static MembersInjector<EmployeeUseCase> create(
      Provider<EmployeeApi> employeeApiProvider ) {
    return new EmployeeMembersInjector(  employeeApiProvider );
  }

  public void injectFields(EmployeeUseCase instance) {
    // The null check comes before the provider call, so a null target never reaches the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.employeeRepository = employeeApiProvider.get();
  }
}
