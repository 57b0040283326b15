/*
 * Creates SignUseCase instances. get asks the executor, scheduler and action API providers for one
 * value each, passes them to the constructor in that order, then runs the members injector over
 * the new object and returns it. A new object is built on every call, and create only wraps the
 * constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponActionApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignUseCaseFactory implements Factory<SignUseCase> {
  private final MembersInjector<SignUseCase> membersInjector;

  private final Provider<WorkExecutor> executorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CouponActionApi> repositoryProvider;

  public SignUseCaseFactory(MembersInjector<SignUseCase> membersInjector,
      Provider<WorkExecutor> executorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CouponActionApi> repositoryProvider) {
    // These asserts apply only with assertions enabled; with them off, a null provider surfaces
    // later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUseCase get() {
    // Constructor injection completes before field injection begins on the same object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SignUseCase(executorProvider.get(), schedulerProvider.get(), repositoryProvider.get()));
  }

  public static Factory<SignUseCase> create(MembersInjector<SignUseCase> membersInjector,
      Provider<WorkExecutor> executorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CouponActionApi> repositoryProvider) {
    return new SignUseCaseFactory(
        membersInjector, executorProvider, schedulerProvider, repositoryProvider);
  }
}
