/*
 * Creates CouponDetailUseCase instances. get takes one value each from the coupon API, executor
 * and scheduler providers, calls the constructor with them in that order, then runs the members
 * injector over the result and returns it. Each get call yields a new object, and the static
 * create only forwards to the constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponDetailUseCaseFactory implements Factory<CouponDetailUseCase> {
  private final MembersInjector<CouponDetailUseCase> membersInjector;

  private final Provider<CouponApi> repositoryProvider;

  private final Provider<WorkExecutor> executorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CouponDetailUseCaseFactory(MembersInjector<CouponDetailUseCase> membersInjector,
      Provider<CouponApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The asserts are evaluated only with assertions enabled at runtime; with them disabled, a
    // null provider first fails when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CouponDetailUseCase get() {
    // Construction finishes before the members injector runs on the new object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CouponDetailUseCase(
            repositoryProvider.get(), executorProvider.get(), schedulerProvider.get()));
  }

  public static Factory<CouponDetailUseCase> create(MembersInjector<CouponDetailUseCase> membersInjector,
      Provider<CouponApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CouponDetailUseCaseFactory(
        membersInjector, repositoryProvider, executorProvider, schedulerProvider);
  }
}
