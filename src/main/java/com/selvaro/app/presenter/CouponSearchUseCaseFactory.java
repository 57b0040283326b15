/*
 * Creates CouponSearchUseCase instances. get asks the coupon API, executor and scheduler providers
 * for one value each, calls the constructor with them in that order, then runs the members
 * injector over the new object and returns it. Every get call builds a new object, and the static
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

public final class CouponSearchUseCaseFactory implements Factory<CouponSearchUseCase> {
  private final MembersInjector<CouponSearchUseCase> membersInjector;

  private final Provider<CouponApi> repositoryProvider;

  private final Provider<WorkExecutor> executorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CouponSearchUseCaseFactory(MembersInjector<CouponSearchUseCase> membersInjector,
      Provider<CouponApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The asserts take effect only when assertions are enabled at runtime; otherwise a null
    // provider first throws inside get.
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
  public CouponSearchUseCase get() {
    // Field injection follows construction, and the injected object is what get returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CouponSearchUseCase(
            repositoryProvider.get(), executorProvider.get(), schedulerProvider.get()));
  }

  public static Factory<CouponSearchUseCase> create(MembersInjector<CouponSearchUseCase> membersInjector,
      Provider<CouponApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CouponSearchUseCaseFactory(
        membersInjector, repositoryProvider, executorProvider, schedulerProvider);
  }
}
