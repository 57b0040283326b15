/*
 * Creates CouponUseCase instances. get pulls one value each from the coupon API, executor and
 * scheduler providers, constructs the use case with them, then runs the members injector, which
 * assigns repository again. Every call builds a new object, and create only wraps the constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponUseCaseFactory implements Factory<CouponUseCase> {
  private final MembersInjector<CouponUseCase> membersInjector;

  private final Provider<CouponApi> repositoryProvider;

  private final Provider<WorkExecutor> executorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CouponUseCaseFactory(MembersInjector<CouponUseCase> membersInjector,
      Provider<CouponApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The asserts run only with assertions enabled; otherwise a null provider fails first inside
    // get.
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
  public CouponUseCase get() {
    // Because the members injector runs after the constructor, its repository value replaces the
    // one the constructor stored.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CouponUseCase(
            repositoryProvider.get(), executorProvider.get(), schedulerProvider.get()));
  }

  public static Factory<CouponUseCase> create(MembersInjector<CouponUseCase> membersInjector,
      Provider<CouponApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CouponUseCaseFactory(
        membersInjector, repositoryProvider, executorProvider, schedulerProvider);
  }
}
