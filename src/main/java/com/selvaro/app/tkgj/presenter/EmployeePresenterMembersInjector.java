/*
 * Fills EmployeePresenter's useCase field from a provider. EmployeePresenterFactory calls
 * injectMembers right after construction, and it hands off to injectFields.
 */
package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.EmployeeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeePresenterMembersInjector implements MembersInjector<EmployeePresenter> {
  private final Provider<EmployeeUseCase> useCaseProvider;

  @Override
  public void injectMembers(EmployeePresenter instance) {
    injectFields(instance);
  }

  public EmployeePresenterMembersInjector(
      Provider<EmployeeUseCase> useCaseProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<EmployeePresenter> create(
      Provider<EmployeeUseCase> useCaseProvider) {
    return new EmployeePresenterMembersInjector(useCaseProvider);
  }

  /**
   * A null instance throws before the provider is asked; otherwise the provider's get() is called
   * once per injection.
   */
  public void injectFields(EmployeePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.useCase = useCaseProvider.get();
  }
}
