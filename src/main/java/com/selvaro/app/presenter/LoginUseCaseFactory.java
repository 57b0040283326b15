/*
 * Produces LoginUseCase objects. Each create draws a LoginApi, a WorkExecutor and a
 * SchedulerProvider from their providers, constructs the use case with them, and runs the members
 * injector on it before returning. get delegates to create, so no instance is shared between
 * calls.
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
public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
  private final MembersInjector<LoginUseCase> membersInjector;
  private final Provider<LoginApi> loginApiProvider;
  private final Provider<WorkExecutor> workExecutorProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LoginUseCaseFactory(
      MembersInjector<LoginUseCase> membersInjector,
       Provider<LoginApi> loginApiProvider
       , Provider<WorkExecutor> workExecutorProvider
       , Provider<SchedulerProvider> schedulerProviderProvider ) {
    // Checked only when assertions are enabled; otherwise a null provider fails at create.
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
  public LoginUseCase get() {
    return create();
  }

  public LoginUseCase create() {
    // The repository comes first here because the LoginUseCase constructor takes it before the
    // executor and the scheduler provider.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginUseCase(loginApiProvider.get() ,
       workExecutorProvider.get() ,
       schedulerProviderProvider.get() ) );
  }


  /**
   * Keeps the providers only; nothing is created until get or create is called.
   */
  public static Factory<LoginUseCase> create(
      MembersInjector<LoginUseCase> membersInjector,
 Provider<LoginApi> loginApiProvider
, Provider<WorkExecutor> workExecutorProvider
, Provider<SchedulerProvider> schedulerProviderProvider ) {
    return new LoginUseCaseFactory(membersInjector, loginApiProvider
 , workExecutorProvider
 , schedulerProviderProvider );
  }
}
