/*
 * Dagger factory that creates a new SearchPresenter on each get call, passing it a SearchUseCase
 * and a Context taken from the providers at that moment. create is the static way to wire the two
 * providers, and the constructor stores them after assertion checks.
 */
package com.selvaro.app.tkgj.presenter;

import android.content.Context;

import com.selvaro.app.presenter.SearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<SearchUseCase> searchRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SearchPresenterFactory(
      Provider<SearchUseCase> searchRepositoryProvider, Provider<Context> contextProvider) {
    // Only enforced when assertions are enabled; otherwise a null provider fails later inside get.
    assert searchRepositoryProvider != null;
    this.searchRepositoryProvider = searchRepositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPresenter get() {
    return new SearchPresenter(searchRepositoryProvider.get(), contextProvider.get());
  }

  public static Factory<SearchPresenter> create(
      Provider<SearchUseCase> searchRepositoryProvider, Provider<Context> contextProvider) {
    return new SearchPresenterFactory(searchRepositoryProvider, contextProvider);
  }
}
