/*
 * Receives each timer tick from HomePresenter.scheduleRefresh, ignores the tick value, and starts
 * a home request with a new HomeObserver bound to that presenter.
 */
package com.selvaro.app.tkgj.presenter;

import io.reactivex.functions.Consumer;

/**
 * Implements the raw Consumer type, so accept takes a plain Object.
 */
final class HomeTimerConsumer implements Consumer {
  private final HomePresenter presenter;

  private HomeTimerConsumer(HomePresenter presenter) {
    this.presenter = presenter;
  }
  
  public static Consumer create(HomePresenter presenter) {
    return new HomeTimerConsumer(presenter);
  }

  @Override
  public void accept(Object t) throws Exception {
    presenter.useCase.execute(presenter.new HomeObserver(), null);
  }
}
