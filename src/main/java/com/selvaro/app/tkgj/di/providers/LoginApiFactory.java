package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.LoginRepository;
import com.selvaro.app.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoginApi objects for Dagger by fetching a LoginRepository from its provider and handing
 * it to BindingModule.bindProductRepository. get and provideLoginApi share one path, and a null
 * module result throws a NullPointerException.
 */
public final class LoginApiFactory implements Factory<LoginApi> {
  private final BindingModule module;

  private final Provider<LoginRepository> repositoryProvider;

  public LoginApiFactory(BindingModule module, Provider<LoginRepository> repositoryProvider) {
    // Checked only if assertions are enabled; otherwise a null input fails later, at the first
    // get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginApi get() {
    return provideLoginApi();
  }

  public LoginApi provideLoginApi() {
    return Preconditions.checkNotNull(
        module.bindProductRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginApi> create(
      BindingModule module, Provider<LoginRepository> repositoryProvider) {
    return new LoginApiFactory(module, repositoryProvider);
  }
}
