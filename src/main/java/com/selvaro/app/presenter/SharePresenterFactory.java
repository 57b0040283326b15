/*
 * Builds SharePresenter instances for Dagger. get constructs the presenter from a WorkExecutor and
 * a SchedulerProvider taken from the providers, then applies the members injector so shareApi is
 * set before the presenter is handed out. The constructor asserts each dependency is non-null,
 * which is checked only when assertions are enabled.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SharePresenterFactory implements Factory<SharePresenter> {
  private final MembersInjector<SharePresenter> membersInjector;
  /**
   * Holds the WorkExecutor passed first to the constructor.
   */
  private final Provider<WorkExecutor> apiProvider;
  private final Provider<SchedulerProvider> configProvider;

  public SharePresenterFactory(MembersInjector<SharePresenter> membersInjector, Provider<WorkExecutor> apiProvider, Provider<SchedulerProvider> configProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public SharePresenter get() {  
    // Each call yields a new presenter; any sharing depends on the providers.
    return MembersInjectors.injectMembers(membersInjector, new SharePresenter(apiProvider.get(), configProvider.get()));
  }

  public static Factory<SharePresenter> create(MembersInjector<SharePresenter> membersInjector, Provider<WorkExecutor> apiProvider, Provider<SchedulerProvider> configProvider) {    return new SharePresenterFactory(membersInjector, apiProvider, configProvider);
  }
}
