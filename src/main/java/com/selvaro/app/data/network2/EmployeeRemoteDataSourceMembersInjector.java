/*
 * Dagger members injector that assigns an EmployeeRemoteDataSource's daoSession and retrofit
 * fields from two Providers. It is used by EmployeeRemoteDataSourceFactory right after
 * construction.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.entity.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmployeeRemoteDataSourceMembersInjector implements MembersInjector<EmployeeRemoteDataSource> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Retrofit> retrofitProvider;

  public EmployeeRemoteDataSourceMembersInjector(
      Provider<DaoSession> daoSessionProvider, Provider<Retrofit> retrofitProvider) {
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    // These asserts only run when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException on the first injection.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public void injectMembers(EmployeeRemoteDataSource instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both values are taken from their providers at every injection, so whether two instances
    // share one Retrofit or DaoSession depends on how those providers are scoped.
    instance.daoSession = daoSessionProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static MembersInjector<EmployeeRemoteDataSource> create(
      Provider<DaoSession> daoSessionProvider, Provider<Retrofit> retrofitProvider) {
    return new EmployeeRemoteDataSourceMembersInjector(daoSessionProvider, retrofitProvider);
  }

  public void injectEmployeeRemoteDataSource(EmployeeRemoteDataSource instance) {
    injectMembers(instance);
  }
}
