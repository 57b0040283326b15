/*
 * Creates ClearCacheUseCase instances. get pulls one value each from the result API, executor and
 * scheduler providers, passes them to the constructor in that order, which matches its parameter
 * list, and then applies the members injector to the new object. A new object is built on every
 * call, and create just wraps the constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.ResultApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClearCacheUseCaseFactory implements Factory<ClearCacheUseCase> {
  private final MembersInjector<ClearCacheUseCase> membersInjector;

  private final Provider<ResultApi> repositoryProvider;

  private final Provider<WorkExecutor> executorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ClearCacheUseCaseFactory(MembersInjector<ClearCacheUseCase> membersInjector,
      Provider<ResultApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider first fails
    // inside get.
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
  public ClearCacheUseCase get() {
    // The returned object is the one the members injector has just worked on, after construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ClearCacheUseCase(
            repositoryProvider.get(), executorProvider.get(), schedulerProvider.get()));
  }

  public static Factory<ClearCacheUseCase> create(MembersInjector<ClearCacheUseCase> membersInjector,
      Provider<ResultApi> repositoryProvider, Provider<WorkExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ClearCacheUseCaseFactory(
        membersInjector, repositoryProvider, executorProvider, schedulerProvider);
  }
}
