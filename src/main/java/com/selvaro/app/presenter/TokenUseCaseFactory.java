/*
 * Creates TokenUseCase instances. get takes one value each from the executor, scheduler and action
 * API providers, builds the use case with them in that order, then applies the members injector
 * and returns the object. Every get call produces a new object, and the static create just
 * forwards to the constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponActionApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TokenUseCaseFactory implements Factory<TokenUseCase> {
  private final MembersInjector<TokenUseCase> membersInjector;

  private final Provider<WorkExecutor> executorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CouponActionApi> repositoryProvider;

  public TokenUseCaseFactory(MembersInjector<TokenUseCase> membersInjector,
      Provider<WorkExecutor> executorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CouponActionApi> repositoryProvider) {
    // The asserts are checked only when assertions are enabled; otherwise a null provider first
    // fails when get calls it.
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
  public TokenUseCase get() {
    // Field injection happens after construction, and the result is returned unchanged.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TokenUseCase(
            executorProvider.get(), schedulerProvider.get(), repositoryProvider.get()));
  }

  public static Factory<TokenUseCase> create(MembersInjector<TokenUseCase> membersInjector,
      Provider<WorkExecutor> executorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CouponActionApi> repositoryProvider) {
    return new TokenUseCaseFactory(
        membersInjector, executorProvider, schedulerProvider, repositoryProvider);
  }
}
