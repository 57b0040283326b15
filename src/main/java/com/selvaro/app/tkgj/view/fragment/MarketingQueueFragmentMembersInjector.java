/*
 * Dagger members injector for MarketingQueueFragment: it fills application and couponApi, the
 * latter with a CouponPresenter2 from queueProvider. The fragment's uuid is not injected here;
 * MarketingItemClickListener sets it later through setUuid when an instance is picked.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.CouponPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MarketingQueueFragmentMembersInjector implements MembersInjector<MarketingQueueFragment> {
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<CouponPresenter2> queueProvider;

  public MarketingQueueFragmentMembersInjector(
      Provider<AndroidApplication> applicationProvider,
      Provider<CouponPresenter2> queueProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert queueProvider != null;
    this.queueProvider = queueProvider;
  }

  public static MembersInjector<MarketingQueueFragment> create(
      Provider<AndroidApplication> applicationProvider,
      Provider<CouponPresenter2> queueProvider) {
    return new MarketingQueueFragmentMembersInjector(applicationProvider, queueProvider);
  }

  /**
   * Null check first, then application before couponApi; if a get() throws, the remaining
   * assignment is skipped.
   */
  @Override
  public void injectMembers(MarketingQueueFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.application = applicationProvider.get();
    instance.couponApi = queueProvider.get();
  }
}
