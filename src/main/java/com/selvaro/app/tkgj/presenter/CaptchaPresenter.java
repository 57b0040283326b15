/*
 * Sends a text request through ClearCacheUseCase and reports to CaptchaView: any emitted value
 * triggers renderCaptcha, and an error triggers showError. setView must come before results
 * arrive, because the observer uses view without a null check.
 */
package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.ClearCacheUseCase;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.view.contract.CaptchaView;

import javax.inject.Inject;

@PerActivity
public class CaptchaPresenter {

  private CaptchaView view;

  private final ClearCacheUseCase useCase;

  @Inject
  CaptchaPresenter(ClearCacheUseCase useCase) {
    this.useCase = useCase;
  }

  public void requestCaptcha(String text) {
    useCase.execute(new CaptchaObserver(), new ClearCacheUseCase.ClearCacheParams(text));
  }

  public void setView(CaptchaView view) {
    this.view = view;
  }

  /**
   * onNext ignores the value and does not call super; onError calls super before telling the view.
   */
  private class CaptchaObserver extends BaseObserver<Object> {

    @Override
    public void onNext(Object value) {
      view.renderCaptcha();
    }

    @Override
    public void onError(int code, String message) {
      super.onError(code, message);
      view.showError(code, message);
    }
  }
}
