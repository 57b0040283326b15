/*
 * Produces EmployeeUseCase objects. create takes a WorkExecutor and a SchedulerProvider from their
 * providers, builds the use case, and runs the members injector so employeeRepository is set
 * before the object is handed out. get calls create, so every lookup yields a new instance.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EmployeeUseCaseFactory implements Factory<EmployeeUseCase> {
  private final MembersInjector<EmployeeUseCase> membersInjector;
  private final Provider<WorkExecutor> workExecutorProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public EmployeeUseCaseFactory(
      MembersInjector<EmployeeUseCase> membersInjector,
       Provider<WorkExecutor> workExecutorProvider
       , Provider<SchedulerProvider> schedulerProviderProvider ) {
    // Checked only when assertions are enabled; otherwise a null slips through to create.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert workExecutorProvider != null;
    this.workExecutorProvider = workExecutorProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public EmployeeUseCase get() {
    return create();
  }

  public EmployeeUseCase create() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new EmployeeUseCase(workExecutorProvider.get() ,
       schedulerProviderProvider.get() ) );
  }


  /**
   * Stores the providers for later; no dependency is drawn until create runs.
   */
  public static Factory<EmployeeUseCase> create(
      MembersInjector<EmployeeUseCase> membersInjector,
 Provider<WorkExecutor> workExecutorProvider
, Provider<SchedulerProvider> schedulerProviderProvider ) {
    return new EmployeeUseCaseFactory(membersInjector, workExecutorProvider
 , schedulerProviderProvider );
  }
}
