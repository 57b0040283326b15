/*
 * Creates a new CategoryPresenter on every get(), passing the use case the provider returns at
 * that time.
 */
package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.CategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {
  private final Provider<CategoryUseCase> useCaseProvider;

  public CategoryPresenterFactory(Provider<CategoryUseCase> useCaseProvider) {
    // Checked only when assertions are on.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CategoryPresenter get() {
    return new CategoryPresenter(useCaseProvider.get());
  }

  public static Factory<CategoryPresenter> create(Provider<CategoryUseCase> useCaseProvider) {
    return new CategoryPresenterFactory(useCaseProvider);
  }
}
