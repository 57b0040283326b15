/*
 * Supplies AlimamaApi objects for Dagger: each get pulls an AlimamaAccountRepository from the
 * injected provider and hands it to BindingModule.bindAuthRepository, returning what that method
 * builds. The static create method is how a component builds this factory from a module and a
 * provider. Nothing is cached here, so every get repeats both steps.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.AlimamaAccountRepository;
import com.selvaro.app.api.AlimamaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlimamaApiFactory implements Factory<AlimamaApi> {
  private final BindingModule module;

  private final Provider<AlimamaAccountRepository> repositoryProvider;

  public AlimamaApiFactory(
      BindingModule module, Provider<AlimamaAccountRepository> repositoryProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument surfaces
    // later, on the first get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlimamaApi get() {
    return provideAlimamaApi();
  }

  public AlimamaApi provideAlimamaApi() {
    return Preconditions.checkNotNull(
        module.bindAuthRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlimamaApi> create(
      BindingModule module, Provider<AlimamaAccountRepository> repositoryProvider) {
    return new AlimamaApiFactory(module, repositoryProvider);
  }
}
