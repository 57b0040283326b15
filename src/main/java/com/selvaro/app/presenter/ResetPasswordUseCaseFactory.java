/*
 * Produces ResetPasswordUseCase objects. Each create call draws a WorkExecutor, a
 * SchedulerProvider and a CouponActionApi from their providers, constructs the use case with them,
 * and passes it through the members injector before returning it. No instance is cached, so get
 * returns a separate use case with its own disposables on every call.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponActionApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final MembersInjector<ResetPasswordUseCase> membersInjector;
  private final Provider<WorkExecutor> workExecutorProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CouponActionApi> couponActionApiProvider;

  public ResetPasswordUseCaseFactory(
      MembersInjector<ResetPasswordUseCase> membersInjector,
       Provider<WorkExecutor> workExecutorProvider
       , Provider<SchedulerProvider> schedulerProviderProvider
       , Provider<CouponActionApi> couponActionApiProvider ) {
    // These asserts are checked only when assertions are enabled at runtime. Without them a null
    // provider is accepted here and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert workExecutorProvider != null;
    this.workExecutorProvider = workExecutorProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert couponActionApiProvider != null;
    this.couponActionApiProvider = couponActionApiProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    return create();
  }

  public ResetPasswordUseCase create() {
    // The argument order must match the ResetPasswordUseCase constructor: executor, scheduler
    // provider, then repository.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ResetPasswordUseCase(workExecutorProvider.get() ,
       schedulerProviderProvider.get() ,
       couponActionApiProvider.get() ) );
  }


  /**
   * Static wiring point that only stores the four arguments; no dependency is drawn until get or
   * create runs.
   */
  public static Factory<ResetPasswordUseCase> create(
      MembersInjector<ResetPasswordUseCase> membersInjector,
 Provider<WorkExecutor> workExecutorProvider
, Provider<SchedulerProvider> schedulerProviderProvider
, Provider<CouponActionApi> couponActionApiProvider ) {
    return new ResetPasswordUseCaseFactory(membersInjector, workExecutorProvider
 , schedulerProviderProvider
 , couponActionApiProvider );
  }
}
