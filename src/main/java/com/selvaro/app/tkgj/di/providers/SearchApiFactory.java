package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.SearchRepository;
import com.selvaro.app.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SearchApi objects for Dagger. Each get asks the provider for a SearchRepository, passes
 * it to BindingModule.bindTemplateRepository and returns that value, and a null result becomes a
 * NullPointerException carrying the fixed message.
 */
public final class SearchApiFactory implements Factory<SearchApi> {
  private final BindingModule module;

  private final Provider<SearchRepository> repositoryProvider;

  public SearchApiFactory(BindingModule module, Provider<SearchRepository> repositoryProvider) {
    // These checks only run with assertions enabled, so by default a null argument fails only at
    // the first get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi();
  }

  public SearchApi provideSearchApi() {
    return Preconditions.checkNotNull(
        module.bindTemplateRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchApi> create(
      BindingModule module, Provider<SearchRepository> repositoryProvider) {
    return new SearchApiFactory(module, repositoryProvider);
  }
}
