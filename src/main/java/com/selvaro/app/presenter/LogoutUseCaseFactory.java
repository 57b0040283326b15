/*
 * Produces LogoutUseCase objects. create takes a LoginApi, a WorkExecutor and a SchedulerProvider
 * from their providers, builds the use case with them, and runs the members injector before
 * handing it out. get calls create, so each lookup returns a new instance with its own
 * disposables.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.LoginApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final MembersInjector<LogoutUseCase> membersInjector;
  private final Provider<LoginApi> loginApiProvider;
  private final Provider<WorkExecutor> workExecutorProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LogoutUseCaseFactory(
      MembersInjector<LogoutUseCase> membersInjector,
       Provider<LoginApi> loginApiProvider
       , Provider<WorkExecutor> workExecutorProvider
       , Provider<SchedulerProvider> schedulerProviderProvider ) {
    // These are assertions only. When they are disabled a null provider is stored and fails when
    // create calls get on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginApiProvider != null;
    this.loginApiProvider = loginApiProvider;
    assert workExecutorProvider != null;
    this.workExecutorProvider = workExecutorProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LogoutUseCase get() {
    return create();
  }

  public LogoutUseCase create() {
    // The argument order follows the LogoutUseCase constructor: repository, executor, then
    // scheduler provider.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LogoutUseCase(loginApiProvider.get() ,
       workExecutorProvider.get() ,
       schedulerProviderProvider.get() ) );
  }


  /**
   * Static wiring point that only stores the providers; nothing is drawn from them here.
   */
  public static Factory<LogoutUseCase> create(
      MembersInjector<LogoutUseCase> membersInjector,
 Provider<LoginApi> loginApiProvider
, Provider<WorkExecutor> workExecutorProvider
, Provider<SchedulerProvider> schedulerProviderProvider ) {
    return new LogoutUseCaseFactory(membersInjector, loginApiProvider
 , workExecutorProvider
 , schedulerProviderProvider );
  }
}
