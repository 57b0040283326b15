package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.TklRepository;
import com.selvaro.app.api.TklApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TklApi objects for Dagger by pulling a TklRepository from its provider and feeding it
 * to BindingModule.bindUploadRepository. Each get repeats both steps, and a null from the module
 * throws a NullPointerException.
 */
public final class TklApiFactory implements Factory<TklApi> {
  private final BindingModule module;

  private final Provider<TklRepository> repositoryProvider;

  public TklApiFactory(BindingModule module, Provider<TklRepository> repositoryProvider) {
    // Asserts run only with assertions enabled, so a null argument is not guaranteed to fail here.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TklApi get() {
    return provideTklApi();
  }

  public TklApi provideTklApi() {
    return Preconditions.checkNotNull(
        module.bindUploadRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TklApi> create(
      BindingModule module, Provider<TklRepository> repositoryProvider) {
    return new TklApiFactory(module, repositoryProvider);
  }
}
