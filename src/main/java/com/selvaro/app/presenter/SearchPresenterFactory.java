/*
 * Builds SearchUseCase instances for Dagger. get constructs the use case from a WorkExecutor and a
 * SchedulerProvider, then runs the members injector over it before returning it, which fills its
 * searchRepository field. The constructor asserts each argument is non-null, but only when
 * assertions are enabled.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchUseCase> {
  private final MembersInjector<SearchUseCase> membersInjector;
  /**
   * Holds the WorkExecutor, despite the field's name.
   */
  private final Provider<WorkExecutor> apiProvider;
  private final Provider<SchedulerProvider> configProvider;

  public SearchPresenterFactory(MembersInjector<SearchUseCase> membersInjector, Provider<WorkExecutor> apiProvider, Provider<SchedulerProvider> configProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public SearchUseCase get() {  
    // A fresh SearchUseCase is created for each call; if the members injector throws, no instance
    // is returned.
    return MembersInjectors.injectMembers(membersInjector, new SearchUseCase(apiProvider.get(), configProvider.get()));
  }

  public static Factory<SearchUseCase> create(MembersInjector<SearchUseCase> membersInjector, Provider<WorkExecutor> apiProvider, Provider<SchedulerProvider> configProvider) {    return new SearchPresenterFactory(membersInjector, apiProvider, configProvider);
  }
}
