/*
 * Member injector for BoutiqueFragment that sets application, historyPresenter from firstProvider
 * and asCouponPresenter from secondProvider. create and the constructor only keep the providers;
 * all the work happens in injectMembers, once per fragment instance passed in.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.FeedCouponPresenter;
import com.selvaro.app.tkgj.coupon.CouponHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoutiqueFragmentInjector implements MembersInjector<BoutiqueFragment> {
  private final Provider<AndroidApplication> appProvider;

  private final Provider<CouponHistoryPresenter> firstProvider;

  private final Provider<FeedCouponPresenter> secondProvider;

  public BoutiqueFragmentInjector(Provider<AndroidApplication> appProvider, Provider<CouponHistoryPresenter> firstProvider, Provider<FeedCouponPresenter> secondProvider) {  
    // The asserts guard only when assertions are enabled; otherwise a null provider fails later,
    // when injectMembers calls get on it.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  public static MembersInjector<BoutiqueFragment> create(Provider<AndroidApplication> appProvider, Provider<CouponHistoryPresenter> firstProvider, Provider<FeedCouponPresenter> secondProvider) {  
      return new BoutiqueFragmentInjector(appProvider, firstProvider, secondProvider);
  }

  @Override
  public void injectMembers(BoutiqueFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    // application is assigned through the BoutiqueFragment type and again through a
    // BaseCouponFragment cast, each time with its own appProvider.get() call, before the two
    // presenters are set.
    instance.application = appProvider.get();
    ((BaseCouponFragment) instance).application = appProvider.get();
    instance.historyPresenter = firstProvider.get();
    instance.asCouponPresenter = secondProvider.get();
  }
}
