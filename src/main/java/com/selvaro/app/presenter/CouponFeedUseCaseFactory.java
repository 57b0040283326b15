/*
 * Creates CouponFeedUseCase instances. get asks the coupon API, executor and scheduler providers
 * for one value each, builds the use case with them in that order, then applies the members
 * injector and returns the same object. A new object comes from every get call, and create just
 * wraps the constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponFeedUseCaseFactory implements Factory<CouponFeedUseCase> {
  private final MembersInjector<CouponFeedUseCase> membersInjector;

  private final Provider<CouponApi> repositoryProvider;

  private final Provider<WorkExecutor> executorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CouponFeedUseCaseFactory(MembersInjector<CouponFeedUseCase> membersInjector,
      Provider<CouponApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // These checks run only with assertions enabled; otherwise a null provider first fails inside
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
  public CouponFeedUseCase get() {
    // Field injection runs after the constructor has returned, on the object that is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CouponFeedUseCase(
            repositoryProvider.get(), executorProvider.get(), schedulerProvider.get()));
  }

  public static Factory<CouponFeedUseCase> create(MembersInjector<CouponFeedUseCase> membersInjector,
      Provider<CouponApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CouponFeedUseCaseFactory(
        membersInjector, repositoryProvider, executorProvider, schedulerProvider);
  }
}
