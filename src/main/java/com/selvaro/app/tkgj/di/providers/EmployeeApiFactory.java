package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.EmployeeRemoteDataSource;
import com.selvaro.app.api.EmployeeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EmployeeApi objects for Dagger. Each get pulls an EmployeeRemoteDataSource from the
 * injected provider, hands it to BindingModule.bindActivityRepository and returns the result, and
 * a null from the module becomes a NullPointerException. create is the static entry a component
 * calls.
 */
public final class EmployeeApiFactory implements Factory<EmployeeApi> {
  private final BindingModule module;

  private final Provider<EmployeeRemoteDataSource> dataSourceProvider;

  public EmployeeApiFactory(BindingModule module, Provider<EmployeeRemoteDataSource> dataSourceProvider) {
    // Enforced only with assertions on; otherwise a null module or provider fails at the first
    // get.
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EmployeeApi get() {
    return provideEmployeeApi();
  }

  public EmployeeApi provideEmployeeApi() {
    return Preconditions.checkNotNull(
        module.bindActivityRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmployeeApi> create(
      BindingModule module, Provider<EmployeeRemoteDataSource> dataSourceProvider) {
    return new EmployeeApiFactory(module, dataSourceProvider);
  }
}
