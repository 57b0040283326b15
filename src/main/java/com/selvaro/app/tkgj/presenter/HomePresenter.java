/*
 * Loads home data into HomeView and then keeps it fresh with a 30-second timer. loadHome runs the
 * use case once with loading shown, then starts the timer. Each tick, via HomeTimerConsumer, runs
 * the use case again with HomeObserver, which updates the view without loading or error handling.
 * detach stops the timer, clears the view and disposes the use case.
 */
package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.entity.HomeEntity;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.HomeUseCase;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.view.contract.HomeView;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class HomePresenter implements BasePresenter {

  /**
   * Package-private so HomeTimerConsumer can start a request on each tick.
   */
  final HomeUseCase useCase;

  private HomeView view;
  private Disposable timerDisposable;
  @Inject
  HomePresenter(HomeUseCase useCase) {
    this.useCase = useCase;
  }

  public void loadHome() {
    view.showLoading();
    useCase.execute(new HomeRefreshObserver(), null);
    //定时刷新
    scheduleRefresh();
  }

  /**
   * A live timer is kept, so repeated loadHome calls do not stack timers. The first tick comes
   * 30000 ms after the first call, then one every 30000 ms, delivered on the Android main thread.
   */
  private void scheduleRefresh() {
    if (timerDisposable == null || timerDisposable.isDisposed()) {
      timerDisposable = io.reactivex.Observable.interval(30*1000, 30*1000, TimeUnit.MILLISECONDS)
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(HomeTimerConsumer.create(this));
    }
  }


  @Override
  public void detach() {
    if(timerDisposable!=null){
      timerDisposable.dispose();
    }
    view = null;
    useCase.dispose();
  }

  public void setView(HomeView view) {
    this.view = view;
  }

  /**
   * Serves timer refreshes. It skips the view when it is null and has no onError override of its
   * own.
   */
  class HomeObserver extends BaseObserver<HomeEntity> {

    @Override
    public void onNext(HomeEntity value) {
      handleHome(value);
    }

    public void handleHome(HomeEntity home) {
      super.onNext(home);
      if (view != null) {
        view.showHome(home);
      }
    }
  }

  private class HomeRefreshObserver extends BaseObserver<HomeEntity> {

    @Override
    public void onNext(HomeEntity value) {
      handleRefresh(value);
    }

    /**
     * Unlike HomeObserver, this reads view without a null check, so setView must come before
     * loadHome.
     */
    public void handleRefresh(HomeEntity home) {
      super.onNext(home);
      view.hideLoading();
      view.showHome(home);
    }

    @Override
    public void onError(int code, String message) {
      super.onError(code, message);
      view.hideLoading();
      view.showError(code, message);
    }
  }
}
