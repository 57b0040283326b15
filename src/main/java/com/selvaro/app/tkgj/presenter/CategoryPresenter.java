/*
 * Loads a category by id through CategoryUseCase and shows it in CategoryView. Loading is hidden
 * on either result, and an error also offers a retry and shows the message.
 */
package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.entity.CategoryEntity;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.CategoryUseCase;
import com.selvaro.app.tkgj.view.contract.CategoryView;

import javax.inject.Inject;

public class CategoryPresenter implements BasePresenter {

  private CategoryView view;

  private final CategoryUseCase useCase;

  @Inject
  CategoryPresenter(CategoryUseCase useCase) {
    this.useCase = useCase;
  }

  /**
   * Loading is shown before the request. Both result paths skip the view once detached, but
   * setView must come first.
   */
  public void loadCategories(String id) {
    view.showLoading();
    useCase.execute(new CategoryObserver(), id);
  }

  /**
   * Only clears the view; the pending request is not cancelled here. Late results are then dropped
   * by the observer's null checks.
   */
  @Override
  public void detach() {
    view = null;
  }

  public void setView(CategoryView view) {
    this.view = view;
  }

  private class CategoryObserver extends BaseObserver<CategoryEntity> {

    @Override
    public void onNext(CategoryEntity value) {
      handleCategory(value);
    }

    /**
     * super.onNext runs before the view check, so the base observer still sees the value when the
     * view is gone.
     */
    public void handleCategory(CategoryEntity category) {
      super.onNext(category);
      if (view == null) {
        return;
      }
      view.hideLoading();
      view.renderCategory(category);
    }

    @Override
    public void onError(int code, String message) {
      super.onError(code, message);
      if (view == null) {
        return;
      }
      view.hideLoading();
      view.showRetry();
      view.showError(code, message);
    }
  }
}
