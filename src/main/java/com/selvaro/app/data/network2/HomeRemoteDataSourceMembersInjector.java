/*
 * Dagger members injector that sets a HomeRemoteDataSource's retrofit field from a Provider.
 * HomeRemoteDataSourceFactory runs it on every new instance.
 */
package com.selvaro.app.data.network2;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeRemoteDataSourceMembersInjector implements MembersInjector<HomeRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeRemoteDataSourceMembersInjector(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public void injectMembers(HomeRemoteDataSource instance) {
    // A null target throws at once, rather than failing later on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
  }

  public static MembersInjector<HomeRemoteDataSource> create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeRemoteDataSourceMembersInjector(retrofitProvider);
  }

  public void injectHomeRemoteDataSource(HomeRemoteDataSource instance) {
    injectMembers(instance);
  }
}
