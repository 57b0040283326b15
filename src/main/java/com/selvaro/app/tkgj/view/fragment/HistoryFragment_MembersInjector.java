/*
 * Fills a HistoryFragment's injected fields. It first sets the application field as
 * BaseCouponFragment declares it, reached through the cast, then the presenter from the
 * DefaultCouponPresenter provider, then the application field as seen through HistoryFragment;
 * each assignment calls get() on its provider anew.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.DefaultCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<AndroidApplication> applicationProvider;

  private final Provider<DefaultCouponPresenter> historyRepositoryProvider;

  public HistoryFragment_MembersInjector(Provider<AndroidApplication> applicationProvider, Provider<DefaultCouponPresenter> historyRepositoryProvider) {  
    // The assert runs only with assertions enabled, so otherwise a null provider goes unnoticed
    // until injectMembers calls get() on it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert historyRepositoryProvider != null;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public void injectMembers(HistoryFragment instance) {  
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseCouponFragment) instance).application = applicationProvider.get();
    instance.presenter = historyRepositoryProvider.get();
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<HistoryFragment> create(Provider<AndroidApplication> applicationProvider, Provider<DefaultCouponPresenter> historyRepositoryProvider) {  
      return new HistoryFragment_MembersInjector(applicationProvider, historyRepositoryProvider);
  }

}
