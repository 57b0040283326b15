package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.TemplateRepository;
import com.selvaro.app.api.LinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces LinkApi objects for Dagger. Each get takes a TemplateRepository from the provider,
 * passes it to BindingModule.bindStatsRepository and returns the result, and checkNotNull turns a
 * null into a NullPointerException.
 */
public final class LinkApiFactory implements Factory<LinkApi> {
  private final BindingModule module;

  private final Provider<TemplateRepository> repositoryProvider;

  public LinkApiFactory(BindingModule module, Provider<TemplateRepository> repositoryProvider) {
    // With assertions off, a null module or provider is not caught until get first uses it.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinkApi get() {
    return provideLinkApi();
  }

  public LinkApi provideLinkApi() {
    return Preconditions.checkNotNull(
        module.bindStatsRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinkApi> create(
      BindingModule module, Provider<TemplateRepository> repositoryProvider) {
    return new LinkApiFactory(module, repositoryProvider);
  }
}
