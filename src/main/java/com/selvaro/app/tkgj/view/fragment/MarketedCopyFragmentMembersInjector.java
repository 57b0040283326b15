/*
 * Dagger members injector for MarketedCopyFragment: it sets presenter from a FeedCouponPresenter
 * provider and application from an AndroidApplication provider. SearchCouponFragment, a subclass,
 * has its own injector, which repeats these two assignments and adds searchPresenter.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.FeedCouponPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MarketedCopyFragmentMembersInjector implements MembersInjector<MarketedCopyFragment> {
  private final Provider<FeedCouponPresenter> listProvider;
  private final Provider<AndroidApplication> applicationProvider;

  public MarketedCopyFragmentMembersInjector(
      Provider<FeedCouponPresenter> listProvider, Provider<AndroidApplication> applicationProvider) {
    assert listProvider != null;
    this.listProvider = listProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MarketedCopyFragment> create(
      Provider<FeedCouponPresenter> listProvider, Provider<AndroidApplication> applicationProvider) {
    return new MarketedCopyFragmentMembersInjector(listProvider, applicationProvider);
  }

  /**
   * A null fragment raises NullPointerException before either provider is touched. Otherwise each
   * provider's get() is called once per injection.
   */
  @Override
  public void injectMembers(MarketedCopyFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.presenter = listProvider.get();
    instance.application = applicationProvider.get();
  }
}
