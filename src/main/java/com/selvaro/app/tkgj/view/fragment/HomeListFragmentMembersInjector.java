/*
 * Dagger members injector for HomeListFragment: injectMembers sets application from one provider,
 * then presenter from a FeedCouponPresenter provider. The same presenter type is injected into
 * MarketedCopyFragment and SearchCouponFragment by their own injectors.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.FeedCouponPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeListFragmentMembersInjector implements MembersInjector<HomeListFragment> {
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<FeedCouponPresenter> listProvider;

  public HomeListFragmentMembersInjector(
      Provider<AndroidApplication> applicationProvider, Provider<FeedCouponPresenter> listProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert listProvider != null;
    this.listProvider = listProvider;
  }

  public static MembersInjector<HomeListFragment> create(
      Provider<AndroidApplication> applicationProvider, Provider<FeedCouponPresenter> listProvider) {
    return new HomeListFragmentMembersInjector(applicationProvider, listProvider);
  }

  /**
   * Application is fetched before the presenter, so a failure in the presenter's get() leaves the
   * fragment with application set but presenter unchanged.
   */
  @Override
  public void injectMembers(HomeListFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.application = applicationProvider.get();
    instance.presenter = listProvider.get();
  }
}
