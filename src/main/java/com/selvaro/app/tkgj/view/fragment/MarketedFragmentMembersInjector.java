/*
 * Dagger members injector for MarketedFragment, which receives the AndroidApplication and a
 * ParamsCouponPresenter. The constructor and create take the providers in the same order,
 * application first, matching the order in which injectMembers assigns them.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.ParamsCouponPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MarketedFragmentMembersInjector implements MembersInjector<MarketedFragment> {
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<ParamsCouponPresenter> marketedProvider;

  public MarketedFragmentMembersInjector(
      Provider<AndroidApplication> applicationProvider,
      Provider<ParamsCouponPresenter> marketedProvider) {
    // Checked only when assertions are enabled, so these lines cannot be relied on to reject a
    // null provider at construction time; the failure would come at the first get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert marketedProvider != null;
    this.marketedProvider = marketedProvider;
  }

  public static MembersInjector<MarketedFragment> create(
      Provider<AndroidApplication> applicationProvider,
      Provider<ParamsCouponPresenter> marketedProvider) {
    return new MarketedFragmentMembersInjector(applicationProvider, marketedProvider);
  }

  @Override
  public void injectMembers(MarketedFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.application = applicationProvider.get();
    instance.presenter = marketedProvider.get();
  }
}
