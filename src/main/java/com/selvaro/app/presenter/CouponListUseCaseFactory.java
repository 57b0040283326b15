/*
 * Creates CouponListUseCase instances. get takes one value each from the coupon API, executor and
 * scheduler providers, passes them to the constructor in that order, then runs the members
 * injector over the new object and returns it. Each call builds a fresh object, and create is a
 * thin wrapper around the constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponListUseCaseFactory implements Factory<CouponListUseCase> {
  private final MembersInjector<CouponListUseCase> membersInjector;

  private final Provider<CouponApi> repositoryProvider;

  private final Provider<WorkExecutor> executorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CouponListUseCaseFactory(MembersInjector<CouponListUseCase> membersInjector,
      Provider<CouponApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // These asserts are checked only when assertions are enabled; with them off, a null provider
    // fails later when get calls it.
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
  public CouponListUseCase get() {
    // The members injector acts on the object only after its constructor has completed.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CouponListUseCase(
            repositoryProvider.get(), executorProvider.get(), schedulerProvider.get()));
  }

  public static Factory<CouponListUseCase> create(MembersInjector<CouponListUseCase> membersInjector,
      Provider<CouponApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CouponListUseCaseFactory(
        membersInjector, repositoryProvider, executorProvider, schedulerProvider);
  }
}
