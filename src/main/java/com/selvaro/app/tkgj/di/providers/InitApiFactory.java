package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.InitRepository;
import com.selvaro.app.api.InitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds InitApi objects for Dagger by getting an InitRepository from its provider and passing it
 * to BindingModule.bindOrderRepository. A null from the module throws a NullPointerException, and
 * no instance is kept between calls.
 */
public final class InitApiFactory implements Factory<InitApi> {
  private final BindingModule module;

  private final Provider<InitRepository> repositoryProvider;

  public InitApiFactory(BindingModule module, Provider<InitRepository> repositoryProvider) {
    // Runs only when assertions are enabled, so this check is not guaranteed at construction.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitApi get() {
    return provideInitApi();
  }

  public InitApi provideInitApi() {
    return Preconditions.checkNotNull(
        module.bindOrderRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InitApi> create(
      BindingModule module, Provider<InitRepository> repositoryProvider) {
    return new InitApiFactory(module, repositoryProvider);
  }
}
