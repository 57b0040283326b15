/*
 * Builds AlimamaAccountUseCase instances. create pulls a WorkExecutor and a SchedulerProvider from
 * their providers, calls the constructor, then runs the members injector so alimamaRepository is
 * set before the instance is returned. get and the instance create do the same thing, and every
 * call yields a new use case; nothing is cached.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AlimamaAccountUseCaseFactory implements Factory<AlimamaAccountUseCase> {
  private final MembersInjector<AlimamaAccountUseCase> membersInjector;
  private final Provider<WorkExecutor> workExecutorProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AlimamaAccountUseCaseFactory(
      MembersInjector<AlimamaAccountUseCase> membersInjector,
       Provider<WorkExecutor> workExecutorProvider
       , Provider<SchedulerProvider> schedulerProviderProvider ) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert workExecutorProvider != null;
    this.workExecutorProvider = workExecutorProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AlimamaAccountUseCase get() {
    return create();
  }

  /**
   * Order matters: constructor injection runs first, then field injection through
   * MembersInjectors.injectMembers, which returns the same instance it was given.
   */
  public AlimamaAccountUseCase create() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AlimamaAccountUseCase(workExecutorProvider.get() ,
       schedulerProviderProvider.get() ) );
  }


  /**
   * Static wiring point; it only stores the providers and draws nothing from them.
   */
  public static Factory<AlimamaAccountUseCase> create(
      MembersInjector<AlimamaAccountUseCase> membersInjector,
 Provider<WorkExecutor> workExecutorProvider
, Provider<SchedulerProvider> schedulerProviderProvider ) {
    return new AlimamaAccountUseCaseFactory(membersInjector, workExecutorProvider
 , schedulerProviderProvider );
  }
}
