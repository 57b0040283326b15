package com.selvaro.app.tkgj.view.activity;

import com.selvaro.app.tkgj.presenter.CategoryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryTwoActivity_MembersInjector implements MembersInjector<CategoryTwoActivity> {
  private final Provider<CategoryPresenter> categoryPresenterProvider;

  public CategoryTwoActivity_MembersInjector(Provider<CategoryPresenter> categoryPresenterProvider) {
    assert categoryPresenterProvider != null;
    this.categoryPresenterProvider = categoryPresenterProvider;
  }

  public static MembersInjector<CategoryTwoActivity> create(
      Provider<CategoryPresenter> categoryPresenterProvider) {
    return new CategoryTwoActivity_MembersInjector(categoryPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryTwoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.categoryPresenter = categoryPresenterProvider.get();
  }
}
