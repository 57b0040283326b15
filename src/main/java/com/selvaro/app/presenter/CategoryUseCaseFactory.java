/*
 * Creates CategoryUseCase instances. get asks the executor, scheduler and category API providers
 * for one value each, passes them to the constructor in that order, then runs the members injector
 * over the new object and returns it. Every get call builds a new object, and create only wraps
 * the constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CategoryApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategoryUseCaseFactory implements Factory<CategoryUseCase> {
  private final MembersInjector<CategoryUseCase> membersInjector;

  private final Provider<WorkExecutor> executorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CategoryApi> repositoryProvider;

  public CategoryUseCaseFactory(MembersInjector<CategoryUseCase> membersInjector,
      Provider<WorkExecutor> executorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CategoryApi> repositoryProvider) {
    // These asserts are checked only when assertions are enabled at runtime; with them off, a null
    // provider shows up later as a NullPointerException inside get.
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
  public CategoryUseCase get() {
    // Field injection starts only after the constructor has finished, and the same injected
    // instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CategoryUseCase(
            executorProvider.get(), schedulerProvider.get(), repositoryProvider.get()));
  }

  public static Factory<CategoryUseCase> create(MembersInjector<CategoryUseCase> membersInjector,
      Provider<WorkExecutor> executorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CategoryApi> repositoryProvider) {
    return new CategoryUseCaseFactory(
        membersInjector, executorProvider, schedulerProvider, repositoryProvider);
  }
}
